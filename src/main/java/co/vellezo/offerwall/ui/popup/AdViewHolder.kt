/*
 * Fills one ad row of a popup from an ad entry: the thumbnail is loaded through ImageLoader2, the
 * title and button text are set as given, and the subtitle is rendered from HTML. Each child view
 * is looked up by id only the first time it is needed and then kept by its lazy field, so later
 * binds of a recycled holder reuse the same views.
 */
package co.vellezo.offerwall.ui.popup

import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.Resources2
import co.vellezo.offerwall.data.PopupEntity
import co.vellezo.offerwall.utils.ImageLoader2

internal class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val thumbnailLazy = lazy { view.findViewById<AppCompatImageView>(Resources2.Id.popup_ad_thumbnail) }
    private val titleLazy = lazy { view.findViewById<AppCompatTextView>(Resources2.Id.popup_ad_title) }
    private val subTitleLazy = lazy { view.findViewById<AppCompatTextView>(Resources2.Id.popup_ad_sub_title) }
    private val buttonLazy = lazy { view.findViewById<AppCompatTextView>(Resources2.Id.popup_ad_button) }

    private fun getThumbnailView(): AppCompatImageView = thumbnailLazy.value
    private fun getTitleView(): AppCompatTextView = titleLazy.value
    private fun getSubTitleView(): AppCompatTextView = subTitleLazy.value
    private fun getButtonView(): AppCompatTextView = buttonLazy.value

    fun bind(popupData: PopupEntity.Ad) {
        ImageLoader2.loadImage(popupData.thumbImage, getThumbnailView())
        getTitleView().text = popupData.title
        // Html.fromHtml turns the subtitle's markup into styled text, so tags are not shown
        // literally.
        getSubTitleView().text = Html.fromHtml(popupData.subTitle)
        getButtonView().text = popupData.buttonText
    }
}
