package ads.sdk;

/**
 * Why an ad could not be loaded; handed to AdEventListener.onAdError.
 */
public enum AdLoadFailure {
    FAILED_TO_LOAD_AD("Failed to load ad");

    private final String message;

    AdLoadFailure(final String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
