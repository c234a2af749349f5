package com.dordedor.zigzag.presentation.model

/**
 * The name the carousel and ad banner row models use for UxComponentViewModel (as
 * BaseComponentViewModel2).
 */
typealias BaseViewModel2<T> = UxComponentViewModel<T>
