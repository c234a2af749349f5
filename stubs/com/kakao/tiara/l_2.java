// Stand-in for the Kakao Tiara tracker (com.kakao.tiara, not served by the registry), by the minified
// names the callers use. Tiara is an analytics service: logs are built and dropped, nothing is sent.
package com.kakao.tiara;

import android.content.Context;

import com.kakao.tiara.data.ActionType;
import com.kakao.tiara.data.LogBuilder;

public class l_2 {
    private final String serviceDomain;
    private final k_2 config;

    private l_2(String serviceDomain, k_2 config) {
        this.serviceDomain = serviceDomain;
        this.config = config;
    }

    /** Initializes Tiara with tracker options. */
    public static void r(Context context, e_2 options) {
    }

    /** Creates the tracker of a service domain. */
    public static l_2 v(String serviceDomain, k_2 config) {
        return new l_2(serviceDomain, config);
    }

    /** The tracker's configuration. */
    public k_2 q() {
        return config;
    }

    /** Starts a page-view log. */
    public LogBuilder A(String page) {
        return new LogBuilder(this, page).actionType(ActionType.Pageview);
    }

    /** Starts an event log. */
    public LogBuilder y(String event) {
        return new LogBuilder(this, event).actionType(ActionType.Event);
    }
}
