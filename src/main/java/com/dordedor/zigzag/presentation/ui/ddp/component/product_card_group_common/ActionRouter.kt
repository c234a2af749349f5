/*
 * Sends each action request to the handler registered for its exact runtime class, creating that
 * handler on first use through its Lazy. A request whose class has no handler is ignored, so
 * handlers must be registered before requests of that class are dispatched.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common

import action.ActionDispatcher
import action.ActionHandler
import action.ActionRequest
import kotlin.reflect.KClass

class ActionRouter : ActionDispatcher {

    /**
     * Registering the same class again replaces its previous handler.
     */
    private val handlers = mutableMapOf<KClass<out ActionRequest>, Lazy<ActionHandler<ActionRequest>>>()

    override fun dispatch(actionRequest: ActionRequest) {
        handlers[actionRequest::class]?.value?.handle(actionRequest)
    }

    fun registerHandler(
        requestClass: KClass<out com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupCommonAction>,
        viewAction: Lazy<ActionHandler<out com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupCommonAction>>,
    ) {
        // Handlers are looked up by the request's own class, so each one only receives its own request type
        @Suppress("UNCHECKED_CAST")
        handlers[requestClass] = viewAction as Lazy<ActionHandler<ActionRequest>>
    }
}
