/*
 * Measures milliseconds since the last reset with the monotonic SystemClock.elapsedRealtime and
 * reports them as a Usage duration string. pause freezes the reading until reset starts a new
 * measurement.
 */
package com.kakao.tiara;

import android.os.SystemClock;

import com.kakao.tiara.data.Usage;

/**
 * duration 측정
 */
class DurationTimer {
	private long startTime;
	private long pausedDuration;

	DurationTimer() {
		reset();
	}

	private long elapsedTime() {
		// A positive paused value wins; a pause taken within 0 ms leaves it at 0, so the timer
		// keeps running.
		if (pausedDuration > 0) {
			return pausedDuration;
		}
		return SystemClock.elapsedRealtime() - startTime;
	}

	Usage toUsage() {
		return new Usage.Builder().duration(String.valueOf(elapsedTime()))
				.build();
	}

	void reset() {
		startTime = SystemClock.elapsedRealtime();
		pausedDuration = 0;
	}

	void pause() {
		pausedDuration = SystemClock.elapsedRealtime() - startTime;
	}
}
