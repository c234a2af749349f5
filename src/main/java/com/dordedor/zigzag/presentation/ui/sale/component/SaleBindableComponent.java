/*
 * A SaleComponent2 that can also be bound to a StatsEvents instance.
 */
package com.dordedor.zigzag.presentation.ui.sale.component;

import org.jetbrains.annotations.NotNull;

import tracking2.StatsEvents;

public interface SaleBindableComponent extends SaleComponent2 {
    void bind(@NotNull StatsEvents statsEvents);
}
