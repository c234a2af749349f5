/*
 * A Parcelable component that exposes an id, which may be null.
 */
package com.dordedor.zigzag.domain.model;

import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

public interface CommonComponent extends Parcelable {
    @Nullable
    String getId();
}
