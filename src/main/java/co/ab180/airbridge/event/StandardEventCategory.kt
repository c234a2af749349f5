/*
 * Maps each standard event category to its fixed string, and from() turns such a string back into
 * its constant by exact, case-sensitive match.
 */
package co.ab180.airbridge.event

enum class StandardEventCategory(val category: String) {
    // User events
    SIGN_UP("airbridge.user.signup"),
    SIGN_IN("airbridge.user.signin"),
    SIGN_OUT("airbridge.user.signout"),

    // Commerce events
    HOME_VIEW("airbridge.ecommerce.home.viewed"),
    SEARCH_RESULT_VIEW("airbridge.ecommerce.searchResults.viewed"),
    PRODUCT_LIST_VIEW("airbridge.ecommerce.productList.viewed"),
    PRODUCT_DETAILS_VIEW("airbridge.ecommerce.product.viewed"),
    ADD_TO_CART("airbridge.ecommerce.product.addedToCart"),
    ORDER_COMPLETED("airbridge.ecommerce.order.completed");

    companion object {
        /**
         * Cached once so that lookups avoid the array copy that values() makes on each call.
         */
        private val values: Array<StandardEventCategory> = values()

        @JvmStatic
        fun from(category: String): StandardEventCategory? {
            for (standardCategory in values) {
                if (standardCategory.category == category) {
                    return standardCategory
                }
            }
            // Unknown or differently cased strings give null rather than an exception.
            return null
        }
    }
}
