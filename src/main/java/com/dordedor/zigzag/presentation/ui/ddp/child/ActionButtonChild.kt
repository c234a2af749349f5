/*
 * Describes one action button in a DDP component, built from a component type, id and view index.
 * The button's content arrives through a LiveData that may hold null, and the same nullable value
 * is handed to onClick. StyleParameter picks the layout and carries corner-radius and
 * stroke-colour resource ids. The chosen layout resource id is also reported as the item's view
 * type.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.lifecycle.LiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.shared_model.ux.UxCommonButton

class ActionButtonChild(
    componentType: DDPComponentType,
    componentId: String,
    viewIndex: Int,
    val button: LiveData<UxCommonButton?>,
    val parameter: StyleParameter = StyleParameter(),
    val onClick: (UxCommonButton?) -> Unit
) : BaseDDPComponentItem(
    componentType,
    componentId,
    viewIndex
) {

    /**
     * Holds resource ids, not pixel or colour values, so they must be resolved against a Context
     * before use. The defaults give the DDP style.
     */
    data class StyleParameter(
        val style: ActionButtonStyle = ActionButtonStyle.DDP,
        @DimenRes val cornerRadius: Int = R.dimen.ddp_child_action_button_corner_radius,
        @ColorRes val strokeColor: Int = R.color.z_button_tertiary_gray_stroke
    ) {

        enum class ActionButtonStyle {
            SELECTED, DDP
        }
    }

    /**
     * Computed once at construction, so changing the style means building a new child. SELECTED
     * maps to the selected-button layout and DDP maps to the default layout.
     */
    private val layoutRes: Int = when (parameter.style) {
        StyleParameter.ActionButtonStyle.SELECTED -> R.layout.ddp_child_selected_action_button
        StyleParameter.ActionButtonStyle.DDP -> R.layout.ddp_child_action_button
    }

    override val viewType: Int get() {
        return layoutRes
    }
}
