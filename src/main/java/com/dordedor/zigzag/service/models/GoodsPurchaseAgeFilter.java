/*
 * Holds one purchase-age option with its item count, read from the JSON keys age and count.
 * Equality compares names only, and hashing uses the raw name with a null name hashing to 0, so
 * the count never affects matching.
 */
package com.dordedor.zigzag.service.models;

import android.text.TextUtils;

import com.dordedor.zigzag.util.LetterSpacingKt;
import com.google.gson.annotations.SerializedName;

/**
 * GoodsPurchaseAgeFilter
 * 나이 필터
 */
public class GoodsPurchaseAgeFilter {

  @SerializedName("age") private String mName;
  @SerializedName("count") private int mCount;

  public GoodsPurchaseAgeFilter(final String name, final int count) {
    mName = name;
    mCount = count;
  }

  @Override
  public boolean equals(final Object obj) {
    if (!(obj instanceof GoodsPurchaseAgeFilter)) {
      return false;
    }
    return TextUtils.equals(mName, ((GoodsPurchaseAgeFilter) obj).getName());
  }

  @Override
  public int hashCode() {
    return mName == null ? 0 : mName.hashCode();
  }

  public int getCount() {
    return mCount;
  }

  public String getName() {
    return LetterSpacingKt.getOr(mName, "");
  }

  public void setCount(final int count) {
    mCount = count;
  }
}
