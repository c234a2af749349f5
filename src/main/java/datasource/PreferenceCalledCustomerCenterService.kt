package datasource

import android.content.Context

/**
 * Keeps on the device how many times the user called each shop's customer center, one count per
 * shop main domain.
 */
class PreferenceCalledCustomerCenterService(context: Context) : CalledCustomerCenterService {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getCalledCount(shopMainDomain: String): Int = preferences.getInt(shopMainDomain, 0)

    /** Written at once (commit), as the callers wait for it on an IO thread. */
    override fun called(shopMainDomain: String) {
        preferences.edit().putInt(shopMainDomain, getCalledCount(shopMainDomain) + 1).commit()
    }

    private companion object {
        const val PREFERENCES_NAME = "called_customer_center"
    }
}
