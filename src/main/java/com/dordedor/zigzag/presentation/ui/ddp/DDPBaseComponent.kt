/*
 * Abstract base for DDP components: it hands the type, id and span size to BaseDDPComponentItem,
 * uses a GridSpacingDecoration decorator by default, and adds a column count that subclasses can
 * override.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import com.dordedor.zigzag.component.domain.model.DDPComponentType
import home.decoration.DDPItemDecorator
import home.decoration.GridSpacingDecoration

abstract class DDPBaseComponent(
    override val componentType: DDPComponentType,
    override val componentId: String,
    val spanSize: Int,
    open val columnCount: Int,
    defaultItemDecorator: DDPItemDecorator = GridSpacingDecoration()
) : BaseDDPComponentItem(
    componentType,
    componentId,
    spanSize,
    defaultItemDecorator
)
