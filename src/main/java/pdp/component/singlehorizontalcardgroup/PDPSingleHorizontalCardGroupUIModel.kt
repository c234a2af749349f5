/*
 * Holds the header and the single product card shown by the card group.
 */
package pdp.component.singlehorizontalcardgroup

import com.dordedor.zigzag.presentation.model.HeaderUiModel

data class PDPSingleHorizontalCardGroupUIModel(
	val header: HeaderUiModel,
	val item: PDPSingleHorizontalProductCardUIModel,
)
