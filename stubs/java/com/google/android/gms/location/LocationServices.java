// Stand-in for Google Play services' location API: the settings check and the fused location updates
// hand on to Android's own LocationManager (its gps and network providers).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

public final class LocationServices {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    public static final Object API = new Object();
    public static final SettingsClient SettingsApi = new SettingsClient();
    public static final FusedLocationClient FusedLocationApi = new FusedLocationClient();

    private LocationServices() {
    }

    private static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static final class SettingsClient {
        /** SUCCESS while a provider is enabled; else a resolution that opens the location settings. */
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            LocationManager manager = locationManager(client);
            // The request is ignored, so any enabled provider passes, whereas Play services checks
            // the settings against the requested priorities.
            for (String provider : PROVIDERS) {
                if (manager.isProviderEnabled(provider)) {
                    return new PendingResult<>(new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SUCCESS)));
                }
            }
            PendingIntent settings = PendingIntent.getActivity(client.getContext(), 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            return new PendingResult<>(new LocationSettingsResult(
                    new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, settings)));
        }
    }

    public static final class FusedLocationClient {
        private final Map<LocationListener, android.location.LocationListener> updates = new HashMap<>();

        /** Each fix of an enabled provider reaches the listener on the main thread. */
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            LocationManager manager = locationManager(client);
            removeLocationUpdates(client, listener);
            android.location.LocationListener forward = listener::onLocationChanged;
            updates.put(listener, forward);
            for (String provider : PROVIDERS) {
                if (manager.isProviderEnabled(provider)) {
                    // Only the interval is passed on. The fastest interval and priority are
                    // ignored here, while the fused provider uses both.
                    manager.requestLocationUpdates(provider, request.getInterval(), 0, forward, Looper.getMainLooper());
                }
            }
        }

        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener forward = updates.remove(listener);
            if (forward != null) {
                locationManager(client).removeUpdates(forward);
            }
        }
    }
}
