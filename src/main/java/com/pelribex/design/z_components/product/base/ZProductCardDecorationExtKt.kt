/*
 * Builds Android views from product card image models, one per item and in list order.
 * createCardViews hands each item to createCardView, which creates an ImageView for drawable
 * resources and for URLs, or a BadgeTextView for text info. A ViewImage is returned as its own
 * stored view. The optional size is used as a fixed height with a wrap-content width.
 */
package com.pelribex.design.z_components.product.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ui.metadata.BadgeTextView
import com.pelribex.design.DesignResources
import com.pelribex.design.z_components.product.model.ProductCardImage
import app.imageloader.ImageLoaderHolder
import options.SamplingStrategy as SizeMode

/**
 * The size argument becomes the height parameter of each created view, and atMost reaches only URL
 * images.
 */
internal fun List<ProductCardImage>.createCardViews(
    context: Context,
    size: Int? = null,
    atMost: Boolean = true
): List<View> {
    return map { createCardView(it, context, size, atMost) }
}

@SuppressLint("CheckResult")
private fun createCardView(
    productCardImage: ProductCardImage,
    context: Context,
    height: Int? = null,
    atMost: Boolean = true
): View {
    return if (productCardImage is ProductCardImage.ResourceImage) {
        ImageView(context).apply {
            adjustViewBounds = true
            layoutParams = height?.let { LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, it) }
            setImageDrawable(
                ContextCompat.getDrawable(context, productCardImage.drawableResValue)
            )
        }
    } else if (productCardImage is ProductCardImage.UrlImage) {
        ImageView(context).apply {
            layoutParams = height?.let { LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, it) }
            // The loader fills this same ImageView and uses the placeholder color resource.
            // AT_MOST sampling is requested only when atMost is true; otherwise the loader keeps
            // its own default.
            ImageLoaderHolder.createLoader(context)
                .setFileName(productCardImage.urlValue)
                .setPlaceholderRes(DesignResources.Color2.imagePlaceholder)
                .setScaleType(ImageView.ScaleType.FIT_CENTER)
                .apply { if (atMost) setSizeMode(SizeMode.AT_MOST) }
                .into(this)
        }
    } else if (productCardImage is ProductCardImage.TextInfo) {
        BadgeTextView(context).apply {
            // The badge is bound only when a height is given; otherwise it is returned unbound.
            if (height != null) bind(productCardImage, height)
        }
    } else if (productCardImage is ProductCardImage.ViewImage) {
        // The same view instance is returned, and Android lets a view have only one parent, so
        // this item can be placed in just one container.
        productCardImage.viewValue
    } else {
        // Reached only by a subtype not matched above.
        throw NoWhenBranchMatchedException()
    }
}
