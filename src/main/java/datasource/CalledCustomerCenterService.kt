package datasource

interface CalledCustomerCenterService {

    /** How many times the customer center of the shop (its main domain) was called. Blocking. */
    fun getCalledCount(shopMainDomain: String): Int

    /** Counts one more call to the customer center of the shop. Blocking. */
    fun called(shopMainDomain: String)
}
