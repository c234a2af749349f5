/*
 * Holds one popup page's image view, which is looked up on first bind, and loads an Image entry's
 * popupImage into it through ImageLoader2.
 */
package co.vellezo.offerwall.ui.popup

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.PopupEntity
import co.vellezo.offerwall.utils.ImageLoader2

class PopupImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val imageView: AppCompatImageView by lazy { view.findViewById(R.id.a_ofw_img_popup) }

    fun bindImage(popupData: PopupEntity.Image) {
        val imageLoader = ImageLoader2
        imageLoader.loadImage(popupData.popupImage, imageView)
    }
}
