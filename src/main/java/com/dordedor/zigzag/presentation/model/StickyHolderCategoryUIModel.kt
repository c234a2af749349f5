/*
 * Describes a sticky holder category row. It pairs a category with its log index store, uses a
 * centered header and the sticky holder layout by default, and exposes these through three model
 * interfaces.
 */
package com.dordedor.zigzag.presentation.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

@StabilityInferred(parameters = 0)
data class StickyHolderCategoryUIModel(
    override val data: UxCategory,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    override val headerPosition: CategoryProvidableUiModel.HeaderPosition = CategoryProvidableUiModel.HeaderPosition.Center,
    override val layoutId: Int = R.layout.view_ux_item_sticky_holder_category
) : GroupItemUiModel, CategoryProvidableUiModel, PresentationModelBase
