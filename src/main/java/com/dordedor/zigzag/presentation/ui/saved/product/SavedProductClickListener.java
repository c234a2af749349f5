/*
 * Lets a caller register one click handler, a Kotlin function that receives the clicked View and
 * returns Unit.
 */
package com.dordedor.zigzag.presentation.ui.saved.product;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface SavedProductClickListener {
    void setOnItemClick(@NotNull Function1<? super View, Unit> onClick);
}
