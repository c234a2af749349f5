/*
 * Describes one carousel row of selected product cards for a RecyclerView list. It holds the row's
 * layout as its view type, top and bottom padding resources, and StateFlows with the cards and a
 * scroll reset key for the bound view to observe. Diffing treats two rows as the same item only
 * when their ids and current product id order match.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.selected

import androidx.annotation.DimenRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import cardmodel.SelectedProductCardComponent
import kotlinx.coroutines.flow.StateFlow

class DDPSelectedCarouselChildViewModel constructor(
  componentType: DDPComponentType,
  componentId: String,
  spanCount: Int,
  val layoutInfo: DDPSelectedCarouselChildViewModel.LayoutInfo = LayoutInfo(),
  val cardList: StateFlow<List<SelectedProductCardComponent>>,
  val scrollResetKey: StateFlow<String?>
) : BaseDDPComponentItem(
  componentType = componentType,
  componentId = componentId,
  spanCount = spanCount
) {
  override val viewType: Int = R.layout.ddp_child_selected_carousel

  /**레이아웃 정보 데이터 클래스.
   *
   * @param paddingTop 컴포넌트 상단 패딩
   * @param paddingBottom 컴포넌트 하단 패딩
   * */
  data class LayoutInfo(
    @DimenRes val paddingTop: Int = R.dimen.spacing_24,
    @DimenRes val paddingBottom: Int = R.dimen.spacing_24
  )

  override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
    return if(other is DDPSelectedCarouselChildViewModel) {
      // Compares the catalogProductId lists taken in order from each card list's current value. So
      // [A, B] against [B, A] counts as a different item, and the result can change as the flows
      // emit.
      componentId == other.componentId && cardList.value.map { it.params.cardModel.product.catalogProductId } == other.cardList.value.map { it.params.cardModel.product.catalogProductId }
    } else {
      super.areItemsTheSame(other)
    }
  }
}
