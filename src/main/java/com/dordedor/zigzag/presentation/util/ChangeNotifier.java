/*
 * Lets listeners register and unregister for change notices, and reports whether anything has
 * changed.
 */
package com.dordedor.zigzag.presentation.util;

import org.jetbrains.annotations.NotNull;

public interface ChangeNotifier {

    void addChangeListener(@NotNull ChangeListener listener);

    void removeChangeListener(@NotNull ChangeListener listener);

    boolean hasChanged();
}
