/*
 * Lists the goods group choices: all, recent, one group by id, sold out and notice.
 */
package com.dordedor.zigzag.presentation.model

sealed class GoodsGroupUiModel {
    object GoodsGroupAll : GoodsGroupUiModel()
    object GoodsGroupRecent : GoodsGroupUiModel()
    data class GoodsGroup(val groupId: String) : GoodsGroupUiModel()
    object GoodsGroupSoldOut : GoodsGroupUiModel()
    object GoodsGroupNotice : GoodsGroupUiModel()
}
