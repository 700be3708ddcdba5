/*
 * Tells whether device location is on, using LocationManagerCompat to cover older API levels.
 */
package location;

import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

public class LocationUtils {

    public static boolean isLocationEnabled(LocationManager locationManager) {
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }
}
