/*
 * Holds a price distribution read from JSON: a minimum, a maximum, an interval and a list of
 * integer counts, with a getter that never returns a null count list.
 */
package com.dordedor.zigzag.service.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused") public class GoodsPriceFilter {

  @SerializedName("min") private int mMin;
  @SerializedName("max") private int mMax;
  @SerializedName("interval") private int mInterval;
  @SerializedName("count_list") private List<Integer> mCounts;

  public GoodsPriceFilter(final int interval, final int min, final int max, final List<Integer> counts) {
    mInterval = interval;
    mMin = min;
    mMax = max;
    mCounts = counts;
  }

  /**
   * A missing list yields a new empty list that is not stored, so edits to it are lost; setCounts
   * replaces the stored list.
   */
  public List<Integer> getCounts() {
    if (mCounts == null) {
      return new ArrayList<>();
    }
    return mCounts;
  }

  public int getInterval() {
    return mInterval;
  }

  public int getMax() {
    return mMax;
  }

  public int getMin() {
    return mMin;
  }

  public void setCounts(final List<Integer> counts) {
    mCounts = counts;
  }
}
