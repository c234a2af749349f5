/*
 * Presents a DDPComposableComponentViewModel as a list item laid out with the compose container
 * layout. It takes its item type and id from the view model, and subclasses build the content in
 * createContent.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ComponentContainer

abstract class ComposeContainerComponent<T : Any>(
    val viewModel: DDPComposableComponentViewModel<out T>,
) : DDPBaseItem() {
    override val viewType: Int = R.layout.ddp_component_compose_container
    override val itemType: DDPComponentType = viewModel.itemType
    override val id: String = viewModel.id

    abstract fun createContent(): ComponentContainer<out DDPComponentViewModel>

    override fun dispose() {
        // The base cleanup runs first, then the wrapped view model is disposed.
        super.dispose()
        viewModel.dispose()
    }
}
