/*
 * Extensions for text weight, inset handling, timed ViewPager2 paging and snackbars. The paging
 * helper drives ViewPager2's fake-drag API from a ValueAnimator.
 */
package co.vellezo.offerwall.utils

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar

fun TextView.setFontWeight(weight: Int) {
    // On API 28 and later the exact weight is used, and it must be 1 to 1000. Before that, 600 and
    // above maps to bold, so for example 500 stays normal.
    typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Typeface.create(typeface, weight, false)
    }
    else {
        if (weight >= 600) {
            Typeface.create(typeface, Typeface.BOLD)
        } else {
            Typeface.create(typeface, Typeface.NORMAL)
        }
    }
}

fun View.setOnApplyInsetsAction(action: (Insets) -> Unit) {
    // Folds system bar, keyboard and cutout insets into one value and returns CONSUMED, so child
    // views do not receive these insets.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.displayCutout())
            .also {
                action.invoke(it)
            }
        WindowInsetsCompat.CONSUMED
    }
}

fun ViewPager2.setCurrentItemWithDuration(
    item: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width,
) {
    var previousValue = 0

    // Animates a pixel offset from 0 to one page width for each page to move; for example, width
    // 1080 going from page 1 to page 3 gives 0 to 2160.
    ValueAnimator.ofInt(0, pagePxWidth * (item - currentItem)).also { animator ->
        animator.addUpdateListener {
            val currentValue = it.animatedValue as Int
            // Drags only the change since the last frame, negated, because a drag to the left
            // moves the pager forward.
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The fake drag has to begin before the first update and end after the last one.
                beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.interpolator = interpolator

        animator.duration = duration
    }.start()
}

fun View.showSnackbar(message: String, duration: Int) {
    Snackbar.make(this, message, duration).show()
}
