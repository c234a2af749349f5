package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

/** 칩 버튼 Grid Group */
data class UxChipButtonGridGroup(
    val mainTitle: UxText,
    val backgroundColor: UxCommonColor?,
    val maxRows: Int?,
    val chipList: List<UxChipButton>,
) : UxItem
