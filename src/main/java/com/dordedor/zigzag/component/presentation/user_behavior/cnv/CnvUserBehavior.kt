package com.dordedor.zigzag.component.presentation.user_behavior.cnv

import app.click.ClickableItem

/**
 * A request a CNV module sends on a user action; the action dispatcher picks its handler by the
 * request's class. Requests count as clicks unless they say otherwise. The companion carries the
 * request factories (createActionRequests, ...).
 */
interface CnvUserBehavior : ClickableItem {
    override val type: ClickableItem.ClickType
        get() = ClickableItem.ClickType.CLICK

    companion object
}
