package cloud.ixmerio.sdk.network.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The shortsDetail block of a short form. Filled by Gson; no code reads its fields yet, so the
 * class carries none and its parcel form is empty.
 */
@Keep
class IxmeRioShortformDetail : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxmeRioShortformDetail> = object : Parcelable.Creator<IxmeRioShortformDetail> {
            override fun createFromParcel(parcel: Parcel): IxmeRioShortformDetail = IxmeRioShortformDetail()

            override fun newArray(size: Int): Array<IxmeRioShortformDetail?> = arrayOfNulls(size)
        }
    }
}
