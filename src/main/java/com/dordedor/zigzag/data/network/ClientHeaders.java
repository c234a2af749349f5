/*
 * Gathers HTTP header names as constants in a class whose private constructor leaves INSTANCE as
 * its only object. Beside the custom client headers sit four standard ones: Cookie, User-Agent,
 * Accept-Language and Referer.
 */
package com.dordedor.zigzag.data.network;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ClientHeaders {

    /**
     * The four Dordedor-Client names are custom headers, not standard HTTP ones.
     */
    @NotNull
    public static final String CLIENT_NAVIGATION_HEADER = "Dordedor-Client-Navigation";

    @NotNull
    public static final String CLIENT_TIME_HEADER = "Dordedor-Client-Time";

    @NotNull
    public static final String CLIENT_UUID_HEADER = "Dordedor-Client-UUID";

    @NotNull
    public static final String CLIENT_VERSION_HEADER = "Dordedor-Client-Version";
    public static final int $stable = 0;

    @NotNull
    public static final ClientHeaders INSTANCE = new ClientHeaders();

    /**
     * HTTP matches header names without regard to case, so the mixed case used here does not have
     * to match what a server sends back.
     */
    @NotNull
    public static final String COOKIE_HEADER = "Cookie";

    @NotNull
    public static final String USER_AGENT_HEADER = "User-Agent";

    @NotNull
    public static final String ACCEPT_LANGUAGE_HEADER = "Accept-Language";

    @NotNull
    public static final String REFERER_HEADER = "Referer";

    private ClientHeaders() {
    }
}
