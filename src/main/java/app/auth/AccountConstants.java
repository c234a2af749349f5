/*
 * Defines string keys for five account-related screens as static constants, reachable directly or
 * through the single INSTANCE. The private constructor stops other code from creating more
 * instances.
 */
package app.auth;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AccountConstants {

    /**
     * Each value is compared as a plain string, so renaming one changes what matches it.
     */
    @NotNull
    public static final String ACCOUNT_SCREEN = "ACCOUNT";

    @NotNull
    public static final String FIND_ACCOUNT_SCREEN = "FIND_ACCOUNT";

    @NotNull
    public static final String LOGIN_SCREEN = "LOGIN";

    @NotNull
    public static final String FIND_PASSWORD_SCREEN = "FIND_PASSWORD";

    @NotNull
    public static final String CONNECT_SOCIAL_SCREEN = "CONNECT_SOCIAL";

    private AccountConstants() {}

    public static final int STABLE = 0;

    @NotNull
    public static final AccountConstants INSTANCE = new AccountConstants();
}
