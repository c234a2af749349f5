package ads.sdk;

/**
 * Class containing Ad Error Types
 */
public enum AdError {
    /**
     * Each constant carries a fixed message, so getMessage never returns null for them.
     */
    GENERIC_SHOW_ERROR("Generic Error"),
    EXPIRED_AD_ERROR("Expired Ad Error");

    /**
     * Message to be shown from the SDK
     */
    private final String message;

    /**
     * Constructs an Ad Error.
     *
     * @param message The message display in the error.
     */
    AdError(final String message) {
        this.message = message;
    }

    /**
     * @return The string message for the error.
     */
    public String getMessage() {
        return message;
    }
}
