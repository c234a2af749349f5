/*
 * Generic single-method converter from a possibly null T to an R.
 */
package com.dordedor.zigzag.presentation.model.mapper;

import org.jetbrains.annotations.Nullable;

public interface ValueMapper<T, R> {
    R map(@Nullable T t);
}
