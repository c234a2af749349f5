// Stand-in for a minified ML Kit name (com.google.mlkit.common.sdkinternal.k_2, absent from the served
// com.google.mlkit:common 18.11.0): h(context) hands on to the served
// MlKitContext.initializeIfNeeded, which does the work.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

public final class k_2 {
    private k_2() {
    }

    public static MlKitContext h(Context context) {
        return MlKitContext.initializeIfNeeded(context);
    }
}
