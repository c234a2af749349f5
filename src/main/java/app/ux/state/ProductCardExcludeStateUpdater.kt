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
            if (goodsGridItem.domainStateHolder.currentState().goods.isSameId(request.goods)) {
                // The domain state and the deco state both receive the excluded flag, and the deco
                // holder is given the card itself.
                goodsGridItem.domainStateHolder.setExcluded(request.excluded)
                goodsGridItem.decoStateHolder.updateExcluded(goodsGridItem, request.excluded)
            }
        }
    }
}
