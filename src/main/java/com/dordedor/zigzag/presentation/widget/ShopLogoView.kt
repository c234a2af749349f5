/*
 * Shows a shop logo inside an inflated layout. It loads the logo by URL through the image loader,
 * or shows the gray_100 color when the shop or URL is null. Both setShoppingMall overloads send a
 * non-null value on to setShopLogoUrl.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.imageloader.ImageLoaderHolder
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.shop.model.LegacyShop

class ShopLogoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * Assigned in init from R.id.image. The public setters dereference it with !!, while
     * setShopLogoUrl skips loading if it is null.
     */
    private var imageView: ImageView? = null

    init {
        View.inflate(getContext(), R.layout.widget_shop_logo, this)
        imageView = findViewById(R.id.image)
    }

    private fun setShopLogoUrl(url: String?) {
        // Placeholder and error images are both gray_100. The first request callback sets a
        // foreground drawable, the second clears it, and each returns false.
        imageView?.let { imageView ->
            ImageLoaderHolder.createLoader(getContext())
                    .setFileName(url).setPlaceholderRes(R.color.gray_100).setErrorRes(R.color.gray_100)
                    .setRequestListener({
                        imageView.foreground = ContextCompat.getDrawable(getContext(), R.drawable.clipping_circle_black_a3)
                        false
                    }, {
                        imageView.foreground = null
                        false
                    }).into(imageView)
        }
    }

    fun setShoppingMall(shop: LegacyShop?) {
        if (null == shop) {
            // A null shop skips the loader and shows the color directly.
            imageView!!.setImageResource(R.color.gray_100)
        } else
            setShopLogoUrl(shop.logoUri)
    }

    fun setShoppingMall(logoUrl: String?) {
        if (null == logoUrl) {
            imageView!!.setImageResource(R.color.gray_100)
        } else
            setShopLogoUrl(logoUrl)
    }

}
