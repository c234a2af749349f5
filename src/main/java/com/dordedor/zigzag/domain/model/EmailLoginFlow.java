/*
 * A Parcelable email login flow. Its Duplicated case also meets the LoginFlow.Duplicated contract:
 * a phone number that may be null and social connection info that may not.
 */
package com.dordedor.zigzag.domain.model;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EmailLoginFlow extends Parcelable {

    interface Duplicated extends EmailLoginFlow, LoginFlow.Duplicated {

        @Nullable
        @Override
        String getMobileTel();

        @NotNull
        @Override
        SocialConnectionInfo getConnectionInfo();
    }
}
