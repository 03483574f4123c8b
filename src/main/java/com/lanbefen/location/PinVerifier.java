/*
 * Wraps location permission checks and a one-shot location lookup used before a payment. Callers
 * check isPermissionGranted and isEnabled, call requestPermission when needed, then call start.
 * start reports a cached location at once when one exists, otherwise it registers for a single
 * update delivered on the main looper; either way the listener receives one PinVerificationResult
 * built from latitude, longitude, accuracy and provider name. Without permission, start only
 * prints a SecurityException and reports nothing.
 */
package com.lanbefen.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Finds the device location before a payment and reports it to the listener.
 */
public class PinVerifier {
    private final Activity activity;
    private final PinVerifierListener listener;

    public PinVerifier(Activity activity, PinVerifierListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public boolean isPermissionGranted() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission() {
        // Request code 1 comes back in the activity's onRequestPermissionsResult; coarse location
        // is asked for too, though isPermissionGranted checks fine location alone.
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }

    public boolean isEnabled() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // True if either provider is on; start falls back to the network provider whenever GPS is
        // off.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Reports the last known GPS or network location at once; without one, waits for a single
     * update from an enabled provider.
     */
    public void start() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        try {
            // A cached GPS fix is preferred; the network provider is read only when GPS has none.
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                report(location);
                return;
            }
            String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            // Main looper delivery means onLocationChanged runs on the UI thread.
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    report(location);
                }

                // Abstract before API 30, so they are kept for older devices.
                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Thrown when location permission is missing; the trace is printed and the listener is
            // never called.
            e.printStackTrace();
        }
    }

    private void report(Location location) {
        listener.onLocationReceived(new PinVerificationResult(location.getLatitude(),
                location.getLongitude(), location.getAccuracy(), location.getProvider()));
    }
}
