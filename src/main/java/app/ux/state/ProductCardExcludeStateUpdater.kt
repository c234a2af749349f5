package app.ux.state

import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel as GoodsGridItem
import com.dordedor.zigzag.presentation.ui.ux_item_list.SearchFormStateHolder

public class ProductCardExcludeStateUpdater : RequestStateUpdater<StateAction.ProductCardExcludeAction> {

    override fun apply(stateHolder: SearchFormStateHolder, request: StateAction.ProductCardExcludeAction) {
        val successOrNull: AsyncState.Success<*>? = stateHolder.uxUiModelLiveData.value as? AsyncState.Success<*>
        val uxItem: List<*> = successOrNull?.value as? List<*> ?: return
        val goodsGridItemList: List<GoodsGridItem> = uxItem.filterIsInstance<GoodsGridItem>()
        // Every card with the same goods id is updated, so duplicate cards stay consistent.
        for (goodsGridItem in goodsGridItemList) {
            if (goodsGridItem.domainStateHolder.goodsCard.goods.isSameId(request.goods)) {
                // An excluded card shows the thumbnail blur; a cancelled exclusion hides it again.
                // The deco holder is given the card itself.
                goodsGridItem.decoStateHolder.updateThumbnail(goodsGridItem, hideThumbnail = request.isCancel)
            }
        }
    }
}
