/*
 * Carries the title, guide text and input components for the body-profile item, bound to its
 * layout, and defines the tap events that this item reports.
 */
package ai.write

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxUserBodyInputComponent
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement

data class ReviewWritingBodyProfileUIModel(
    val title: TextElement,
    
    val guideText: TextElement,
    
    val componentList: List<UxUserBodyInputComponent>,
    
    val ubl: UxUbl? = null,
) : ReviewWritingBaseUiModel(
    R.layout.review_writing_renewal_item_body_profile,
) {

    data class SelectionTap(
        val key: String,
        val value: Int,
    )

    data class SelectionDropdownClickTap(
        val key: String,
    )

    /**
     * Reports a whole section's chosen option keys as one list, not a single value.
     */
    data class OptionListTap(
        val sectionKey: String,
        val selectedOptionKeys: List<String>,
    )

    data class AgreementUrlTap(
        val url: String,
    )
}
