package preference

import android.content.Context
import com.dordedor.zigzag.preference.blocking.BasePreference
import java.util.UUID

/**
 * The linked shops' settings on this device: the install's user uuid (the key the stored shop
 * accounts are encrypted with) and whether the user agreed to the shop link terms.
 */
class ShopPreference(context: Context) : BasePreference(context) {

    private var shopUserUuid by stringDelegator("")
    private var shopLinkTermsAgreed by booleanDelegator(false)

    /** A stored value: [get] reads it, [put] replaces it. */
    interface Value<T> {
        fun get(): T
        fun put(value: T)
    }

    /** Created on the first read and kept from then on. */
    fun userUuid(): Value<String> = object : Value<String> {
        override fun get(): String = shopUserUuid.ifEmpty { UUID.randomUUID().toString().also { shopUserUuid = it } }
        override fun put(value: String) {
            shopUserUuid = value
        }
    }

    fun agreeShopLinkTerms(): Value<Boolean> = object : Value<Boolean> {
        override fun get(): Boolean = shopLinkTermsAgreed
        override fun put(value: Boolean) {
            shopLinkTermsAgreed = value
        }
    }
}
