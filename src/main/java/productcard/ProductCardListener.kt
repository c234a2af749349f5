package productcard

/**
 * A module holding product cards that follows their "not interested" (dislike) state: the product
 * card state holder tells every such module when a card's dislike option is checked and when its
 * dislike overlay is shown or hidden. Modules without that UI keep the no-op defaults.
 */
interface ProductCardListener {

    fun onDislikeChecked(productId: String, checked: Boolean) {}

    fun onDislikeStateChanged(productId: String, show: Boolean) {}

    /**
     * The product was saved or unsaved elsewhere in the app; modules showing its like button
     * follow it.
     */
    fun setProductSaved(productId: String, isSaved: Boolean) {}

    /**
     * The product's like button was set to [isLiked]; a like is the product's saved state, so by
     * default this is [setProductSaved].
     */
    fun setLikeState(productId: String, isLiked: Boolean) {
        setProductSaved(productId, isLiked)
    }
}
