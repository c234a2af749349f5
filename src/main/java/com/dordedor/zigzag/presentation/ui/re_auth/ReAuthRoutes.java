/*
 * Route and path strings grouped in a single-instance holder. Four of them start with a slash like
 * web paths, while EDIT_ACCOUNT_ROUTE is a bare route name.
 */
package com.dordedor.zigzag.presentation.ui.re_auth;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ReAuthRoutes {
    @NotNull
    public static final String ADDRESS_BOOK_PATH = "/address-book?from=mypage";
    @NotNull
    public static final String EDIT_ACCOUNT_ROUTE = "edit_account";
    @NotNull
    public static final ReAuthRoutes INSTANCE = new ReAuthRoutes();
    @NotNull
    public static final String RESET_EMAIL_PATH = "/auth/reset-email";
    @NotNull
    public static final String SIMPLE_PAY_MANAGEMENT_PATH = "/checkout/simple-pay/management";
    public static final int STABLE_PARAMETERS = 0;
    @NotNull
    public static final String USER_REFUND_ACCOUNT_PATH = "/checkout/user-refund-account";

    private ReAuthRoutes() {
    }
}
