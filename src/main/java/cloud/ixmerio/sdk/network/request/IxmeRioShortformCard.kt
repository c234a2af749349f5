package cloud.ixmerio.sdk.network.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Represents a card in a short form collection.
 *
 * All fields are immutable (val only).
 *
 * @property cardType Type of the card
 * @property source Source information for the card
 * @property videoId ID of the associated video
 * @property specifiedScreenshotUrl URL of a specified screenshot
 * @property clips List of clips in the card
 */
@Keep
data class IxmeRioShortformCard(
    val cardType: String?,
    val source: String,
    val videoId: String?,
    val specifiedScreenshotUrl: String?,
    val clips: List<IxmeRioClip>
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Field order must match createFromParcel; clips go as a count followed by each clip. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardType)
        out.writeString(source)
        out.writeString(videoId)
        out.writeString(specifiedScreenshotUrl)
        out.writeInt(clips.size)
        for (clip in clips) {
            clip.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxmeRioShortformCard> = object : Parcelable.Creator<IxmeRioShortformCard> {
            override fun createFromParcel(parcel: Parcel): IxmeRioShortformCard {
                val cardType = parcel.readString()
                val source = parcel.readString() ?: ""
                val videoId = parcel.readString()
                val specifiedScreenshotUrl = parcel.readString()
                val size = parcel.readInt()
                val clips = ArrayList<IxmeRioClip>(size)
                repeat(size) {
                    clips.add(IxmeRioClip.CREATOR.createFromParcel(parcel))
                }
                return IxmeRioShortformCard(cardType, source, videoId, specifiedScreenshotUrl, clips)
            }

            override fun newArray(size: Int): Array<IxmeRioShortformCard?> = arrayOfNulls(size)
        }
    }
}
