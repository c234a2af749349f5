/*
 * Options object with no setters, made by TrackerOptionsBuilder, carrying a timeout, a forced flag
 * and a cache flag that defaults to false. The builder's timeout and cacheEnabled are boxed, so
 * values never set keep their defaults, while forced is copied as is.
 */
package com.kakao.tiara;

import androidx.annotation.NonNull;

public class TrackerOptions {

	/**
	 * Also seeds ReferrerStore's default expiry, which multiplies it by 1000, so there it counts
	 * seconds.
	 */
	static final int DEFAULT_TIMEOUT = 300;
	private int timeout = DEFAULT_TIMEOUT;
	private boolean forced;

	private boolean cacheEnabled = false;

	int getTimeout() {
		return timeout;
	}

	boolean isForced() {
		return forced;
	}

	boolean isCacheEnabled() {
		return cacheEnabled;
	}

	private TrackerOptions(TrackerOptionsBuilder builder) {
		// A null builder value keeps the default of 300.
		if (builder.timeout != null) {
			this.timeout = builder.timeout;
		}

		if (builder.cacheEnabled != null) {
			this.cacheEnabled = builder.cacheEnabled;
		}

		this.forced = builder.forced;
	}

	public static class TrackerOptionsBuilder {
		private boolean forced = false;
		private Integer timeout;
		private Boolean cacheEnabled;

		public TrackerOptionsBuilder markForced() {
			this.forced = true;
			return this;
		}

		public @NonNull TrackerOptions build() {
			return new TrackerOptions(this);
		}

		public TrackerOptionsBuilder setTimeout(int timeout) {
			// No range check is made; zero or negative values are stored as given.
			this.timeout = timeout;
			return this;
		}

		public TrackerOptionsBuilder setCacheEnabled(boolean enabled) {
			this.cacheEnabled = enabled;
			return this;
		}
	}
}
