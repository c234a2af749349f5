// Stand-in for a minified Fyber Marketplace SDK internal (com.fyber.inneractive.sdk.ignite.h_2; the
// served com.fyber:marketplace-sdk 8.3.6 uses other short names): the Ignite service description an
// Ignite connection hands on to: d() its version, i() its name, j() whether it is available.
package com.fyber.inneractive.sdk.ignite;

public interface h_2 {
    String d();

    String i();

    boolean j();
}
