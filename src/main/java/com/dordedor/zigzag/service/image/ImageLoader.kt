package com.dordedor.zigzag.service.image

import android.app.Activity
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object ImageLoader {
    /**
     * The Glide request manager for context, or null when context is an Activity that is finishing
     * or destroyed, where Glide would refuse to start a load.
     */
    fun with(context: Context): RequestManager? {
        val activity = context as? Activity
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return null
        return Glide.with(context)
    }
}
