/*
 * Component whose state is read and written as an Android Parcelable; both the returned and the
 * supplied state may be null.
 */
package com.dordedor.zigzag.presentation.ui.common.component;

import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

public interface ParcelableStateComponent extends Component {

    @Nullable
    Parcelable getParcelableState();

    void setParcelableState(@Nullable final Parcelable state);
}
