/*
 * Reports the device position once through LocationCallback, without asking for fresh updates.
 * lastKnownLocation picks the newest cached fix from the enabled providers, and locate reports its
 * coordinates. If a Geocoder exists, locate then turns them into province, city and area. All
 * callbacks run on the caller's thread.
 */
package com.mandlat.citypicker;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import java.util.List;

/**
 * Finds the device's position once, from the last known fix of the location providers, and
 * resolves it to province, city and area when a geocoder is present. Without the location
 * permission or a fix the callback's onLocateFailed runs.
 */
public class LocationHelper {

    public interface LocationCallback {
        void onLocationFound(Double latitude, Double longitude);

        void onAddressResolved(String province, String city, String area);

        void onLocateFailed();
    }

    public static void locate(Context context, LocationCallback callback) {
        Location location = lastKnownLocation(context);
        if (location == null) {
            // Only this path reports failure; a later geocoding problem just skips
            // onAddressResolved, after onLocationFound has already run.
            callback.onLocateFailed();
            return;
        }
        callback.onLocationFound(location.getLatitude(), location.getLongitude());
        if (!Geocoder.isPresent()) return;
        try {
            // The lookup runs synchronously on the calling thread and asks for at most one match.
            List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                // Admin area, locality and sub-locality map to province, city and area, and any of
                // them may be null.
                callback.onAddressResolved(address.getAdminArea(), address.getLocality(), address.getSubLocality());
            }
        } catch (Exception e) {
            // no address for this position
        }
    }

    private static Location lastKnownLocation(Context context) {
        // Either fine or coarse permission is enough; with neither, no provider is queried.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Keeps the most recent fix: a GPS fix at time 1000 and a network fix at time 2000
                // yield the network fix. On equal times the one found first stays.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }
}
