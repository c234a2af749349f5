package adpopcorn

/**
 * Where a cached reward ad stands for one advertising id and screen: none is held yet, one is
 * loading, or one is loaded and can be shown.
 */
enum class AdState {
    NEED_REWARD_AD_INSTANCE,
    LOADING,
    READY,
}
