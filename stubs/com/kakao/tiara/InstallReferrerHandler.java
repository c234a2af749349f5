// Stand-in for a Kakao Tiara class the tree lacks (com.kakao.tiara.InstallReferrerHandler; Tiara is
// not served): Tiara is an analytics service, so the install referrer it is handed is dropped.
package com.kakao.tiara;

import android.content.Context;

final class InstallReferrerHandler {
    private InstallReferrerHandler() {
    }

    static void handleReferrer(Context context, String rawReferrer) {
    }
}
