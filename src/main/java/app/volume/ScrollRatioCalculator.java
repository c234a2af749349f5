/*
 * Divides current by max and caps the result at 1. Non-positive inputs give 0, and 20 of 15 gives
 * 1.
 */
package app.volume;

public class ScrollRatioCalculator {

    public float calculateRatio(int current, int max) {
        if (max <= 0 || current <= 0) {
            return 0.0f;
        }

        final float ratio = (float) current / (float) max;
        return Math.min(ratio, 1.0f);
    }
}
