/*
 * Declares a component container that supplies Compose content to draw its view model.
 */
package com.dordedor.zigzag.presentation.ui

import androidx.compose.runtime.Composable
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel

interface ComposeContentProvider<T : DDPComponentViewModel> : ComponentContainer<T> {

    /**
     * Composable lambda that draws the view model of type T it is given.
     */
    val content: @Composable (T) -> Unit
}
