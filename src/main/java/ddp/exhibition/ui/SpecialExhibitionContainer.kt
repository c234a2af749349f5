/*
 * Renders a special exhibition list. It shows a skeleton while loading and nothing when there is
 * no list. Otherwise it shows the SpecialExhibition component between optional top and bottom
 * spacers taken from the space. Both callbacks default to no-op handlers, and two device previews
 * show the loading and loaded states from stub data.
 */
package ddp.exhibition.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dordedor.zigzag.component.presentation.view.SpecialExhibition
import com.dordedor.zigzag.data.repository.DDPRepositoryStub
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.presentation.model.DDPSpecialExhibitionListUIModel
import com.dordedor.zigzag.presentation.model.DDPSpecialExhibitionListUIModel.Companion.toModel
import com.dordedor.zigzag.util.DevicePreviews
import uimodel.SpecialExhibitionListUiModel

@Composable
fun Container(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    list: DDPSpecialExhibitionListUIModel? = null,
    space: DDPSpace? = null,
    onClick: (Int, SpecialExhibitionListUiModel.Item) -> Unit = ::ignoreClick,
    onLongClick: (Int, SpecialExhibitionListUiModel.Item) -> Unit = ::ignoreLongClick
) {
    // Loading takes priority over data, so the skeleton shows even when a list is supplied.
    if (isLoading) {
        SpecialExhibitionSkeleton(modifier, space)
        return
    }
    // When not loading and the list is null, nothing is composed, not even the spacers.
    list ?: return
    // The top value goes through toInt before becoming dp; a null space or top adds no spacer.
    space?.top?.toInt()?.dp?.let {
        Spacer(modifier = Modifier.height(it))
    }
    // SpecialExhibition runs the second action once per composed item (the component logs it).
    SpecialExhibition(
        modifier = modifier,
        item = list,
        firstItemAction = onClick,
        secondItemAction = onLongClick
    )
    // The bottom spacer follows the same null rule as the top one.
    space?.bottom?.toInt()?.dp?.let {
        Spacer(modifier = Modifier.height(it))
    }
}

/**
 * The default no-op handlers let callers omit either callback.
 */
private fun ignoreClick(index: Int, item: SpecialExhibitionListUiModel.Item) { }

private fun ignoreLongClick(index: Int, item: SpecialExhibitionListUiModel.Item) { }

@DevicePreviews
@Composable
fun previewLoading() {
    // The stub list is passed here but never shown, because isLoading returns early.
    Container(
        modifier = Modifier.wrapContentHeight(),
        isLoading = true,
        list = DDPRepositoryStub.stubDdpSpecialExhibition()?.let {
            it.toModel()
        }
    )
}

@DevicePreviews
@Composable
fun previewContainer() {
    Container(
        modifier = Modifier.wrapContentHeight(),
        isLoading = false,
        list = DDPRepositoryStub.stubDdpSpecialExhibition()?.let {
            it.toModel()
        }
    )
}
