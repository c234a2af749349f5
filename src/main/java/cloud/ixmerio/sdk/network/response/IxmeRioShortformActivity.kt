/*
 * Carries one item's engagement counts and the viewer's bookmark and like flags between Android
 * components as a Parcelable. writeToParcel writes seven ints in constructor order, and CREATOR
 * reads them back in that same order. Adding or reordering a field must therefore change both
 * sides together.
 */
package cloud.ixmerio.sdk.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IxmeRioShortformActivity(val bookmark: Boolean, val bookmarkCount: Int,
    val commentCount: Int, val like: Boolean, val likeCount: Int,
    val shareCount: Int, val viewCount: Int) : Parcelable {
    override fun describeContents(): Int = 0

    /** Booleans travel as ints (1 for true); the order must match createFromParcel. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (bookmark) 1 else 0)
        out.writeInt(bookmarkCount)
        out.writeInt(commentCount)
        out.writeInt(if (like) 1 else 0)
        out.writeInt(likeCount)
        out.writeInt(shareCount)
        out.writeInt(viewCount)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable handling
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IxmeRioShortformActivity> = object : Parcelable.Creator<IxmeRioShortformActivity> {
            // Any nonzero int reads back as true, so the flags survive the 1/0 encoding.
            override fun createFromParcel(parcel: Parcel): IxmeRioShortformActivity =
                IxmeRioShortformActivity(
                    bookmark = parcel.readInt() != 0,
                    bookmarkCount = parcel.readInt(),
                    commentCount = parcel.readInt(),
                    like = parcel.readInt() != 0,
                    likeCount = parcel.readInt(),
                    shareCount = parcel.readInt(),
                    viewCount = parcel.readInt(),
                )

            override fun newArray(size: Int): Array<IxmeRioShortformActivity?> = arrayOfNulls(size)
        }
    }
}
