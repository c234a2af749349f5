/*
 * A Parcelable login flow whose Duplicated case must supply social connection info and may supply
 * a mobile number.
 */
package com.dordedor.zigzag.domain.model;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoginFlow extends Parcelable {

    interface Duplicated extends LoginFlow {
        @NotNull
        SocialConnectionInfo getConnectionInfo();

        @Nullable
        String getMobileTel();
    }
}
