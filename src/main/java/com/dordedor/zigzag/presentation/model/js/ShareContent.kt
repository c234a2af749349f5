/*
 * Carries a share sheet's title, optional preview content and list of share actions across Android
 * Parcels. ShareContent and Content write their fields by hand, and the nested creators read them
 * back in the same sequence, so any field added to or reordered in writeToParcel must be mirrored
 * in the matching createFromParcel. The action and data classes get their parcel code generated by
 * @Parcelize instead, and ShareContent stores each action polymorphically through the ShareAction
 * interface.
 */
package com.dordedor.zigzag.presentation.model.js

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class ShareContent(
    val actions: List<ShareAction>,
    val content: Content?,
    val title: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareContent> = Creator()

        /**
         * Copies the three fields of ShareContentData one for one, with no conversion.
         */
        fun from(data: ShareContentData): ShareContent = with(data) {
            ShareContent(
                actions = actions,
                content = content,
                title = title,
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The action count goes first so the reader knows how many parcelables follow; with two
        // actions and no content the parcel holds 2, the two actions, 0, then the title.
        dest.writeInt(actions.size)
        actions.forEach { e -> dest.writeParcelable(e, flags) }
        // A 0 or 1 marker comes before the optional content, because Content writes its own fields
        // inline with no null marker of its own.
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        }
        dest.writeString(title)
    }

    enum class ActionType(val actionName: String) {
        INSTAGRAM_STORY("instagram_story"),
        INSTAGRAM("instagram"),
        KAKAO_FEED("kakao_feed"),
        LINK("link")
    }

    /**
     * Each concrete action is written with writeParcelable, which records its class name, so the
     * reader restores the right subclass behind this interface.
     */
    interface ShareAction : Parcelable {
        val iconUrl: String?
        val subTitle: String?
        val title: String
        val type: String
        val landingLink: String
    }

    @Parcelize
    data class LinkAction(
        override val iconUrl: String?,
        override val subTitle: String?,
        override val title: String,
        override val type: String,
        override val landingLink: String
    ) : ShareAction

    @Parcelize
    data class InstagramAction(
        override val iconUrl: String?,
        override val subTitle: String?,
        override val title: String,
        override val type: String,
        override val landingLink: String,
        val data: InstagramData
    ) : ShareAction

    @Parcelize
    data class KakaoAction(
        override val iconUrl: String?,
        override val subTitle: String?,
        override val title: String,
        override val type: String,
        override val landingLink: String,
        val data: KakaoData
    ) : ShareAction

    @Parcelize
    data class InstagramData(
        val imageUrl: String,
        val logoUrl: String?,
        val tag: String,
        val description: String
    ) : Parcelable

    @Parcelize
    data class KakaoData(
        val buttonTitle: String,
        val extraParams: Map<String, String>,
        val description: String,
        val imageUrl: String,
        val title: String
    ) : Parcelable

    data class Content(
        val imageUrl: String,
        val title: String
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Content> =
                object : Parcelable.Creator<Content> {
                    // Both fields are non-null, so the !! calls fail only if the parcel is out of
                    // step with writeToParcel.
                    override fun createFromParcel(parcel: Parcel): Content {
                        return Content(
                            imageUrl = parcel.readString()!!,
                            title = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Content?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(imageUrl)
            dest.writeString(title)
        }
    }

    // Reads the fields in the order writeToParcel writes them.
    class Creator : Parcelable.Creator<ShareContent> {

        /**
         * The content marker is read only after every action, and the same parcel is then handed
         * to Content.CREATOR, which continues reading from the current position.
         */
        override fun createFromParcel(parcel: Parcel): ShareContent = with(parcel) {
            ShareContent(
                actions = List(readInt()) { readParcelable<ShareAction>(ShareContent::class.java.classLoader) as ShareAction },
                content = if (readInt() == 0) null else Content.CREATOR.createFromParcel(parcel),
                title = readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShareContent?> = arrayOfNulls(size)
    }
}
