/*
 * Reacts to rows of the host list attaching to the window: each attach reports the row's adapter
 * position as the selected filter index, and xmid banner rows also pass their style to the list
 * controller.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.databinding.ViewUxItemAdDisplayXmidBannerBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder

class ChildAttachListener(
    private val recyclerView: RecyclerView,
    private val fragment: HomeUxListFragment
) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        // Can be RecyclerView.NO_POSITION (-1) for a row that is not yet bound; that value is
        // passed on as is.
        val position = recyclerView.getChildAdapterPosition(view)
        fragment.viewModel.selectFilterIndex(position)

        val binding = view.let(recyclerView::getChildViewHolder)
            .let { viewHolder -> (viewHolder as? DataBindingViewHolder<*>)?.binding }

        if (binding is ViewUxItemAdDisplayXmidBannerBinding) {
            fragment.listController.onBannerAttached(binding.style)
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }

}
