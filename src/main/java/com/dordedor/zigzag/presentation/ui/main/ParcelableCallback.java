package com.dordedor.zigzag.presentation.ui.main;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public interface ParcelableCallback<T extends Parcelable> {

    void onResult(@NotNull T result);
}
