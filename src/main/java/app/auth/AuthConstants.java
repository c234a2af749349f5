/*
 * Defines three string kinds, for authentication, password and email, as static constants with one
 * shared INSTANCE and a private constructor.
 */
package app.auth;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AuthConstants {

    @NotNull
    public static final String AUTHENTICATION_KIND = "AUTHENTICATION";

    @NotNull
    public static final String PASSWORD_KIND = "PASSWORD";

    @NotNull
    public static final String EMAIL_KIND = "EMAIL";

    private AuthConstants() {}

    public static final int STABLE = 0;

    @NotNull
    public static final AuthConstants INSTANCE = new AuthConstants();
}
