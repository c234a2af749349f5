package com.dordedor.zigzag.presentation.ui.component;

/**
 * A list item that names its layout resource; the adapters use it as the item's view type.
 */
public interface StringResourceProvider {

    int getStringRes();
}
