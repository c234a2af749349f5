package ads.sdk;

import java.util.List;

import org.json.JSONObject;

/**
 * General class to hold ad info to pass to the SDK
 */
public interface AdRequestInfo {
    /**
     * @return The allowed ad formats
     */
    public List<Integer> getAllowedFormats();

    /**
     * @return the child directed flag to be passed
     */
    public Boolean getChildDirected();

    /**
     * @return user-agent to be passed to the SDKs
     */
    public String getUserAgent();

    /**
     * @return device language to be passed to SDKs
     */
    public String getLanguage();

    /**
     * These getters carry no contract beyond their types, so each implementation defines empty and
     * missing values itself.
     */
    public String getSdkVersion();
    public List<Integer> getSupportedSizes();

    /**
     * The deprecated getters stay part of the interface, so every implementation must still supply
     * them.
     */
    @Deprecated
    public String getLegacyDeviceId();
    public String getCarrierName();

    @Deprecated
    public String getLegacyOsName();
    @Deprecated
    public String getLegacyCarrierCode();
    @Deprecated
    public String getVerticalAccuracy();

    public String getPublisherId();
    public String getMobileCountryCode();
    public String getMobileNetworkCode();

    /**
     * Connection type and size are plain ints here; the interface gives them no named constants or
     * units.
     */
    public int getConnectionType();
    public int getHeight();
    public int getWidth();

    public List<String> getKeywords();

    public String getDeviceModel();
    public String getAppVersion();

    /**
     * @return A video config
     */
    public com.fyber.inneractive.sdk.dv.j_2 getVideoConfig(String s);

    /**
     * getChildDirected above returns a boxed Boolean, so it can be null, and unboxing it directly
     * would throw.
     */
    public JSONObject getExtras();
    /**
     * @return A global config
     */
    public com.fyber.inneractive.sdk.config.global.r_2 getGlobalConfig(String s);

    public boolean isLimitAdTracking();
    public String getPlacementId();
}
