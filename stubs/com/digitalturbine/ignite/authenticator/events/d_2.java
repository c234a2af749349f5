// Stand-in for a minified Digital Turbine Ignite internal shipped in the Fyber Marketplace SDK
// (com.digitalturbine.ignite.authenticator.events.d_2; served marketplace-sdk 8.3.6 uses other short
// names): the kinds of Ignite error event.
package com.digitalturbine.ignite.authenticator.events;

public enum d_2 {
    ONE_DT_GENERAL_ERROR
}
