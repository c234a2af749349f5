/*
 * Wraps a UxCategory and a LogIndexStore as an item usable both as a GroupItemUiModel and as the
 * aliased header model. The header position defaults to Center and the layout id defaults to the
 * category item layout.
 */
package com.dordedor.zigzag.presentation.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.CategoryProvidableUiModel as CategoryHeaderModel
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore

@StabilityInferred(parameters = 0)
data class CategoryUIModel(
    override val data: UxCategory,
    override val logIndexProxy: LogIndexStore,
    override val headerPosition: CategoryHeaderModel.HeaderPosition = CategoryHeaderModel.HeaderPosition.Center,
    override val layoutId: Int = R.layout.view_ux_item_category,
) : GroupItemUiModel,
    CategoryHeaderModel
