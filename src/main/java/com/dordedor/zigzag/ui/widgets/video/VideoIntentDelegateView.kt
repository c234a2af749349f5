/*
 * A frame layout that opens its bound video link through IntentHelper when tapped. Data binding
 * sets the link through the "videoUrl" attribute.
 */
package com.dordedor.zigzag.ui.widgets.video

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import util.IntentHelper

/**
 * 동영상 링크를 intent로 처리하기 위한 view이다.
 */
class VideoIntentDelegateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        setOnClickListener {
            openVideoIntent(context, it)
        }
    }

    private var videoUrl: String? = null

    private fun openVideoIntent(context: Context, v: View) {
        // The URL is read at click time, so later binding updates apply. A null URL makes the tap
        // do nothing.
        videoUrl?.let {
            IntentHelper.openUri(context, Uri.parse(it))
        }
    }
    companion object {
        /**
         * Lets layouts bind app:videoUrl; passing null disables opening.
         */
        @BindingAdapter("videoUrl")
        @JvmStatic
        fun setVideoUrl(view: VideoIntentDelegateView, url: String?) {
            view.videoUrl = url
        }
    }
}
