package com.dordedor.zigzag.presentation.ui.review.like

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.presentation.util.findActivity
import com.pelribex.logger.ks_log.NavigationLoggable
import kotlinx.coroutines.launch

/**
 * The review's like button (review_list_like_item): icon, title and count in a row. A tap toggles
 * the like through the bound [ReviewLikeViewModel], which updates the liked and count flows the
 * binding shows, and reports the tap with the view model to the action mediator.
 */
class ReviewLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var likeViewModel: ReviewLikeViewModel? = null
    private var actionMediator: ActionMediator? = null

    /** True while a toggle request runs, so a second tap does not send another one. */
    private var isToggling = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener { onLikeClick() }
    }

    fun setLikeViewModel(likeViewModel: ReviewLikeViewModel?) {
        this.likeViewModel = likeViewModel
    }

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
    }

    /**
     * Without a view model or a lifecycle owner in the view tree the tap does nothing: there is
     * nothing to toggle and no scope to send the request in.
     */
    private fun onLikeClick() {
        val viewModel = likeViewModel ?: return
        val scope = findViewTreeLifecycleOwner()?.lifecycleScope ?: return
        if (isToggling) return
        isToggling = true
        actionMediator?.onClick(this, viewModel)
        val navigation = (findActivity() as? NavigationLoggable)?.navigation
        scope.launch {
            try {
                viewModel.toggleSelected(navigation)
            } finally {
                isToggling = false
            }
        }
    }
}
