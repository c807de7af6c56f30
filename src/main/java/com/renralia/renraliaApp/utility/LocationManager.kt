/*
 * Wraps a GoogleApiClient and the fused location provider so an activity gets location fixes and
 * GPS-settings state through LocationListener. start() builds the client on first use and connects
 * it. onConnected then builds the LocationRequest, checks location settings with the answer going
 * to onResult, starts updates if the client is connected, and notifies the listener. Each fix is
 * reverse-geocoded into city and country preferences before it is forwarded. stop() removes
 * updates and disconnects but keeps the client, so a later start() reconnects the same one.
 */
package com.renralia.renraliaApp.utility

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log

import androidx.core.app.ActivityCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.renralia.renraliaApp.activty.MyApplication

import java.io.IOException
import java.util.Locale

class LocationManager(context: Activity?, locationCallback: LocationListener) : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    com.google.android.gms.location.LocationListener, ResultCallback<LocationSettingsResult> {

    /**
     * Only onResult sets this, and only to true. Nothing in this class sets it back after a later
     * settings change.
     */
    var GPS_ENABLED = false
        private set

    val TAG = "LocationManager"

    var mGoogleApiClient: GoogleApiClient? = null

    var mLocationRequest: LocationRequest? = null

    /**
     * Request code passed to startResolutionForResult. The user's answer to the settings dialog
     * reaches mContext's onActivityResult under 100.
     */
    val LOCATION_CALLBACK = 100

    var mContext: Activity? = context

    var result: PendingResult<LocationSettingsResult>? = null

    var mLocationCallback: LocationManager.LocationListener = locationCallback

    fun initGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(mContext!!)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API).build()
    }

    /**
     * Both branches connect. The null check only decides whether the client must be built first,
     * so calling start() after stop() reuses the existing client.
     */
    fun start() {
        if (mGoogleApiClient == null) {
            initGoogleApiClient()
            mGoogleApiClient!!.connect()
        } else {
            mGoogleApiClient!!.connect()
        }
    }


    fun stop() {
        stopLocationUpdates()
    }

    override fun onConnected(connectionHint: Bundle?) {
        Log.d(TAG, "onConnected")
        createLocationRequest()
        mLocationCallback.onGoogleApiClientConnected()
    }

    override fun onConnectionSuspended(i: Int) {
        Log.d(TAG, "onConnectionSuspended")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}

    /**
     * Needs mLocationRequest, which exists only after onConnected has run createLocationRequest;
     * before that, the !! throws. Unlike that method's check, this one also sets needBle, and its
     * result also lands in onResult.
     */
    @SuppressLint("RestrictedApi")
    fun showGPSEnableDialog() {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest!!)
        builder.setAlwaysShow(true)
        builder.setNeedBle(true)
        result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build())
        result?.setResultCallback(this)
    }

    /**
     * The interval is 5 * 1000 = 5000 ms and the fastest interval is 3000 ms. Updates come about
     * every 5 s, but may come as often as every 3 s when other apps request location.
     */
    fun createLocationRequest() {
        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = 5 * 1000
        mLocationRequest!!.fastestInterval = 3 * 1000
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest!!)
        builder.setAlwaysShow(true)
        result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build())
        result?.setResultCallback(this)
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient!!.isConnected)
                startLocationUpdates()
        }
    }

    /**
     * Returns silently when neither fine nor coarse location is granted, and either one alone is
     * enough to proceed. Nothing requests the permission here, so callers must get it first, for
     * example through AppPermissionManager.
     */
    fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(mContext!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(mContext!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this)
    }

    /**
     * Does nothing when the client was never built or is not connected. Otherwise it removes this
     * listener first and then disconnects.
     */
    fun stopLocationUpdates() {
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient!!.isConnected) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
                mGoogleApiClient!!.disconnect()
            }
        }
    }

    /**
     * Looks up at most one address. A geocoder IOException is caught inside, so the fix is still
     * forwarded. Any other exception, such as a null address list hitting !!, is caught outside,
     * and the listener is not called for that fix.
     */
    override fun onLocationChanged(location: Location) {
        try {
            try {
                val geoCoder = Geocoder(MyApplication.getInstance(), Locale.getDefault())
                val addressList = geoCoder.getFromLocation(location.latitude, location.longitude, 1)!!
                if (addressList.size > 0) {
                    val preferencesHelper = PreferencesHelper(MyApplication.mInstance)
                    preferencesHelper.putString("city", addressList[0].locality)
                    preferencesHelper.putString("country", addressList[0].countryName)
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            mLocationCallback.onLocationChanged(location)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the settings checks from createLocationRequest and showGPSEnableDialog.
     * SUCCESS records that location is on for gpsEnabled() and fires onGpsEnabled.
     */
    override fun onResult(locationSettingsResult: LocationSettingsResult) {
        Log.d(TAG, "resultcode " + locationSettingsResult.status.statusCode)
        when (locationSettingsResult.status.statusCode) {
            LocationSettingsStatusCodes.SUCCESS -> {
                GPS_ENABLED = true
                mLocationCallback.onGpsEnabled()
            }
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
            }
            // Shows the system dialog that asks to enable location. If the intent cannot be sent,
            // the exception is dropped and nothing is reported.
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    locationSettingsResult.status.startResolutionForResult(mContext, LOCATION_CALLBACK)
                } catch (e: IntentSender.SendIntentException) { }
            }
        }
    }

    fun gpsEnabled(): Boolean {
        return GPS_ENABLED
    }

    interface LocationListener {
        fun onGpsEnabled()
        fun onGoogleApiClientConnected()
        fun onLocationChanged(location: Location)
    }
}
