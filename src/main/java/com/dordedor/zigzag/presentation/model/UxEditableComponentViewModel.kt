/*
 * Component view model for editable items that receives text input through onTextChanged, and its
 * listener stays null.
 */
package com.dordedor.zigzag.presentation.model

abstract class UxEditableComponentViewModel<T : ListItemModel>(
    uiModel: T
) : UxComponentViewModel<T>(uiModel) {
    abstract fun onTextChanged(text: String?)
}
