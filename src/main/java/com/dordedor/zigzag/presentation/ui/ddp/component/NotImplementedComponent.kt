/*
 * Placeholder component whose fetchData loads nothing and which renders the not-implemented
 * layout.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component

import com.dordedor.zigzag.R
import org.koin.core.component.KoinComponent

class NotImplementedComponent(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    override suspend fun fetchData() {}

    override val viewType: Int = R.layout.ddp_component_not_implemented
}
