/*
 * Single shared GraphResFragment object tied to the user account body string resource, with no
 * getDependencies override.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UserAccountBodyFragment extends GraphResFragment {
    @NotNull
    public static final UserAccountBodyFragment INSTANCE = new UserAccountBodyFragment();
    public static final int $stable = 8;

    /**
     * Private, so code outside the class must use INSTANCE.
     */
    private UserAccountBodyFragment() {
        super(R.string.fragment_user_account_body, null, 2, null);
    }
}
