/*
 * Holds a click key, a delay completion time and a participation timestamp, which defaults to the
 * moment of creation. All three fields are written to and read from a Parcel by hand.
 */
package co.vellezo.offerwall.ui.base.detail

import android.os.Parcel
import android.os.Parcelable

data class AODelayCpcData(val clickKey: String, val delayCompletedTime: Int, val participateTime: Long = System.currentTimeMillis()) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(clickKey)
            writeInt(delayCompletedTime)
            // createFromParcel must read the fields in this same order.
            writeLong(participateTime)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, where Android looks for it when rebuilding the
         * object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AODelayCpcData> = AODelayCpcDataCreator()
    }

    class AODelayCpcDataCreator : Parcelable.Creator<AODelayCpcData> {
        override fun createFromParcel(source: Parcel): AODelayCpcData {
            // Throws if the parcel held a null key string.
            return AODelayCpcData(source.readString()!!, source.readInt(), source.readLong())
        }

        override fun newArray(size: Int): Array<AODelayCpcData?> {
            return arrayOfNulls(size)
        }

    }
}
