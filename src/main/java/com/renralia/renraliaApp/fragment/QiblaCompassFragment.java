/*
 * Shows a compass dial and a Qibla arrow that rotate with the device heading, above a
 * medium-rectangle banner ad. Setup checks location permission, gets a fix through GPSTracker and
 * computes the initial bearing to the Kaaba, storing it in preferences under "kiblat_derajat".
 * Each azimuth from the Compass wrapper then rotates the dial and reads that stored bearing to
 * rotate the arrow. The compass runs between onStart/onResume and onPause/onStop, and onStop also
 * releases the tracker; a denied permission request only shows a toast.
 */
package com.renralia.renraliaApp.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.hassanjamil.hqibla.Compass;
import com.hassanjamil.hqibla.CompassActivity;
import com.hassanjamil.hqibla.GPSTracker;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.activty.MainActivity;
import com.renralia.renraliaApp.databinding.QiblaFragmentBinding;
import com.renralia.renraliaApp.utility.PreferencesHelper;
import com.renralia.renraliaApp.utility.Utils;

public class QiblaCompassFragment extends BaseFragment {

    /**
     * The log tag reuses the library CompassActivity's simple name.
     */
    private static final String TAG = CompassActivity.class.getSimpleName();
    /**
     * Request code for the location permission dialog; it is matched in
     * onRequestPermissionsResult.
     */
    private final int RC_Permission = 1221;
    /**
     * Last azimuth in degrees, starting at 0. Both rotation methods use it as the start angle of
     * the next animation and then overwrite it.
     */
    private float currentAzimuth;
    private Compass compass;
    private Context mContext;
    /**
     * Created by fetch_GPS and set to null in onStop; a null value makes getBearing take the fetch
     * path.
     */
    GPSTracker gps;
    private PreferencesHelper mPreferencesHelper;
    private Handler handler;
    private QiblaFragmentBinding binding;

