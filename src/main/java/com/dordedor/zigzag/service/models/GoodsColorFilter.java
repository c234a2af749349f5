/*
 * Holds one color option of a filter, with its name, item count, image URL and text color, read
 * from JSON or built by the constructor. Equality and hashing use the raw name only, so count,
 * image and color have no effect on set or map membership.
 */
package com.dordedor.zigzag.service.models;

import android.text.TextUtils;

import com.dordedor.zigzag.util.LetterSpacingKt;
import com.google.gson.annotations.SerializedName;

/**
 * GoodsColorFilter
 * 컬러 필터
 */
public class GoodsColorFilter {

  @SerializedName("name") private String mName;
  @SerializedName("count") private int mCount;
  @SerializedName("image_url") private String mImageUrl;

  /**
   * Instances built through the constructor keep this initial value, because the constructor does
   * not assign it.
   */
  @SerializedName("text_color") private int mTextColor = 0x3C3C3C;

  public GoodsColorFilter(final String name, final int count, final String imageUrl) {
    mName = name;
    mCount = count;
    mImageUrl = imageUrl;
  }

  @Override
  public boolean equals(final Object obj) {
    if (!(obj instanceof GoodsColorFilter)) {
      return false;
    }
    return TextUtils.equals(mName, ((GoodsColorFilter) obj).getName());
  }

  @Override
  public int hashCode() {
    return mName == null ? 0 : mName.hashCode();
  }

  public int getCount() {
    return mCount;
  }

  public String getImageUrl() {
    return mImageUrl;
  }

  public String getName() {
    return LetterSpacingKt.getOr(mName, "");
  }

  public int getTextColor() {
    return mTextColor;
  }

  public void setCount(final int count) {
    mCount = count;
  }
}
