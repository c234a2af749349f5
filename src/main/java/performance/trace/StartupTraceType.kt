/*
 * Names the startup screens and phases to time; each constant maps to one Firebase trace name.
 */
package performance.trace

enum class StartupTraceType {
    SPLASH,
    MAIN,
    HOME,
    SHOPS_RANKING,
    SHOPS_BOOKMARK,
    GLOBAL_NAVIGATION_PAGE,
    SAVED_PRODUCT,
    MY_PAGE,
    DDP_FULL_SCREEN,
    DDP_FRAGMENT,
    DDP,
    SEARCH,
    SEARCH_FORM,
    SEARCH_RESULT,
    CATEGORY_LANDING,
    CATEGORIZED_PRODUCT_LIST,
    SHOP_DETAIL,
    BROWSER_PRODUCT_REVIEW,
    PRODUCT_DETAIL,
    ZPAY_BROWSER,
    SIMPLE_BROWSER,
    DEEPLINK,
    APP_CREATE,
    APP_FOREGROUND
    ;

    /**
     * Lowercases the constant name and adds a fixed prefix, so SEARCH_RESULT becomes
     * startup_search_result.
     */
    fun traceName(): String = "startup_${name.lowercase()}"
}
