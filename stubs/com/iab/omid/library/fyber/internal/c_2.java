// Stand-in for a minified OMID (Fyber build) internal (internal.c_2; the served om-sdk 1.5.1 names its
// internals differently): the registry of ad sessions. Measurement is a tracing service and no ad
// session is started through this registry, so it holds none.
package com.iab.omid.library.fyber.internal;

import com.iab.omid.library.fyber.adsession.q_2;

import java.util.Collection;
import java.util.Collections;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 e() {
        return INSTANCE;
    }

    public Collection<q_2> c() {
        return Collections.emptyList();
    }
}
