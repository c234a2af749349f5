/*
 * Holds nullable ids, a nested detail, an activity, a card list, a type and a trace id, and makes
 * them Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds them
 * by reading in that same order. The nested detail, activity and card objects use their own parcel
 * methods. Each of them is guarded by a 0 or 1 presence flag, so a null value survives the round
 * trip.
 */
package cloud.ixmerio.sdk.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cloud.ixmerio.sdk.network.request.IxmeRioShortformCard
import cloud.ixmerio.sdk.network.request.IxmeRioShortformDetail
import java.util.ArrayList

@Keep
data class IxmeRioShortformCreateResult(
    val shortsId: String?,
    val srn: String?,
    val shortsDetail: IxmeRioShortformDetail?,
    val activity: IxmeRioShortformActivity?,
    val cards: List<IxmeRioShortformCard>?,
    val shortsType: String?,
    val traceId: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shortsId)
        out.writeString(srn)
        // A 0 or 1 flag comes before each nullable nested object, and createFromParcel reads it to
        // decide whether to parse that object.
        if (shortsDetail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            shortsDetail.writeToParcel(out, flags)
        }
        if (activity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            activity.writeToParcel(out, flags)
        }
        if (cards == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count follows the flag so the reader knows how many cards to parse; for example,
            // flag 1 and size 2 are followed by two card payloads.
            out.writeInt(cards.size)
            for (card in cards) {
                card.writeToParcel(out, flags)
            }
        }
        out.writeString(shortsType)
        out.writeString(traceId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxmeRioShortformCreateResult> = object : Parcelable.Creator<IxmeRioShortformCreateResult> {
            override fun createFromParcel(parcel: Parcel): IxmeRioShortformCreateResult {
                val shortsId = parcel.readString()
                val srn = parcel.readString()
                // Reads must mirror the order in writeToParcel exactly; any reordering shifts
                // every later field and misreads the parcel.
                val detail = if (parcel.readInt() == 0) null else IxmeRioShortformDetail.CREATOR.createFromParcel(parcel)
                val activity = if (parcel.readInt() == 0) null else IxmeRioShortformActivity.CREATOR.createFromParcel(parcel)
                val cards: ArrayList<IxmeRioShortformCard>? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<IxmeRioShortformCard>(size).also { list ->
                            repeat(size) {
                                list.add(IxmeRioShortformCard.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                val shortsType = parcel.readString()
                val traceId = parcel.readString()
                return IxmeRioShortformCreateResult(shortsId, srn, detail, activity, cards, shortsType, traceId)
            }

            // The framework calls this to allocate typed arrays of this class, which start filled
            // with nulls.
            override fun newArray(size: Int): Array<IxmeRioShortformCreateResult?> = arrayOfNulls(size)
        }
    }
}
