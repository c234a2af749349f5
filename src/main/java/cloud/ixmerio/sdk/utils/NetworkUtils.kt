package cloud.ixmerio.sdk.utils

import android.content.Context
import android.telephony.TelephonyManager
import cloud.ixmerio.sdk.extension.mccMnc

/**
 * The SIM operator's mobile country and network codes, read through [mccMnc] ("mcc_mnc"); 0 when
 * there is no telephony service or the code cannot be read.
 */
object NetworkUtils {
    @JvmStatic
    fun cellMcc(context: Context): Int = codes(context).first

    @JvmStatic
    fun cellMnc(context: Context): Int = codes(context).second

    private fun codes(context: Context): Pair<Int, Int> {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return Pair(0, 0)
        val parts = mccMnc(telephonyManager).split('_')
        return Pair(parts.getOrNull(0)?.toIntOrNull() ?: 0, parts.getOrNull(1)?.toIntOrNull() ?: 0)
    }
}
