/*
 * Gives the chosen view of the page that settles at the center a slow zoom-out, and keeps the
 * views of off-screen pages zoomed in. ViewPager2 calls transformPage for each page as scrolling
 * goes on. Position 0 starts a 3000 ms ease-out animation from SCALE_TARGET (1.1) down to 1.
 * scaledPage and runningAnimator are shared between calls, so one page animates at a time. Pages
 * with positions between 0 and 1 are left as they are.
 */
package com.dordedor.zigzag.ui.widgets.transformer

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.annotation.IdRes
import androidx.viewpager2.widget.ViewPager2
import animation.EasingInterpolator
import app.ui.util.setUniformScale

/**
 * 중앙에 온 페이지의 지정한 뷰를 확대된 크기에서 원래 크기로 줄이고, 화면 밖의 페이지는 확대된 크기로 되돌립니다.
 */
class ScalePageTransformer(
    @IdRes private val viewId: Int,
) : ViewPager2.PageTransformer {
  /**
   * The view that last got the zoom-out; it stops the animation from restarting each time the same
   * page reports position 0.
   */
  private var scaledPage: View? = null

  private var runningAnimator: AnimatorSet? = null

  override fun transformPage(
      page: View,
      position: Float,
  ) {
    val imageView = page.findViewById<View>(viewId)
    when {
      position == 0f -> {
        // This only runs when a different view reaches the center. If the page has no view with
        // viewId, scaledPage becomes null and nothing animates.
        if (scaledPage == null || scaledPage != imageView) {
          scaledPage = imageView
          if (imageView != null) {
            // Cancelling the previous animation fires its cancel listener, which snaps that
            // earlier view back to SCALE_TARGET.
            runningAnimator?.cancel()
            runningAnimator =
                AnimatorSet().apply {
                  playTogether(
                      ObjectAnimator.ofFloat(
                          imageView,
                          View.SCALE_X,
                          SCALE_TARGET,
                          SCALE_NORMAL,
                      ),
                      ObjectAnimator.ofFloat(
                          imageView,
                          View.SCALE_Y,
                          SCALE_TARGET,
                          SCALE_NORMAL,
                      ),
                  )
                  interpolator = EasingInterpolator.EaseOutQuad
                  duration = ANIMATION_DURATION_MS
                  addListener(
                      object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                          // If another page took the center before this animation finished, this
                          // view goes back to the zoomed-in size.
                          if (scaledPage != imageView) {
                            imageView.setUniformScale(SCALE_TARGET)
                          }
                        }

                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}

                        // A cancelled animation always leaves its view at SCALE_TARGET, so it is
                        // zoomed in when it returns.
                        override fun onAnimationCancel(animation: Animator) {
                          imageView.setUniformScale(SCALE_TARGET)
                        }
                      },
                  )
                }
            runningAnimator?.start()
          }
        }
      }
      // Positions at or beyond ±1 mean the page is a full width or more away. Such pages are reset
      // to 1.1, ready to animate down again.
      position <= -SCALE_NORMAL || position >= SCALE_NORMAL -> {
        imageView?.setUniformScale(SCALE_TARGET)
      }
    }
  }

  companion object {
    private const val ANIMATION_DURATION_MS = 3000L
    private const val SCALE_NORMAL = 1f
    const val SCALE_TARGET = 1.1f
  }
}
