package cloud.ixmerio.sdk.network.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One clip of an [IxmeRioShortformCard]. Filled by Gson; no code reads a clip's fields yet, so the
 * class carries none and its parcel form is empty.
 */
@Keep
class IxmeRioClip : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxmeRioClip> = object : Parcelable.Creator<IxmeRioClip> {
            override fun createFromParcel(parcel: Parcel): IxmeRioClip = IxmeRioClip()

            override fun newArray(size: Int): Array<IxmeRioClip?> = arrayOfNulls(size)
        }
    }
}
