/*
 * Binds an image-only banner: the picture loads through ImageLoader2 into a view that is found on
 * first bind, and that view's background is set from the entry's color string.
 */
package co.vellezo.offerwall.ui.base.list

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.BannerEntity
import co.vellezo.offerwall.utils.ImageLoader2

class ImageViewHolder(
  view: View
) : RecyclerView.ViewHolder(view) {

  private val bannerImageView by lazy { view.findViewById<AppCompatImageView>(R.id.C0) }

  fun bind(bannerEntity: BannerEntity.Image) {
    ImageLoader2.loadImage(bannerEntity.bannerImage, bannerImageView)
    bannerImageView.setBackgroundColor(Color.parseColor(bannerEntity.backgroundColor))
  }
}