    /**
     * Creates a fresh fragment on every call and stores userId as "user_id".
     */
    public static QiblaCompassFragment instance(String userId) {
        QiblaCompassFragment qiblaCompassFragment = new QiblaCompassFragment();
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        qiblaCompassFragment.setArguments(args);
        return qiblaCompassFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.qibla_fragment,
                container, false);
        mContext = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A device without a compass sensor only gets a short toast, and setup still continues.
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
            Utils.getInstance().setToastTypefaceforShort(mContext, mContext.getString(R.string.device_not_supported));
        }
        mPreferencesHelper = PreferencesHelper.getInstance(mContext);
        handler = new Handler();
        binding.menuBarTop.setOnClickListener(this);
        binding.notificationBar.setVisibility(View.GONE);
        binding.notificationBar.setOnClickListener(this);

        loadBannerAd();
        // Runs after mPreferencesHelper is assigned, because both the bearing code and the azimuth
        // callback read preferences.
        setupCompass();
    }

    /**
     * onStart and onResume both start the sensor, and onPause and onStop both stop it, so readings
     * arrive only while the fragment is in the foreground.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "start compass");
        if (compass != null) {
            compass.start(mContext);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (compass != null) {
            compass.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (compass != null) {
            compass.start(mContext);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "stop compass");
        if (compass != null) {
            compass.stop();
        }
        // Stops location updates and drops the tracker, so a later fetch_GPS builds a new one.
        if (gps != null) {
            gps.stopUsingGPS();
            gps = null;
        }
    }

    /**
     * Picks how to get the bearing, then creates the compass and its listener whatever the
     * permission outcome.
     */
    private void setupCompass() {
        Boolean gpsPerimisionAllowed = false;

        // Check whether any location permission is granted
        if ((ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
        } else {
            gpsPerimisionAllowed = true;
        }

        // With fine or coarse permission already granted, getBearing either reuses a stored
        // bearing or fetches a new fix.
        if (gpsPerimisionAllowed) {
            getBearing();
        } else {
            // On API 23 and later, missing permissions are requested at runtime and the answer
            // lands in onRequestPermissionsResult. Older versions grant them at install, so the
            // fix is fetched directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Check Permissions now
                if ((ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    fetch_GPS();
                } else {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, RC_Permission);
                }
            } else {
                fetch_GPS();
            }
        }

        compass = new Compass(mContext);
        // Order matters: adjustGambarDial overwrites currentAzimuth, which adjustArrowQiblat then
        // uses as its start angle.
        Compass.CompassListener cl = new Compass.CompassListener() {
            @Override
            public void onNewAzimuth(float azimuth) {
                adjustGambarDial(azimuth);
                adjustArrowQiblat(azimuth);
            }
        };
        compass.setListener(cl);
    }

    /**
     * Turns the dial by the negative heading so its markings counter the device's rotation,
     * animating over 500 ms and holding the end angle through fill-after. For example, headings 10
     * then 30 animate from -10 to -30 degrees.
     */
    public void adjustGambarDial(float newAzimuth) {
        // pivot is center of the image
        RotateAnimation ra = new RotateAnimation(
                -currentAzimuth,
                -newAzimuth,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        currentAzimuth = newAzimuth;
        ra.setDuration(500);
        ra.setRepeatCount(0);
        ra.setFillAfter(true);
        binding.dial.startAnimation(ra);
    }

    public void adjustArrowQiblat(float newAzimuth) {
        // pivot is center of the image
        float derajatQiblat = mPreferencesHelper.getFloat("kiblat_derajat");
        // Because adjustGambarDial has already stored the new azimuth, the arrow turns to the
        // bearing minus the new azimuth. For example, heading 30 with bearing 292 gives 262 degrees.
        RotateAnimation ra = new RotateAnimation(
                -currentAzimuth + derajatQiblat,
                -newAzimuth + derajatQiblat,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        currentAzimuth = newAzimuth;
        ra.setDuration(500);
        ra.setRepeatCount(0);
        ra.setFillAfter(true);
        binding.qiblaIndicator.startAnimation(ra);
        // A stored bearing that is not positive hides the arrow; a positive one shows it on every
        // event.
        if (derajatQiblat > 0) {
            binding.qiblaIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.qiblaIndicator.setVisibility(View.INVISIBLE);
            binding.qiblaIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses the stored bearing only when a tracker exists and the value exceeds 0.0001, and
     * otherwise calls fetch_GPS. Since gps starts null, the first call from setupCompass always
     * fetches.
     */
    public void getBearing() {
        float derajatQiblat = mPreferencesHelper.getFloat("kiblat_derajat");
        String lokasi;

        if (gps != null && derajatQiblat > 0.0001) {
            if (gps.getLocation() != null) {
                lokasi = getResources().getString(R.string.your_location) + " " + gps.getLocation().getLatitude() + ", " + gps.getLocation().getLongitude();
            } else {
                lokasi = getResources().getString(R.string.unable_to_get_your_location);
            }
            binding.qiblaIndicator.setVisibility(View.VISIBLE);
        } else {
            fetch_GPS();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == RC_Permission) {
            // Only the first result is checked, which is ACCESS_COARSE_LOCATION given the
            // requested array order. On success it records "permission_granted", hides the arrow
            // and fetches a fix.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPreferencesHelper.putBoolean("permission_granted", true);
                binding.qiblaIndicator.setVisibility(View.INVISIBLE);
                binding.qiblaIndicator.setVisibility(View.GONE);
                fetch_GPS();
            } else {
                Toast.makeText(mContext, getResources().getString(R.string.toast_permission_required), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Builds a new tracker on every call. When location is available, it computes and stores the
     * bearing and shows the arrow; otherwise the tracker's settings prompt opens and the arrow is
     * hidden.
     */
    public void fetch_GPS() {
        gps = new GPSTracker(mContext);  // Start service
        if (gps.canGetLocation()) { // gps enabled
            Log.e("TAG", "GPS is on");

            // Kaaba coordinates
            double kaabaLatitude = 21.422487;
            double kaabaLongitude = 39.826206;

            double deviceLatitude = gps.getLatitude();
            double deviceLongitude = gps.getLongitude();
            // A latitude and longitude that are both within 0.001 of zero, a position at 0,0, count
            // as no fix: the arrow is hidden and no bearing is stored.
            if (Math.abs(deviceLatitude) < .001 && Math.abs(deviceLongitude) < .001) {
                binding.qiblaIndicator.setVisibility(View.INVISIBLE);
                binding.qiblaIndicator.setVisibility(View.GONE);
            } else { // Set Qiblat and display
                // Initial great-circle bearing from the current position towards the Kaaba
                double phi1 = (Math.toRadians(kaabaLatitude));
                // phi1 and lambda1 are the Kaaba's latitude and longitude, and phi2 and lambda2
                // are the device's. y and x are the east and north parts of the direction that
                // atan2 turns into an angle.
                double phi2 = (Math.toRadians(deviceLatitude));
                double lambda2 = (Math.toRadians(deviceLongitude));
                double lambda1 = (Math.toRadians(kaabaLongitude));
                double y = (Math.sin(lambda1 - lambda2)) * (Math.cos(phi1));
                double x = ((Math.cos(phi2)) * (Math.sin(phi1))) - ((Math.sin(phi2)) * (Math.cos(phi1)) * (Math.cos(lambda1 - lambda2)));
                // atan2 gives -180 to 180 degrees, and adding 360 before the remainder maps it
                // into 0 to 360, so -45 becomes 315. For a device due south at the Kaaba's
                // longitude, lambda1 - lambda2 is 0, so y is 0 and x is positive, giving 0
                // degrees, due north.
                double derajatQiblat = (Math.toDegrees(Math.atan2(y, x)) + 360d) % 360d;

                // Stored as a float so getBearing and adjustArrowQiblat can read it later.
                mPreferencesHelper.putFloat("kiblat_derajat", (float) derajatQiblat);
                binding.qiblaIndicator.setVisibility(View.VISIBLE);
            }
        } else {
            // The tracker cannot supply a location, so its prompt to open location settings is
            // shown.
            gps.showSettingsAlert(); // Request Open GPS
            binding.qiblaIndicator.setVisibility(View.INVISIBLE);
            binding.qiblaIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Ad unit id comes from MainActivity for the "QIBLA_DIR_SCREEN" key. A non-MainActivity host
     * or any ad exception is printed, leaving the container empty.
     */
    private void loadBannerAd() {
        try {
            final AdView mAdView = new AdView(mContext);
            mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            mAdView.setAdUnitId(((MainActivity) mContext).getConfigurationAdsByScreenType("QIBLA_DIR_SCREEN"));
            binding.adView.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Attached after loadAd with empty callbacks, so ad results never change this screen.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first. The switch then opens the side drawer for the top bar and the
        // notification screen for the notification bar, both through MainActivity.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.menu_bar_top:
                ((MainActivity) mContext).openSideMenuDrawer();
                break;
            case R.id.notification_bar:
                ((MainActivity) mContext).openNotificationScreen();
                break;
        }
    }
}
