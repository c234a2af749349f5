/*
 * Reads a location's vertical accuracy in meters, widened from float to Double, or returns null
 * when the location reports none.
 */
package app.core;

import android.location.Location;

public final class LocationUtils {

    public static final Double getVerticalAccuracy(LocationUtils locationUtils, Location location) {

        Double verticalAccuracy;

        if (location.hasVerticalAccuracy()) {

            verticalAccuracy = (double) location.getVerticalAccuracyMeters();

        } else {

            verticalAccuracy = null;

        }

        return verticalAccuracy;

    }

}
