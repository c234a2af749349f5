package repository

interface CalledCustomerCenterRepository {

    /** How many times the customer center of the shop (its main domain) was called. */
    suspend fun getCalledCount(shopMainDomain: String): Int

    /** Counts one more call to the customer center of the shop. */
    suspend fun updateCalledCount(shopMainDomain: String)
}
