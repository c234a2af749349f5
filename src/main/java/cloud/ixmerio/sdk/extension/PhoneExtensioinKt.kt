/*
 * Builds an "MCC_MNC" string from the SIM operator code, using 0 for any part that cannot be
 * parsed.
 */
@file:JvmName("PhoneExtensioinKt")

package cloud.ixmerio.sdk.extension

import android.telephony.TelephonyManager
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog

fun mccMnc(telephonyManager: TelephonyManager): String {
    var mMcc = 0
    var mMnc = 0

    fun MccMnc(operator: String?): Pair<Int, Int> {
        if (operator != null && operator.length > 0) {
            try {
                // The first three characters are the MCC and the next two the MNC. For example,
                // "45005" gives 450 and 5, producing "450_5".
                mMcc = operator.substring(0, 3).toInt()
                mMnc = operator.substring(3, 5).toInt()
            } catch (ignored: NumberFormatException) {
                errorIxmeRioLog(ignored)
            }
        }
        return Pair(mMcc, mMnc)
    }

    try {
        return telephonyManager.simOperator
            .run {
                val (mcc, mnc) = MccMnc(this)
                "${mcc}_${mnc}"
            }
    } catch (e: Exception) {
        errorIxmeRioLog(e)
    }
    // Reached only after an exception, and returns whatever values the local parser had stored
    // before it failed.
    return "${mMcc}_${mMnc}"
}
