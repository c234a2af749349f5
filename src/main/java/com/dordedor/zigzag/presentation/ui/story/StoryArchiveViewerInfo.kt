/*
 * Carries a filtered list of stories and the id of the one to open first, and writes them to a
 * Parcel and reads them back by hand. writeToParcel puts the story count, then each story, then
 * the selected id. The creator reads them back in that same order, so any added field must be
 * written and read at matching positions.
 */
package com.dordedor.zigzag.presentation.ui.story

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.data.response.model.ShopStories
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
@ClassRetainedMarker
data class StoryArchiveViewerInfo(
    val filteredStoryList: List<ShopStories.Story> = emptyList(),
    // 볼 스토리
    val filteredStoryListSelectedId: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the creator knows how many stories to read; an empty list
        // writes 0 and reads none.
        dest.writeInt(this.filteredStoryList.size)
        for (storyListItem in this.filteredStoryList) {
            storyListItem.writeToParcel(dest, flags)
        }
        dest.writeString(this.filteredStoryListSelectedId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StoryArchiveViewerInfo

        if (filteredStoryList != other.filteredStoryList) return false
        if (filteredStoryListSelectedId != other.filteredStoryListSelectedId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filteredStoryList.hashCode()
        result = 31 * result + filteredStoryListSelectedId.hashCode()
        return result
    }

    class StoryArchiveViewerInfoCreator : Parcelable.Creator<StoryArchiveViewerInfo> {
        override fun createFromParcel(parcel: Parcel): StoryArchiveViewerInfo {
            val size = parcel.readInt()
            val list = mutableListOf<ShopStories.Story>().apply {
                repeat(size) {
                    // Each story is read with the Story type's own creator, so it must consume
                    // exactly what Story.writeToParcel wrote.
                    add(parcelableCreator<ShopStories.Story>().createFromParcel(parcel))
                }
            }
            val selectedId = parcel.readString()
            return StoryArchiveViewerInfo(
                list,
                selectedId!!
            )
        }

        override fun newArray(size: Int): Array<StoryArchiveViewerInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryArchiveViewerInfo> = StoryArchiveViewerInfoCreator()
    }
}
