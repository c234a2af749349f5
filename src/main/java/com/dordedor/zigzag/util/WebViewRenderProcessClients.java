package com.dordedor.zigzag.util;

import android.webkit.WebViewRenderProcessClient;

public final class WebViewRenderProcessClients {

    /**
     * Make {@link android.webkit.WebViewRenderProcessClient} from other object.
     *
     * @param object to make {@link android.webkit.WebViewRenderProcessClient}
     * @return {@link android.webkit.WebViewRenderProcessClient}
     */
    public static WebViewRenderProcessClient asWebViewRenderProcessClient(Object object) {
        // Unchecked cast: a non-matching object throws ClassCastException, and null comes back as
        // null.
        return (WebViewRenderProcessClient) object;
    }
}
