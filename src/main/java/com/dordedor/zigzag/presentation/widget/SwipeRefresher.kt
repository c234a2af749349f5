/*
 * Pull-to-refresh layout whose progress view is a looping Lottie animation: a pull scrubs its
 * frames by scroll offset, and once running it loops between set frames. The asset and the frames
 * come from XML attributes or from built-in defaults.
 */
package com.dordedor.zigzag.presentation.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.ZigzagSwipeRefreshLayout

/**
 * 새로고침을 처리하기위한 SwipeRefreshLayout
 *
 */

class SwipeRefresher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ZigzagSwipeRefreshLayout(context, attrs) {

    private var minFrame = 110

    private var maxFrame = 90

    private var assetName = "general_loading_ptr.json"

    init {
        // Must run first, because createProgressAnimation loads assetName at once.
        readAttributes(context, attrs)
        setProgressView(createProgressAnimation())
    }

    /**
     * 애니메이션을 만든다
     */
    private fun createProgressAnimation(): LottieDrawable {
        val animation = LottieDrawable()

        // The callback runs only once the asset has loaded, so until then a pull does not move the
        // animation.
        loadComposition(animation, assetName) {
            // -1이면 기본 애셋은 기본 프레임을, 그 외에는 애니메이션의 프레임을 쓴다
            val isDefaultAsset = assetName == "general_loading_ptr.json"
            // Without attributes the fields keep 90 and 110; unset attributes give -1, which
            // resolves to the same 90 and 110 for the default asset, or to the composition's own
            // frames otherwise.
            val maxFrame = when {
                maxFrame == -1 && isDefaultAsset -> 90
                maxFrame == -1 -> animation.maxFrame.toInt()
                else -> maxFrame
            }
            val minFrame = when {
                minFrame == -1 && isDefaultAsset -> 110
                minFrame == -1 -> animation.minFrame.toInt()
                else -> minFrame
            }

            // With maxFrame 90, an offset of 0.5 shows frame 45.
            setOnScrollOffsetListener { _, offset -> animation.frame = (maxFrame * offset).toInt() }

            // On start the min frame becomes maxFrame, and on each repeat minFrame; cancel and end
            // reset it to 0 so a later pull can scrub from frame 0.
            animation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: Animator) {
                    animation.setMinFrame(0)
                }

                override fun onAnimationStart(animator: Animator) {
                    animation.setMinFrame(maxFrame)
                }

                override fun onAnimationEnd(animator: Animator) {
                    animation.setMinFrame(0)
                }

                override fun onAnimationRepeat(animator: Animator) {
                    animation.setMinFrame(minFrame)
                }
            })
        }

        return animation
    }

    private fun loadComposition(
        animation: LottieDrawable,
        name: String,
        afterInit: () -> Unit
    ) {
        LottieCompositionFactory.fromAsset(context, name).addListener {
            animation.setComposition(it)
            // Infinite repeats keep it looping, so onAnimationRepeat fires each cycle.
            animation.repeatCount = LottieDrawable.INFINITE
            afterInit()
        }
    }

    /**
     * XML에 정의된 디폴트값을 읽는다
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return

        context.obtainStyledAttributes(attrs, R.styleable.SwipeRefresher).run {
            // The start offset is the pull's last frame and the stop offset the loop's first; -1
            // marks an unset frame.
            maxFrame = getInteger(R.styleable.SwipeRefresher_refresherStartOffset, -1)
            minFrame = getInteger(R.styleable.SwipeRefresher_refresherStopOffset, -1)
            assetName = getString(R.styleable.SwipeRefresher_refresherAsset)
                ?: "general_loading_ptr.json"
            recycle()
        }
    }

    companion object
}
