/*
 * Helpers for story-page views: fading them in and out, painting and placing brush backgrounds on
 * a canvas rectangle, building shared-element and scale-up transitions, overlap checks, and a
 * looping pulse. setVisibilityAnimated stops any running animation before it picks fadeInView or
 * fadeOutView. applyBrushBackground queues a texture image load, then places the view with
 * applyTransform. Visibility and enabled state change only inside animation callbacks, so they
 * follow the fade timing.
 */
package com.dordedor.zigzag.presentation.ui.story.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.ActivityOptions
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.descendants
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.StoryData
import com.dordedor.zigzag.domain.model.StoryUnit
import com.dordedor.zigzag.presentation.util.setScale
import com.dordedor.zigzag.util.ViewAnimatorListener
import com.dordedor.zigzag.util.hasHighBits
import com.dordedor.zigzag.util.replaceAlpha
import com.pelribex.design.z_components.image.avatar.ZAvatarView
import animation.EasingInterpolator
import listeners.AnimationListenerAdapter

/**
 * Length of one pulse cycle (1 to scale and back to 1) in createPulseAnimator.
 */
internal const val ANIMATION_DURATION = 900L
internal const val DEFAULT_SCALE = 1.07f

// Applies the constraint only when the screen is shorter than the given height/width ratio.
internal fun CardView.alignCardToStart(viewId: Int, ratio: Float = 16f / 9f) {
    val width = resources.displayMetrics.widthPixels
    val height = resources.displayMetrics.heightPixels
    // Example: 1080x2400 gives about 2.22, which is not below 16/9, so nothing changes. The layout
    // params must be ConstraintLayout.LayoutParams, or the cast throws.
    if (height / width.toFloat() < ratio) {
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
            startToStart = viewId
        }
    }
}

internal fun View.setVisibilityAnimated(visible: Boolean) {
    // Stops any fade still running before the new one starts.
    cancelAnimations()
    if (visible) {
        fadeInView()
    } else {
        // A view that is not visible gets no fade-out.
        if (visibility == View.VISIBLE) {
            fadeOutView()
        }
    }
}

internal fun View.applyBrushBackground(
    brush: StoryUnit.Brush,
    canvasRect: RectF
) {
    when (brush) {
        is StoryUnit.SolidBrush -> {
            (parent as? ViewGroup)?.apply {
                // The colour goes on the parent, not on this view. Colours for which hasHighBits
                // is false get alpha 0xFF, so the parent background is opaque.
                if (hasHighBits(brush.argbColor.toInt())) {
                    setBackgroundColor(brush.argbColor.toInt())
                } else {
                    setBackgroundColor(replaceAlpha(brush.argbColor.toInt(), 0xFF))
                }
            }
        }
        is StoryUnit.GradientBrush -> {
            // Gradient brushes are not applied to the view.
        }
        is StoryUnit.TextureBrush -> {
            (this as? ImageView)?.let { imageView ->
                val refName = brush.resource.refName
                // The image loads asynchronously into the view. It shows a transparent placeholder
                // while loading and the logo drawable if loading fails.
                val loader: ImageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(refName)
                    .target(imageView)
                    .apply {
                        crossfade(true)
                        placeholder(android.R.color.transparent)
                        error(R.drawable.image_logo_zigzag_basic_82)
                    }
                    .build()
                loader.enqueue(request)
            }
            // Placement happens right away and does not wait for the image to finish loading.
            applyTransform(brush.transform, canvasRect)
        }
    }
}

@Suppress("MagicNumber")
internal fun View.applyTransform(
    transform: StoryData.Transform,
    canvasRect: RectF,
    focusView: View? = null
) {
    val targetView = focusView ?: this
    // Transform translations are in half-canvas units from the canvas centre, and the view's
    // measured half-size is subtracted to centre it. Example: a 1000-wide canvas at 0,
    // translationX 0.5 and measuredWidth 200 give 500 + 250 - 100 = 650. When focusView is given,
    // its measured size is used instead, so it must already be measured.
    translationX =
        canvasRect.center.x + transform.translationX * canvasRect.width().half() - targetView.measuredWidth
            .half()
    translationY =
        canvasRect.center.y + transform.translationY * canvasRect.height().half() - targetView.measuredHeight
            .half()
    scaleX = transform.scaleX
    scaleY = transform.scaleY
    // Rotation is stored as a fraction of a full turn, so 0.25 becomes 90 degrees.
    rotation = transform.rotation * 360f
}

