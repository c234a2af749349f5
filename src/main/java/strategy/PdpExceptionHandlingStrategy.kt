/*
 * Applies the difference between an old and a new product-detail item list to a ConcatAdapter in
 * place. Items are matched in both directions by areItemsTheSame. Replace first removes items that
 * are gone from the new list out of their child adapters. It then builds adapters for items that
 * are new and appends them.
 */
package strategy

import androidx.recyclerview.widget.ConcatAdapter
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.ui.pdp.PDPAdapterBuildManager
import com.dordedor.zigzag.presentation.ui.pdp.PdpComponentAdapter
import com.dordedor.zigzag.presentation.ui.pdp.child.ChildItemsSource
import com.dordedor.zigzag.presentation.util.findAdapterByItem

interface PdpExceptionHandlingStrategy {

	fun applyChanges(
		concatAdapter: ConcatAdapter,
		beforeList: List<ListItemModel>,
		afterList: List<ListItemModel>,
		adapterBuildManager: PDPAdapterBuildManager
	)

	data object Replace : PdpExceptionHandlingStrategy {
		override fun applyChanges(
			concatAdapter: ConcatAdapter,
			beforeList: List<ListItemModel>,
			afterList: List<ListItemModel>,
			adapterBuildManager: PDPAdapterBuildManager
		) {
			updateExistingItems(concatAdapter, beforeList, afterList)
			addNewItems(concatAdapter, beforeList, afterList, adapterBuildManager)
		}

		private fun updateExistingItems(
			concatAdapter: ConcatAdapter,
			beforeList: List<ListItemModel>,
			afterList: List<ListItemModel>
		) {
			// Collects one list to submit per adapter, so several removals from the same adapter
			// end in a single submit.
			val pendingUpdates = mutableMapOf<PdpComponentAdapter, MutableList<ReviewListItem2>>()

			beforeList.forEach { item ->
				val isRemoved = afterList.none {
					it.areItemsTheSame(item)
				}

				if (isRemoved) {
					// A ChildItemsSource is located through its first child item; without any
					// children, it is skipped.
					val uiModel = when (item) {
						is ChildItemsSource -> item.items.value?.firstOrNull()
						else -> item
					} ?: return@forEach

					val adapter = concatAdapter.findAdapterByItem(uiModel) as? PdpComponentAdapter ?: return@forEach

					// A removed ChildItemsSource empties its whole adapter. A plain item is taken
					// out of a copy of the adapter's current list, and later removals from the
					// same adapter share that copy.
					when (item) {
						is ChildItemsSource -> pendingUpdates[adapter] = mutableListOf()
						else -> pendingUpdates.getOrPut(adapter) { adapter.currentList.toMutableList() }.also { list ->
							list.removeAll { it.areItemsTheSame(item) }
						}
					}
				}
			}

			pendingUpdates.forEach { (adapter, items) ->
				when {
					// An adapter left with no items is cleared and then detached from the
					// ConcatAdapter.
					items.isEmpty() -> {
						adapter.submitList(null)
						concatAdapter.removeAdapter(adapter)
					}
					else -> adapter.submitList(items)
				}
			}
		}

		private fun addNewItems(
			concatAdapter: ConcatAdapter,
			beforeList: List<ListItemModel>,
			afterList: List<ListItemModel>,
			adapterBuildManager: PDPAdapterBuildManager
		) {
			// New adapters are added after all existing ones, so new items show at the end
			// whatever their place in afterList.
			val newItems = afterList.filterNot { newItem -> beforeList.any { it.areItemsTheSame(newItem) } }
			adapterBuildManager.buildItems(newItems).forEach { concatAdapter.addAdapter(it) }
		}
	}
}
