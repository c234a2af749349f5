/*
 * Holds tracker configuration: values set through TiaraConfigBuilder, device-derived values filled
 * later by applyDeviceInfo, and a per-request counter. The builder's boxed fields use null for not
 * set, so the constructor keeps the defaults for sendImmediately, heartbeatSeconds and maxRetries.
 * applyDeviceInfo then fills uuid and firstRun only where the builder left them empty. Many fields
 * also have public setters for changes after building. The extras and headers maps are stored by
 * reference, so later edits to the caller's map show through.
 */
package com.kakao.tiara;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.HashMap;

public class TiaraConfig {

	private String clientId;
	private String appVersion;
	private String appKey;
	private String clientVersion;
	/**
	 * Default used until applyDeviceInfo overwrites it with the snapshot's timeout.
	 */
	private int sessionTimeout = 300;

	private String uuid;
	private String userId;
	private String campaignId;
	private String advertisingId;
	private String serviceName;
	private String deviceType;

	private String locale;
	private String language;
	private String carrier;
	private String region;

	/**
	 * Request ids start at 1; nextRequestId hands out the current value and then increments it.
	 */
	private int requestCounter = 1;

	private boolean sendImmediately;
	/**
	 * Boxed so null means undecided; applyDeviceInfo decides it from the snapshot only in that
	 * case.
	 */
	private Boolean firstRun;
	private Boolean debugEnabled;
	private Boolean dryRun;

	private int heartbeatSeconds = DEFAULT_HEARTBEAT_SECONDS;
	private int maxRetries = DEFAULT_MAX_RETRIES;

	/**
	 * Declared after its use above, which is legal because static constants are initialised before
	 * any instance field.
	 */
	private static final int DEFAULT_HEARTBEAT_SECONDS = 30;
	private static final int DEFAULT_MAX_RETRIES = 5;

	private HashMap<String, String> extras;
	private HashMap<String, String> headers;

