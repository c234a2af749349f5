package app.volume;

/**
 * Receives a ratio between 0 and 1 each time the observed value changes.
 */
public interface RatioListener {
    void onRatioChanged(float ratio);
}
