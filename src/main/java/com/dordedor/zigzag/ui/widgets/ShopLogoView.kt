/*
 * Shows a shop logo inside an inflated layout. A null URL sets the placeholder color directly; any
 * other URL is loaded through the image loader, with the same placeholder shown while loading and
 * on error. A foreground overlay drawable is attached when the load succeeds and removed when it
 * fails.
 */
package com.dordedor.zigzag.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.ui.R
import app.imageloader.ImageLoaderHolder
import com.pelribex.design.R as DesignR

class ShopLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.sdk24_shop_logo, this)
    }

    /**
     * Declared after the init block, so it runs after inflation and can find the logo child; if
     * the layout has no such id, both methods leave the image untouched.
     */
    private val logoView: ImageView? = findViewById(R.id.logo)

    private fun setShopLogoUrl(url: String) {
        logoView ?: return
        ImageLoaderHolder.createLoader(context)
            .setFileName(url)
            .setErrorRes(DesignR.color.shop_logo_placeholder)
            .setPlaceholderRes(DesignR.color.shop_logo_placeholder)
            .setRequestListener(
                { resource ->
                    logoView.foreground = ContextCompat.getDrawable(context, R.drawable.shop_logo_foreground)
                    false
                },
                {
                    logoView.foreground = null
                    false
                }
            )
            .into(logoView)
    }

    fun setShopImage(url: String?) {
        if (url == null) {
            logoView?.setImageResource(DesignR.color.shop_logo_placeholder)
        } else {
            setShopLogoUrl(url)
        }
    }
}