	void resetRequestCounter() {
		// After this, the next nextRequestId call returns "1" again.
		requestCounter = 1;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	public void setCarrierAndSendImmediately(String carrier, boolean sendImmediately) {
		setCarrier(carrier);
		setSendImmediately(sendImmediately);
	}

	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setSendImmediately(boolean sendImmediately) {
		this.sendImmediately = sendImmediately;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	void setAdvertisingId(String advertisingId) {
		this.advertisingId = advertisingId;
	}

	public void setDebugEnabled(Boolean debugEnabled) {
		this.debugEnabled = debugEnabled;
	}

	public void setDryRun(Boolean dryRun) {
		this.dryRun = dryRun;
	}

	public void setExtras(HashMap<String, String> extras) {
		this.extras = extras;
	}

	public void setHeaders(HashMap<String, String> headers) {
		this.headers = headers;
	}

	/**
	 * clientId, clientVersion, appVersion, appKey and sessionTimeout are overwritten on every
	 * call, while uuid and firstRun are only filled when still unset. For example, a snapshot
	 * reporting a previous run sets firstRun to false unless the builder chose a value.
	 */
	void applyDeviceInfo(DeviceInfo2.DeviceInfoSnapshot snapshot) {
		clientId = snapshot.getClientId();
		clientVersion = snapshot.getClientVersion();
		appVersion = snapshot.getAppVersion();
		appKey = snapshot.getAppKey();
		sessionTimeout = snapshot.getSessionTimeout();
		// TextUtils.isEmpty treats null and "" alike, so an empty uuid from the builder is also
		// replaced.
		if (TextUtils.isEmpty(uuid)) {
			uuid = snapshot.getUuid();
		}
		if (firstRun == null) {
			firstRun = !snapshot.hasPreviousRun();
		}
	}

	public String getLocale() {
		return locale;
	}

	public String getRegion() {
		return region;
	}

	public String getUserId() {
		return userId;
	}

	public String getCarrier() {
		return carrier;
	}

	public @RestrictTo(RestrictTo.Scope.LIBRARY) String nextRequestId() {
		// Post-increment returns the old value: the first call gives "1", the next "2".
		return String.valueOf(requestCounter++);
	}

	public String getAppVersion() {return appVersion; }

	public String getCampaignId() {
		return campaignId;
	}

	public String getAppKey() {
		return appKey;
	}

	public int getHeartbeatSeconds() {
		return heartbeatSeconds;
	}

	public long getHeartbeatMillis() {
		// For example, 30 seconds gives 30000; the long literal keeps large second counts from
		// overflowing int.
		return 1000L * heartbeatSeconds;
	}

	public int getMaxRetries() {
		return maxRetries;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getUuid() {
		return uuid;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getLanguage() {
		return language;
	}

	public int getSessionTimeout() {
		return sessionTimeout;
	}

	public String getAdvertisingId() {
		return advertisingId;
	}

	public Boolean getDebugEnabled() {
		return debugEnabled;
	}

	public Boolean getDryRun() {
		return dryRun;
	}

	public String getClientId() {
		return clientId;
	}

	public HashMap<String, String> getExtras() {
		return extras;
	}

	public HashMap<String, String> getHeaders() {
		return headers;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	boolean isFirstRun() {
		// An undecided (null) firstRun reads as false.
		return firstRun != null && firstRun;
	}

	public boolean isSendImmediately() {
		return sendImmediately;
	}

	/**
	 * clientId, appVersion, appKey and clientVersion are not copied here and stay null until
	 * applyDeviceInfo runs.
	 */
	private TiaraConfig(TiaraConfigBuilder builder) {
		this.userId = builder.userId;
		this.uuid = builder.uuid;
		this.campaignId = builder.campaignId;
		this.serviceName = builder.serviceName;
		this.language = builder.language;
		this.region = builder.region;
		this.carrier = builder.carrier;
		this.locale = builder.locale;
		this.deviceType = builder.deviceType;
		this.dryRun = builder.dryRun;
		this.debugEnabled = builder.debugEnabled;
		this.extras = builder.extras;
		this.headers = builder.headers;
		this.firstRun = builder.firstRun;
		// A null in the builder keeps the field default; an explicit false or 0 still replaces it.
		if (builder.sendImmediately != null) this.sendImmediately = builder.sendImmediately;
		if (builder.heartbeatSeconds != null) this.heartbeatSeconds = builder.heartbeatSeconds;
		if (builder.maxRetries != null) this.maxRetries = builder.maxRetries;
	}

	public static class TiaraConfigBuilder {
		private String uuid;
		/**
		 * Boxed so an unset value can be told apart from an explicit false or 0 when the config is
		 * built.
		 */
		private Boolean sendImmediately;
		private String userId;
		private String campaignId;
		private String serviceName;
		private String deviceType;
		private String locale;
		private String language;
		private String carrier;
		private String region;
		private Boolean dryRun;
		private Boolean debugEnabled;
		private Boolean firstRun;
		private Integer heartbeatSeconds;
		private Integer maxRetries;

		private HashMap<String, String> extras;
		private HashMap<String, String> headers;

		public TiaraConfigBuilder setUuid(String uuid) {
			this.uuid = uuid;
			return this;
		}

		/**
		 * 이 Method 를 호출하지 않을 경우 기기 정보로 계산된다.
		 */
		public TiaraConfigBuilder setNotFirstRun() {
			// setFirstRun and setNotFirstRun write the same field, so the last call wins.
			firstRun = false;
			return this;
		}

		public TiaraConfigBuilder setFirstRun() {
			firstRun = true;
			return this;
		}

		public TiaraConfigBuilder setDeviceType(String deviceType) {
			this.deviceType = deviceType;
			return this;
		}

		public TiaraConfigBuilder setSendImmediately(boolean sendImmediately) {
			this.sendImmediately = sendImmediately;
			return this;
		}

		public TiaraConfigBuilder setLanguage(String language) {
			this.language = language;
			return this;
		}

		public TiaraConfigBuilder setDebugEnabled(Boolean debugEnabled) {
			this.debugEnabled = debugEnabled;
			return this;
		}

		public TiaraConfigBuilder setDryRun(Boolean dryRun) {
			this.dryRun = dryRun;
			return this;
		}

		public TiaraConfigBuilder setExtras(HashMap<String, String> extras) {
			this.extras = extras;
			return this;
		}

		public TiaraConfigBuilder setHeaders(HashMap<String, String> headers) {
			this.headers = headers;
			return this;
		}

		public TiaraConfigBuilder setLocale(String locale) {
			this.locale = locale;
			return this;
		}

		public TiaraConfigBuilder setRegion(String region) {
			this.region = region;
			return this;
		}

		public TiaraConfigBuilder setUserId(String userId) {
			this.userId = userId;
			return this;
		}

		public TiaraConfigBuilder setCarrier(String carrier) {
			this.carrier = carrier;
			return this;
		}

		public TiaraConfigBuilder setCampaignId(String campaignId) {
			this.campaignId = campaignId;
			return this;
		}

		public TiaraConfigBuilder setHeartbeatSeconds(int heartbeatSeconds) {
			// No range check is made; for example 0 gives a heartbeat of 0 ms from
			// getHeartbeatMillis.
			this.heartbeatSeconds = heartbeatSeconds;
			return this;
		}

		public TiaraConfigBuilder setMaxRetries(int maxRetries) {
			this.maxRetries = maxRetries;
			return this;
		}

		public @NonNull TiaraConfig build() {
			// Each call returns a new config, but all of them share the builder's extras and
			// headers maps.
			return new TiaraConfig(this);
		}

		public TiaraConfigBuilder setServiceName(String serviceName) {
			this.serviceName = serviceName;
			return this;
		}
	}
}
