/*
 * Fills one ad row: the icon loads through ImageLoader2, the title is set as plain text, the
 * subtitle is parsed as HTML, and the root view takes the entry's background color.
 */
package co.vellezo.offerwall.ui.base.list

import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.BannerEntity
import co.vellezo.offerwall.utils.ImageLoader2

class AdViewHolder(
  view: View
) : RecyclerView.ViewHolder(view) {

  /**
   * Views are found on first access, which happens during the first bind.
   */
  private val rootView by lazy { view.findViewById<View>(R.id.y) }
  private val iconView by lazy { view.findViewById<AppCompatImageView>(R.id.B0) }
  private val titleView by lazy { view.findViewById<AppCompatTextView>(R.id.k2) }
  private val subtitleView by lazy { view.findViewById<AppCompatTextView>(R.id.R1) }

  fun bind(bannerEntity: BannerEntity.Ad) {
    ImageLoader2.loadImage(bannerEntity.iconImage, iconView)
    titleView.text = bannerEntity.title
    subtitleView.text = Html.fromHtml(bannerEntity.subTitle)
    // Color.parseColor throws IllegalArgumentException on a string it cannot parse, failing the
    // bind.
    rootView.setBackgroundColor(Color.parseColor(bannerEntity.backgroundColor))
  }

}
