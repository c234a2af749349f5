package x9

interface UserAccountRepository {

    /** Sets whether the user gets push notifications from this shop; the server's result, or null. */
    suspend fun setUserAccountShopNotificationPushAgreed(shopId: String, agreed: Boolean): Boolean?

    /** Subscribes the user to this shop; the server's result, or null. */
    suspend fun setUserAccountShopSubscribed(shopId: String): Boolean?
}
