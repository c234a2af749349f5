/*
 * ImageView target that sets the view's scale type at each load stage. Placeholders and loaded
 * images use scaleType, and error drawables use errorScaleType. Each override sets the scale type
 * first and then calls the parent, which puts the drawable on the view. Loaded resources arrive
 * through setResource, which wraps a Bitmap in a BitmapDrawable.
 */
package com.pelribex.imageloader.module.glide

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

/** 성공/실패/예약(placeholder) 시점에 각각의 ScaleType을 적용하는 Target */
internal class ScaleTypeAwareImageViewTarget<T : Any>(
    imageView: ImageView,
    private val scaleType: ImageView.ScaleType,
    private val errorScaleType: ImageView.ScaleType
) : ImageViewTarget<T>(imageView) {

    // placeholder 단계에서는 기본 ScaleType
    override fun onLoadStarted(placeholder: Drawable?) {
        // This resets the view, so an errorScaleType left over from an earlier failed load does
        // not carry over to the new placeholder.
        view.scaleType = scaleType
        super.onLoadStarted(placeholder)
    }

    // 성공 시
    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        view.scaleType = scaleType
        super.onResourceReady(resource, transition)
    }

    // 오류 단계에서는 errorScaleType
    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.scaleType = errorScaleType
        super.onLoadFailed(errorDrawable)
    }

    // Bitmap은 BitmapDrawable로 감싸서 ImageView에 설정
    override fun setResource(resource: T?) {
        val drawable = when (resource) {
            is Bitmap -> BitmapDrawable(view.context.resources, resource)
            is Drawable -> resource
            else -> null
        }
        view.setImageDrawable(drawable)
    }
}
