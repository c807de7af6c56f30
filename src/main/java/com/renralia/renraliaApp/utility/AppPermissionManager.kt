/*
 * Checks and requests Android runtime permissions for one context and activity pair. The has…
 * methods ask ContextCompat, using context, whether a permission is granted right now. The
 * request… methods pass one permission or a fixed array to ActivityCompat.requestPermissions on
 * activity, tagged with a request code from the companion object. A request returns at once, and
 * the user's answer reaches the activity's onRequestPermissionsResult with that code, so callers
 * check first, request when the permission is missing, and check again there. The check… methods
 * do both steps and return false when they had to ask.
 */
package com.renralia.renraliaApp.utility

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Both arguments are nullable but are dereferenced with !!. The check methods throw
 * NullPointerException when context is null, and the request methods and the rationale check throw
 * when activity is null.
 */
class AppPermissionManager(val context: Context?, val activity: Activity?) {

    /**
     * Holds camera plus write storage. Both requestMultiplePermission (code 100) and
     * requestForCameraStoragePermission (code 110) send this array, so the same two results can
     * arrive under either code.
     */
    var permissionArray = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Holds the five permissions that hasPermissions checks: camera, write storage, fine and
     * coarse location, and phone state.
     */
    var appPermissionArray = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        ,Manifest.permission.READ_PHONE_STATE
    )
    /**
     * Sent by requestMultiPermission. hasMultiPermission checks camera, record audio and write
     * storage, but not READ_EXTERNAL_STORAGE.
     */
    var cameraPermissionArray = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Returns true when the user has denied this permission before without blocking further
     * prompts, which means an explanation should be shown before asking again.
     */
    fun showRequestPermissionRationale(permission: String?): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permission!!)
    }

    fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        const val RC_STORAGE_PERMISSION = 101
        const val RC_CAMERA_PERMISSION = 102
        const val RC_LOCATION_PERMISSION = 103
        const val RC_APP_PERMISSION = 104

        const val RC_RECORD_AUDIO_PERMISSION = 105

        const val RC_CALENDER_PERMISSION = 106

        const val RC_READ_PHONE_STATE_PERMISSION = 107

        const val RC_CONTACT_READ_PERMISSION = 108

        const val RC_PHONE_CALL_PERMISSION = 109

        const val RC_CAMERA_STORAGE_PERMISSION = 110

        const val RC_MULTI_PERMISSION = 100

        @JvmField
        val PERMISSION_CALL_PHONE = Manifest.permission.CALL_PHONE
        @JvmField
        val PERMISSION_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
        @JvmField
        val PERMISSION_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
        @JvmField
        val PERMISSION_CAMERA = Manifest.permission.CAMERA
        @JvmField
        val PERMISSION_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
        @JvmField
        val PERMISSION_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO
        @JvmField
        val PERMISSION_CALENDER = Manifest.permission.WRITE_CALENDAR
        @JvmField
        val PERMISSION_READ_CONTACTS = Manifest.permission.READ_CONTACTS
        @JvmField
        val PERMISSION_READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE
    }

    fun requestForCameraPermission() {
        ActivityCompat.requestPermissions(
            activity!!,
            arrayOf(Manifest.permission.CAMERA),
            RC_CAMERA_PERMISSION
        )
    }



    fun hasStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestForStoragePermission() {
        ActivityCompat.requestPermissions(
            activity!!,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            RC_STORAGE_PERMISSION
        )
    }

    fun hasRecordAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasPhoneCallPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.CALL_PHONE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true at once when CALL_PHONE is granted. Otherwise it starts the prompt under
     * RC_PHONE_CALL_PERMISSION and returns false, so the caller must wait for the result callback
     * rather than retry straight away.
     */
    fun checkPhonePermissions(): Boolean {
        if (!hasPhoneCallPermission()) {
            requestForPhoneCallPermission()
            return false
        }
        return true
    }

    fun requestForRecordAudioPermission() {
        ActivityCompat.requestPermissions(
            activity!!,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            RC_RECORD_AUDIO_PERMISSION
        )
    }

    fun requestForPhoneCallPermission() {
        ActivityCompat.requestPermissions(
            activity!!,
            arrayOf(Manifest.permission.CALL_PHONE),
            RC_PHONE_CALL_PERMISSION
        )
    }

    /**
     * Requires both fine and coarse location. With only coarse granted this returns false, while
     * LocationManager.startLocationUpdates would still proceed.
     */
    fun hasLocationAccessPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestMultiplePermission() {
        ActivityCompat.requestPermissions(
            activity!!,
            permissionArray,
            RC_MULTI_PERMISSION
        )
    }

    fun requestForLocationPermission() {
        // with(activity!!) makes the activity the receiver, so this refers to it. Both location
        // permissions go out in one prompt under RC_LOCATION_PERMISSION.
        with(activity!!) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                RC_LOCATION_PERMISSION
            )
        }
    }

    fun hasCalenderPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.WRITE_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestForCalenderPermission() {
        ActivityCompat.requestPermissions(
            activity!!,
            arrayOf(Manifest.permission.WRITE_CALENDAR),
            RC_CALENDER_PERMISSION
        )
    }

    fun hasContactsPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestForContactsPermission() {
        ActivityCompat.requestPermissions(
            activity!!,
            arrayOf(Manifest.permission.READ_CONTACTS),
            RC_CONTACT_READ_PERMISSION
        )
    }


    /**
     * Returns true only when all four checks pass, which covers every permission in
     * appPermissionArray. The && chain stops at the first missing permission.
     */
    fun hasPermissions(): Boolean {
        return (hasCameraPermission() && hasStoragePermission() && hasLocationAccessPermission()
                && hasReadPhoneStatePermission())
    }

    fun requestAppPermissions() {
        ActivityCompat.requestPermissions(
            activity!!,
            appPermissionArray, RC_APP_PERMISSION
        )
    }

    /**
     * Uses request code 10, which matches none of the companion constants, so a result handler
     * must match 10 literally.
     */
    fun requestMultiPermission() {
        ActivityCompat.requestPermissions(
            activity!!,
            cameraPermissionArray, 10
        )
    }

    fun hasMultiPermission(): Boolean {
        return (hasCameraPermission() && hasRecordAudioPermission() && hasStoragePermission())
    }

    fun requestForCameraStoragePermission() {
        ActivityCompat.requestPermissions(
            activity!!,
            permissionArray, RC_CAMERA_STORAGE_PERMISSION
        )
    }

    /**
     * If either permission is missing, one prompt asks for both under RC_CAMERA_STORAGE_PERMISSION
     * and the method returns false. The system shows dialogs only for permissions not yet granted.
     */
    fun checkCameraAndStoragePermissions(): Boolean {
        if (!hasCameraPermission() || !hasStoragePermission()) {
            requestForCameraStoragePermission();
            return false;
        }
        return true;
    }

    fun hasReadPhoneStatePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestForReadPhoneStatePermission() {
        ActivityCompat.requestPermissions(
            activity!!,
            arrayOf(Manifest.permission.READ_PHONE_STATE),
            RC_READ_PHONE_STATE_PERMISSION
        )
    }

}
