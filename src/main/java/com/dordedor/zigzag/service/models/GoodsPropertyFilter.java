/*
 * Represents one selectable value of a product property, with its item count and its property
 * type. Equality and hashing combine value and type, so the same value under two types counts as
 * two different filters.
 */
package com.dordedor.zigzag.service.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * GoodsPropertyFilter
 * 프로퍼티 필터 (DetailFilter)
 */
public class GoodsPropertyFilter {

  @SerializedName("count") private int mCount;
  @SerializedName("value") private String mValue;

  /**
   * The two-argument constructor leaves this unset, and GoodsPropertyFilterList.getPropertyFilters
   * fills it in. Because hashCode depends on it, set it before putting the filter in a hash-based
   * set or map.
   */
  private GoodsPropertyType mType;

  public GoodsPropertyFilter(final String value, final int count) {
    mValue = value;
    mCount = count;
  }

  public GoodsPropertyFilter(final String value, final int count, final GoodsPropertyType type) {
    mValue = value;
    mCount = count;
    mType = type;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj instanceof GoodsPropertyFilter) {
      GoodsPropertyFilter filter = (GoodsPropertyFilter) obj;
      return TextUtils.equals(mValue, filter.getValue()) && mType == filter.getType();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = mValue != null ? mValue.hashCode() : 0;
    return 31 * result + (mType != null ? mType.hashCode() : 0);
  }

  /**
   * Returns the type's display name, or an empty string while no type is set.
   */
  public String getCategory() {
    if (mType != null) {
      return mType.getName();
    }
    return "";
  }

  public int getCount() {
    return mCount;
  }

  public GoodsPropertyType getType() {
    return mType;
  }

  public String getValue() {
    return mValue;
  }

  public void setCount(final int count) {
    mCount = count;
  }

  public void setType(final GoodsPropertyType type) {
    mType = type;
  }
}
