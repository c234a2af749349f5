package cartdomain

/**
 * The cart as the data layer reads it. It is also the app-level repository.CartRepository, whose
 * item count is this count.
 */
interface CartRepository : repository.CartRepository {
    /** The number of items in the user's cart; a failed request throws. */
    suspend fun getCartItemsCount(): Int

    override suspend fun fetchItemCount(): Int = getCartItemsCount()
}
