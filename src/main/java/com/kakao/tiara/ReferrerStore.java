/*
 * Holds a session id and device id pair, both regenerated together by refresh, and reports changes
 * to registered listeners. touch stamps the last activity and fires onRequested; a later update
 * keeps the ids or, if more than expiryMillis passed since that touch, generates new ones. update
 * fires onReferrer on its first call after a refresh and onCleared otherwise. lastUpdated set to
 * Integer.MAX_VALUE means no pending touch, so nothing can expire until touch is called.
 */
package com.kakao.tiara;

import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.ArrayList;

class ReferrerStore {
	private static final int EVENT_REFERRER = 0;
	private static final int EVENT_RESET = 1;
	private static final int EVENT_EXPIRE = 2;

	interface ReferrerListener {
		void onRequested();

		void onReferrer(@NonNull Pair<String, String> session);

		void onCleared();
	}

	public static class NoOpReferrerListener implements ReferrerListener {
		@Override
		public void onRequested() {
		}

		@Override
		public void onReferrer(@NonNull Pair<String, String> session) {
		}

		@Override
		public void onCleared() {
		}
	}

	private boolean initial;
	private long expiryMillis = TrackerOptions.DEFAULT_TIMEOUT * 1000;
	private String deviceId;
	private String sessionId;
	/**
	 * Integer.MAX_VALUE here is the no-pending-touch marker tested in isExpired.
	 */
	private long lastUpdated = Integer.MAX_VALUE;

	private ArrayList<ReferrerListener> listeners = new ArrayList<>();

	ReferrerStore() {
		refresh();
	}

	private boolean isExpired() {
		// With the default 300 s expiry, a touch at 1,000,000 ms and a check at 1,400,000 ms gives
		// 400,000 > 300,000, so the ids are expired.
		return lastUpdated != Integer.MAX_VALUE && SystemClock.elapsedRealtime() - lastUpdated > expiryMillis;
	}

	private void notifyListeners(int event) {
		if (listeners.isEmpty()) {
			return;
		}

		// Iterating a copy lets a listener add or remove listeners inside its callback without a
		// ConcurrentModificationException.
		for (ReferrerListener l: (ArrayList<ReferrerListener>)listeners.clone()) {
			switch (event) {
				case EVENT_REFERRER:
					l.onReferrer(new Pair<>(getSessionId(), getDeviceId()));
					break;

				case EVENT_RESET:
					l.onCleared();
					break;

				case EVENT_EXPIRE:
					l.onRequested();
					break;
			}
		}
	}

	private void refresh() {
		this.sessionId = IdGenerator.generateId();
		this.deviceId = IdGenerator.generateId();
		this.lastUpdated = Integer.MAX_VALUE;
		this.initial = true;
	}

	void addListener(@NonNull ReferrerListener listener) {
		addListener(listener, false);
	}

	void addListener(@NonNull ReferrerListener listener, boolean notifyNow) {
		// A listener already present is not added twice, but notifyNow still delivers the current
		// ids to it.
		if (listeners.contains(listener) == false) {
			listeners.add(listener);
		}

		if (notifyNow) {
			listener.onReferrer(new Pair<>(getSessionId(), getDeviceId()));
		}
	}

	String getDeviceId() {
		return deviceId;
	}

	String getSessionId() {
		return sessionId;
	}

	void touch() {
		lastUpdated = SystemClock.elapsedRealtime();
		notifyListeners(EVENT_EXPIRE);
	}

	void removeListener(@NonNull ReferrerListener listener) {
		listeners.remove(listener);
	}

	void update() {
		if (isExpired()) {
			refresh();
		} else {
			// Clearing the stamp means expiry is always measured from the most recent touch, not
			// an older one.
			lastUpdated = Integer.MAX_VALUE;
		}

		if (initial) {
			notifyListeners(EVENT_REFERRER);
		} else {
			notifyListeners(EVENT_RESET);
		}

		initial = false;
	}

	void setExpirySeconds(int seconds) {
		// The 1000L literal makes the multiplication run in long arithmetic.
		this.expiryMillis = seconds * 1000L;
	}
}
