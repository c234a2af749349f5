/*
 * Callbacks for binding an item to a view and unbinding it, each given the view, the item and two
 * int positions.
 */
package com.dordedor.zigzag.presentation.binding;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewBindingCallback {

    void onBind(@NotNull View view, @NotNull Object item, int index, int pos);
    void onUnbind(@NotNull View view, @NotNull Object item, int index, int pos);

}
