// Stand-in for a minified Digital Turbine Ignite internal shipped in the Fyber Marketplace SDK
// (com.digitalturbine.ignite.authenticator.events.b_2; served marketplace-sdk 8.3.6 uses other short
// names): reports an Ignite error event to analytics; the stand-in drops it.
package com.digitalturbine.ignite.authenticator.events;

public final class b_2 {
    private b_2() {
    }

    public static void a(d_2 event, Exception exception) {
    }
}
