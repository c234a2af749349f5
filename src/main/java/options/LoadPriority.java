package options;

/**
 * The order in which pending image requests are served.
 */
public enum LoadPriority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
