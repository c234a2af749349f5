/*
 * An empty marker interface that SaleBindableComponent extends; it declares no methods.
 */
package com.dordedor.zigzag.presentation.ui.sale.component;

public interface SaleComponent2 {
}
