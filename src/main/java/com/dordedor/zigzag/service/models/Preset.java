/*
 * Holds a preset's uuid, its title and two URL strings read from JSON keys. It exposes getters
 * only, so the values come from deserialization.
 */
package com.dordedor.zigzag.service.models;

import com.google.gson.annotations.SerializedName;

/**
 * Preset
 * 프리셋 정보
 */
@SuppressWarnings("unused")
public class Preset {

  @SerializedName("uuid") private String mUuid;

  @SerializedName("title") private String mTitle;
  @SerializedName("url_240") private String mUrl;
  @SerializedName("link_url") private String mLinkUrl;

  public String getLinkUrl() {
    return mLinkUrl;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getUrl() {
    return mUrl;
  }

  public String getUuid() {
    return mUuid;
  }
}
