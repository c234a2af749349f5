package com.dordedor.zigzag.presentation.model

/**
 * The name the ux list components use for UxComponentViewModel.
 */
typealias BaseComponentViewModel2<T> = UxComponentViewModel<T>
