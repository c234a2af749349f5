package strategy

import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState

/**
 * What a DDP page does with a component whose load failed: a retryable failure leaves the
 * component in place to be fetched again; any other failure swaps it out of the page's item list.
 */
interface ErrorComponentStrategy {

    fun isRetryable(failure: LoadState.Failure): Boolean

    /**
     * Returns the page's items with [item] swapped for what stands in for a failed component.
     */
    fun replaceWithErrorComponent(
        item: DDPComponentViewModel,
        itemList: List<DDPBaseItem>,
        throwable: Throwable,
    ): List<DDPBaseItem>

    /**
     * Network failures are retried; a component that failed otherwise leaves the page (nothing
     * stands in for it), so the items around it close up.
     */
    data object Remove : ErrorComponentStrategy {
        override fun isRetryable(failure: LoadState.Failure): Boolean = failure.throwable.isNetworkError

        override fun replaceWithErrorComponent(
            item: DDPComponentViewModel,
            itemList: List<DDPBaseItem>,
            throwable: Throwable,
        ): List<DDPBaseItem> = itemList.filterNot { it === item }
    }
}
