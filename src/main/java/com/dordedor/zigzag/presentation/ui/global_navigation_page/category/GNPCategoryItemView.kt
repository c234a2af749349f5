/*
 * Hosts one category row whose nested subcategory list slides open or shut. initialize() binds a
 * category and its view model, installs a fresh subcategory adapter and drops any animators left
 * from a previous binding. toggle() reads the bound item's subcategoryState and runs expand or
 * collapse on the nested list. Each animator is built lazily on first use and reused until the
 * next initialize(), so initialize() must run before toggle().
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.category

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import listener.CategoryActionListener
import render.RenderedCallback
import adapter.SubcategoryAdapter

class GNPCategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var item: CategoryItem
    private lateinit var categoryViewModel: CategoryViewModel

    private val interpolator = DecelerateInterpolator()
    private var expandAnimator: ValueAnimator? = null
    private var collapseAnimator: ValueAnimator? = null

    private lateinit var rvCategory: RecyclerView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after inflation, so the layout must contain a child with id rvCategory before
        // initialize() or toggle() touch this field.
        rvCategory = findViewById(R.id.rvCategory)
    }

    fun initialize(
        currentItem: CategoryItem,
        categoryViewModel: CategoryViewModel,
        listener: CategoryActionListener? = null,
        rendered: RenderedCallback? = null
    ) {
        item = currentItem
        this.categoryViewModel = categoryViewModel
        // Dropping both animators makes the next expand or collapse re-measure the list, since a
        // rebound row may hold a different number of subcategories.
        expandAnimator?.cancel()
        expandAnimator = null
        collapseAnimator?.cancel()
        collapseAnimator = null
        rvCategory.adapter = SubcategoryAdapter(listener, currentItem.style)
            .apply {
                // The rendered callback is handed to submitList and receives the bound item once
                // the adapter runs that callback.
                submitList(currentItem.items) {
                    rendered?.rendered(currentItem)
                }
            }
    }

    private fun expand(target: View) {
        // The animator is built and the target is measured only on the first call after
        // initialize(); later expands replay the same target height.
        if (expandAnimator == null) {
            target.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            // The bottom margin is added to the end height, so a list measuring 200 with a 16
            // margin expands its height to 216.
            val height = target.measuredHeight + ((target.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            expandAnimator = ValueAnimator.ofInt(0, height).apply {
                duration = 250L
                interpolator = this@GNPCategoryItemView.interpolator
                addUpdateListener { animation ->
                    target.layoutParams.height = animation.animatedValue as Int
                    target.requestLayout()
                }
                addListener(object : Animator.AnimatorListener {
                    // Made visible at the start so the growth from height 0 is seen, undoing the
                    // GONE set when a collapse ends.
                    override fun onAnimationStart(animator: Animator) { target.visibility = View.VISIBLE }
                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
            }
        }
        // Cancelling the opposite animator keeps the two from writing the same layout params at
        // once.
        collapseAnimator?.cancel()
        expandAnimator?.start()
    }

    private fun collapse(target: View) {
        if (collapseAnimator == null) {
            target.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            val height = target.measuredHeight
            // This cast throws ClassCastException unless the target's params are
            // ConstraintLayout.LayoutParams.
            val layoutParams = target.layoutParams as LayoutParams
            val marginBottom = layoutParams.bottomMargin
            // Shrinks the height first, then pulls the bottom margin in once the height is used up
            collapseAnimator = ValueAnimator.ofInt(height, -marginBottom).apply {
                duration = 250L
                interpolator = this@GNPCategoryItemView.interpolator
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    // With height 300 and margin 16, values 300 down to 1 set the height, then 0
                    // to -16 shrink the margin from 16 to 0.
                    if (value > 0) {
                        layoutParams.height = value
                    } else {
                        layoutParams.bottomMargin = marginBottom + value
                    }
                    target.requestLayout()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    // Hidden only when the animation ends normally.
                    override fun onAnimationEnd(animator: Animator) { target.visibility = View.GONE }
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
            }
        }
        expandAnimator?.cancel()
        collapseAnimator?.start()
    }

    fun toggle() {
        // Both branches cover the state already stored on the item, and any other state does
        // nothing.
        when (item.subcategoryState) {
            CategoryItem.SubcategoryState.EXPAND -> expand(rvCategory)
            CategoryItem.SubcategoryState.COLLAPSE -> collapse(rvCategory)
            else -> {}
        }
    }

    companion object
}
