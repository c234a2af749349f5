package com.dordedor.zigzag.util.blur

import androidx.lifecycle.LifecycleOwner

import app.function.Function2

import kotlin.Unit

/**
 * Controller that binds a {@link HomeCrossfadeBlurView} to a {@link BlurVisibilitySource}.
 */
interface HomeCrossfadeBlurController : BlurScrollable {

    /**
     * Binds the blur view to the shared visibility source.
     * @param target Blur view to bind.
     * @param blurVisibility Visibility source.
     * @param lifecycleOwner Lifecycle owner of the binding.
     * @param header Header value in pixels.
     */
    fun bind(target: HomeCrossfadeBlurView, blurVisibility: BlurVisibilitySource, lifecycleOwner: LifecycleOwner, header: Int)

    /**
     * The interface fixes no order between bind and clear, so each implementation decides what a
     * call before bind or a repeated call does.
     */
    fun clear()

    /**
     * Returns the listener that receives width and height of the blur source.
     */
    val onBlurSizeListener: Function2<Int, Int, Unit>?

    /**
     * Sets the listener that receives width and height of the blur source.
     * @param onBlurSizeListener Callback with width and height.
     */
    fun setOnBlurSizeListener(onBlurSizeListener: Function2<in Int,  in Int, Unit>?)

}