/**
 * Marks this view as the one the story page's shared-element transition moves: its transition
 * name is the entry name of [transitionId].
 */
internal fun View.bindTransitionView(transitionId: Int) {
    transitionName = resources.getResourceEntryName(transitionId)
}

internal fun View.toRectF(): RectF {
    // The rectangle is in the view's own coordinates, starting at 0,0, not its position in the
    // parent.
    return RectF(Rect(0, 0, width, height))
}

internal fun ActivityOptions.getAnimStartPoint(): PointF {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    val bundle = toBundle()
    // Reads the scale-up start point stored in the options bundle. A missing key yields 0.
    val animStartX = bundle.getInt("android:activity.animStartX", 0).toFloat()
    val animStartY = bundle.getInt("android:activity.animStartY", 0).toFloat()
    return PointF(animStartX, animStartY)
}

internal fun View.isOverlapping(view: View): Boolean {
    val rect1 = Rect()
    val rect2 = Rect()
    getHitRect(rect1)
    view.getHitRect(rect2)
    // Hit rects are in parent coordinates, so the result is meaningful only for views with the
    // same parent.
    return rect1.intersect(rect2)
}

internal fun makeScaleUpOptions(view: View?): ActivityOptions? {
    return view?.let {
        // The scale-up grows from the view's centre, starting at the view's full size. A null view
        // gives null options.
        ActivityOptions.makeScaleUpAnimation(
            view,
            (view.width / 2f).toInt(),
            (view.height / 2f).toInt(),
            view.width,
            view.height
        )
    }
}

internal fun View.fadeInView() {
    val anim = AnimationUtils.loadAnimation(context, R.anim.fade_in)
    anim.setAnimationListener(object : AnimationListenerAdapter() {
        override fun onAnimationStart(animation: Animation?) {
            // A fade-in makes the view visible and enabled at its start. A fade-out disables it
            // only at its end, so it stays tappable while fading.
            visibility = View.VISIBLE
            isEnabled = true
        }
    })
    startAnimation(anim)
}

internal fun View.fadeOutView() {
    val anim = AnimationUtils.loadAnimation(context, R.anim.fade_out)
    anim.setAnimationListener(object : AnimationListenerAdapter() {
        override fun onAnimationEnd(animation: Animation?) {
            visibility = View.GONE
            isEnabled = false
        }
    })
    startAnimation(anim)
}

internal fun View.cancelAnimations() {
    clearAnimation()
    animate().cancel()
}

internal fun View.createPulseAnimator(
    scale: Float = DEFAULT_SCALE
): Animator {
    // The first ZAvatarView found gets the inverse scale. With 1.07 that is about 0.935, and 1.07
    // × 0.935 ≈ 1, so the avatar keeps its on-screen size while the rest pulses.
    val avatarView = (this as? ViewGroup)?.descendants?.firstOrNull { it is ZAvatarView }
    val animator1 = ObjectAnimator.ofFloat(
        this,
        View.SCALE_X,
        1f,
        scale,
        1f
    ).apply {
        // Every child animator repeats forever, so the set never ends by itself and must be
        // cancelled.
        repeatCount = ObjectAnimator.INFINITE
    }
    val animator2 = ObjectAnimator.ofFloat(
        this,
        View.SCALE_Y,
        1f,
        scale,
        1f
    ).apply {
        repeatCount = ObjectAnimator.INFINITE
    }
    val animator3 = avatarView?.let {
        ObjectAnimator.ofFloat(
            avatarView,
            View.SCALE_X,
            1f,
            1f / scale,
            1f
        ).apply {
            repeatCount = ObjectAnimator.INFINITE
        }
    }
    val animator4 = avatarView?.let {
        ObjectAnimator.ofFloat(
            avatarView,
            View.SCALE_Y,
            1f,
            1f / scale,
            1f
        ).apply {
            repeatCount = ObjectAnimator.INFINITE
        }
    }
    return AnimatorSet().apply {
        playTogether(listOfNotNull<Animator>(animator1, animator2, animator3, animator4))
        addListener(object : ViewAnimatorListener(this@createPulseAnimator) {
            override fun onAnimationCancel(animator: Animator) {
                super.onAnimationCancel(animator)
                // On cancel, the scales reset to 1, so the view and avatar are not left mid-pulse.
                this@createPulseAnimator.setScale(1f)
                avatarView?.setScale(1f)
            }
        })
        this.duration = ANIMATION_DURATION
        this.interpolator = EasingInterpolator.EaseInOut
    }
}
