package repository

interface CartRepository {

    /** The number of items in the user's cart. */
    suspend fun fetchItemCount(): Int
}
