/*
 * Returns a new ScrollRatioCalculator each time createCalculator is called.
 */
package app.volume;

public class RatioCalculatorFactory {

    public ScrollRatioCalculator createCalculator() {
        return new ScrollRatioCalculator();
    }
}
