package com.dordedor.zigzag.presentation.ui.pdp.child

import actions.ActionMediator
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.pdp.footer.PdpFooterComponent
import com.dordedor.zigzag.domain.model.pdp.PDPBeautyProductSummary
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel

/**
 * A page of the product detail tabs. The tab's footer, when it has one, closes the list; the
 * hosting activity scrolls the resumed page to its top or bottom and to a selected beauty
 * description.
 */
abstract class PdpTopTabFragment : PDPBaseComponentListFragment() {

    /** Receives the clicks of the page's items. */
    interface ItemListener : ActionMediator {
        override fun onItemClick(view: View, item: Any)

        override fun onItemLongClick(view: View, item: Any): Boolean
    }

    open var itemListener: ItemListener? = null

    open val footerComponent: PdpFooterComponent?
        get() = null

    override fun createActionMediator(): ActionMediator = itemListener ?: super.createActionMediator()

    override fun toDisplayList(components: List<ReviewListItem2>): List<ReviewListItem2> =
        components + listOfNotNull(footerComponent)

    fun scrollToTop() {
        binding.rvContent.scrollToPosition(0)
    }

    fun scrollToBottom() {
        val count = concatAdapter.itemCount
        if (count > 0) {
            binding.rvContent.scrollToPosition(count - 1)
        }
    }

    /**
     * Brings the component the item belongs to ([PDPBeautyProductSummary.PDPBeautyDescriptionItemExtra.componentId])
     * to the top of the page; nothing happens when the page does not hold it.
     */
    fun onBeautyDescriptionSelected(extra: PDPBeautyProductSummary.PDPBeautyDescriptionItemExtra, itemIndex: Int) {
        val index = viewModel.displayedComponents.value
            ?.indexOfFirst { (it as? PDPComponentViewModel<*>)?.id == extra.componentId }
            ?.takeIf { it != -1 }
            ?: return
        (binding.rvContent.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
    }
}
