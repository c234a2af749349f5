/*
 * Carries a page name and a list of log key/value pairs through a Parcel, and turns the pairs into
 * a log extra-data map on demand. writeToParcel writes the name, then the pair count, then each
 * pair as a Serializable. LoggerCreator reads them back in that exact order, so both sides must
 * change together.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import android.os.Parcel
import android.os.Parcelable
import app.analytics.LogParam as LogKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.logExtraDataOf
import app.analytics.PageName as AppNavigationName

data class ExtraNavigationLogger(
    val navigationName: AppNavigationName,
    val logDataPairs: List<Pair<LogKey, String>>,
) : Parcelable {
    val logExtraData: HashMap<LogExtraKey, Any>
        get() = logExtraDataOf().apply {
            // The map is rebuilt on every read, and a later pair with the same key replaces an
            // earlier one.
            logDataPairs.forEach { put(it.first, it.second) }
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(navigationName.name)
        // The count tells the reader how many pairs follow, so zero writes no pairs.
        dest.writeInt(logDataPairs.size)
        logDataPairs.forEach { dest.writeSerializable(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraNavigationLogger> = LoggerCreator()
    }

    class LoggerCreator : Parcelable.Creator<ExtraNavigationLogger> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ExtraNavigationLogger =
            ExtraNavigationLogger(
                navigationName = AppNavigationName.valueOf(parcel.readString()!!),
                logDataPairs = (0 until parcel.readInt()).map {
                    parcel.readSerializable()
                } as List<Pair<LogKey, String>>,
            )

        override fun newArray(size: Int): Array<ExtraNavigationLogger?> {
            return arrayOfNulls(size)
        }
    }
}
