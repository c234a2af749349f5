/*
 * Shows a list of shop filter items in a RecyclerView and scrolls it back to the start when a
 * bound ProductCardGroupItem raises its selected flag. The RecyclerView is looked up in
 * onFinishInflate, so setItems and setViewModel work only after inflation has finished.
 * setViewModel starts collecting the selected flow on a main-thread scope. Detaching cancels that
 * collector, and attaching again starts a new one from the stored view model.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.decoration.EdgeSpacingWithDefaultsItemDecoration
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DDPProductCardGroupShopFilterChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var rvFilter: RecyclerView

    private var viewModel: ProductCardGroupItem? = null

    /**
     * SupervisorJob keeps one failed collector from cancelling the whole scope. Its collectors are
     * cancelled when the view is detached.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var viewModelJob: Job? = null

    private val filterAdapter by lazy {
        ShopFilterItemAdapter()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the selected collector again after a detach cancelled it; this does nothing if no
        // view model has been bound yet.
        viewModel?.let { setViewModel(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the child jobs are cancelled, not the SupervisorJob, so the scope can still launch
        // a new collector on the next attach.
        scope.coroutineContext.cancelChildren()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rvFilter = findViewById(R.id.rvFilter)
        setupRecyclerView()
    }

    fun setItems(items: List<DDPProductCardGroupFilterItemUIModel>?) {
        // A null list and an empty list both hide the RecyclerView, but the list, null included,
        // is still passed to the adapter.
        rvFilter.isVisible = items.orEmpty().isNotEmpty()
        filterAdapter.submitList(items)
    }

    /**
     * A null argument is ignored, so the view model bound earlier and its collector stay in place.
     */
    fun setViewModel(viewModel: ProductCardGroupItem?) {
        if (viewModel == null) {
            return
        }
        // Cancels the previous collector so that binding again does not leave two collectors
        // reacting to the same flag.
        viewModelJob?.cancel()
        viewModelJob = null

        // Scroll the filter list back to the start whenever the view model requests it
        viewModelJob = viewModel.selected.onEach {
            if (it) {
                rvFilter.scrollToPosition(0)
                // Resets the flag to false so that one request causes only one scroll.
                viewModel.updateSelected(false)
            }
        }.launchIn(scope)

        // Kept so that onAttachedToWindow can start the collector again.
        this.viewModel = viewModel
    }

    fun setupRecyclerView() {
        rvFilter.run {
            adapter = filterAdapter
            // With no item animator, resubmitted items change without animation.
            itemAnimator = null
            val spacingStart = context.resolveDimensionPixelSize(R.dimen.spacing_16)
            val spacingBetween = context.resolveDimensionPixelSize(R.dimen.spacing_8)
            // The first dimension sets the edge spacing at the start and the second sets the gap
            // between items.
            addItemDecoration(EdgeSpacingWithDefaultsItemDecoration(context, spacingStart, spacingBetween))
            addOnItemTouchListener(DisallowInterceptTouchListener())
        }
    }

    /**
     * On a drag move, tells the parent chain not to intercept the gesture, so a scrolling ancestor
     * cannot take it from this list. It returns false, so the RecyclerView still handles the touch
     * events itself.
     */
    private class DisallowInterceptTouchListener : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_MOVE) {
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // no-op
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // no-op
        }
    }
}
