/*
 * Receives the Google Play install-referrer broadcast and hands its "referrer" extra, null if
 * absent, to InstallReferrerHandler; broadcasts with any other action are ignored.
 */
package com.kakao.tiara;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReferrerReceiver extends BroadcastReceiver {

	private static final String INSTALL_REFERRER_ACTION = "com.android.vending.INSTALL_REFERRER";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!INSTALL_REFERRER_ACTION.equals(intent.getAction())) {
			return;
		}

		String rawReferrer = intent.getStringExtra("referrer");

		InstallReferrerHandler.handleReferrer(context, rawReferrer);
	}
}
