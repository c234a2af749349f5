/*
 * Callback receiving exactly one non-null result of any type as a plain Object.
 */
package com.dordedor.zigzag.atf;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback {
    void onResult(@NotNull Object result);
}
