package event

/**
 * A saved product's save toggle was tapped: the product and whether it is saved now.
 */
data class ProductSavedEvent(val productId: String, val isSaved: Boolean)
