package anchoring

import com.dordedor.zigzag.presentation.model.ListItemModel
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the item type a list should anchor to and the index of the first item of that type.
 */
interface AnchoringStateHolder {
    val anchorState: StateFlow<KClass<out ListItemModel>?>

    val anchorIndex: StateFlow<Int?>

    fun setItems(products: List<ListItemModel>?)

    fun setItemType(item: KClass<out ListItemModel>?)
}
