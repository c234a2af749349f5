package options;

/**
 * How an image is downsampled to the requested size: AT_MOST never exceeds it, AT_LEAST never
 * goes below it.
 */
public enum SamplingStrategy {
    AT_MOST,
    AT_LEAST
}
