/*
 * Stores two optional string identifiers in a private preferences file. Reads return null when a
 * value is absent, and writes turn empty strings into null.
 */
package cloud.ixmerio.sdk.common.utils

import android.content.Context
import android.content.SharedPreferences

internal class IxmeRioPreferencesUtilImpl(private val context: Context): IxmeRioPreferencesUtil {
    private companion object{
        const val KEY_GUEST_UID = "key_guest_uid"
        const val KEY_CE_ID = "key_ce_id"
    }
    /**
     * Created lazily, so the file is opened on first use rather than at construction.
     */
    private val sharedPreferences : SharedPreferences? by lazy {
        context.getSharedPreferences("IxmeRio-Preference", Context.MODE_PRIVATE)
    }

    override fun getCeId(): String? {
        return sharedPreferences?.getString(KEY_CE_ID, null)
    }

    override fun getGuestUid(): String? {
        return sharedPreferences?.getString(KEY_GUEST_UID, null)
    }

    override fun setCeId(value: String?) {
        sharedPreferences?.edit()?.apply {
            // Writing null removes the key, so both null and "" clear it. commit writes
            // synchronously on the calling thread.
            putString(KEY_CE_ID, if(value.isNullOrEmpty()) null else value)
        }?.commit()
    }

    override fun setGuestUid(value: String?) {
        sharedPreferences?.edit()?.apply {
            putString(KEY_GUEST_UID, if(value.isNullOrEmpty()) null else value)
        }?.commit()
    }

}
