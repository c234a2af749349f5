/*
 * Holds an anchor item type and the index of the first list item of that type, both exposed as
 * read-only state flows. setItems works out the index from the type already set, so setItemType
 * must run first. Changing the type alone keeps the old index until setItems runs again.
 */
package anchoring

import com.dordedor.zigzag.presentation.model.ListItemModel
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AnchoringStateHolderImpl(
) : AnchoringStateHolder {
    private val mutableAnchorState = MutableStateFlow<KClass<out ListItemModel>?>(null)
    override val anchorState: StateFlow<KClass<out ListItemModel>?> = mutableAnchorState.asStateFlow()

    private val mutableAnchorIndex = MutableStateFlow<Int?>(null)
    override val anchorIndex: StateFlow<Int?> = mutableAnchorIndex.asStateFlow()

    // Index of the first item matching the anchor type, or null when none matches.
    override fun setItems(products: List<ListItemModel>?) {
        // With anchor type B and items [A, B, B], the first match is at index 1; a null list or
        // null anchor type gives null.
        mutableAnchorIndex.value = products?.withIndex()?.firstOrNull { (_, anchorProduct) ->
            anchorState.value?.isInstance(anchorProduct) == true
        }?.index
    }

    override fun setItemType(item: KClass<out ListItemModel>?) {
        mutableAnchorState.value = item
    }
}
