/*
 * Describes a DDP icon button whose state comes from a StateFlow of ButtonElement. Clicks hand a
 * ButtonElement to onClick. The style enum supplies the corner-radius and icon resource ids, and
 * the fixed layout id serves as view type.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import kotlinx.coroutines.flow.StateFlow

class IconButtonChild(
    componentType: DDPComponentType,
    componentId: String,
    viewIndex: Int,
    val button: StateFlow<ButtonElement>,
    val style: IconButtonStyle = IconButtonStyle.Default,
    val onClick: (ButtonElement) -> Unit,
) : BaseDDPComponentItem(
    componentType,
    componentId,
    viewIndex
) {

    /**
     * There is one style, Default, which pairs the full corner radius with the store icon.
     */
    enum class IconButtonStyle(@DimenRes val cornerRadius: Int, @DrawableRes val icon: Int) {
        Default(R.dimen.corner_radius_full, R.drawable.ic_store_regular);
    }

    private val layoutRes: Int = R.layout.ddp_child_action_icon_button

    /**
     * Every IconButtonChild reports the same view type, whatever its style.
     */
    override val viewType: Int get() {
        return layoutRes
    }

}
