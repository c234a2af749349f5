package uimodel

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.domain.model.StoreType
import com.dordedor.zigzag.presentation.model.StylingCardItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem

/**
 * What the styling detail shows: the styling's tagged image, the cards of its tagged products
 * (kept up to date with their saved state) and the page's DDP components.
 */
data class StylingDetailUiModel(
    val taggedImageUIModel: TaggedImageUIModel?,
    val stylingDetailCardListViewModel: StylingDetailCardListViewModel,
    val ddpComponentViewModelList: List<DDPBaseItem>,
    val storeType: StoreType?,
) {
    class StylingDetailCardListViewModel(val itemList: LiveData<Resource<List<StylingCardItem>>>)
}
