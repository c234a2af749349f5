/*
 * Base for DDP components: componentType becomes the item type, and componentId serves as both
 * item id and title. Grid spacing decoration applies unless a subclass passes another decorator.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.component.TitleProvider
import home.decoration.DDPItemDecorator
import home.decoration.GridSpacingDecoration

abstract class BaseDDPComponentItem(
    open val componentType: DDPComponentType,
    open val componentId: String,
    open val spanCount: Int,
    defaultItemDecorator: DDPItemDecorator = GridSpacingDecoration()
) : DDPBaseItem(defaultItemDecorator), TitleProvider {

    /**
     * Returns true unless a subclass overrides it.
     */
    open fun isHeaderEnabled(): Boolean = true

    override val itemType: DDPComponentType
        get() = componentType

    override val id: String
        get() = componentId

    override val title: String
        get() = componentId
}
