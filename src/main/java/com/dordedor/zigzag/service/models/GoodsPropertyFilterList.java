/*
 * Groups property filters read from JSON into one list per property kind and flattens them into a
 * single list. Flattening tags each filter with the type of the list it came from, which changes
 * the filter objects held here.
 */
package com.dordedor.zigzag.service.models;

import android.util.Pair;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * GoodsPropertyFilterList
 * 프로퍼티 필터 리스트 (DetailFilterList)
 */
@SuppressWarnings("unused") public class GoodsPropertyFilterList {

  @SerializedName("length") private List<GoodsPropertyFilter> mLengths;
  @SerializedName("fit") private List<GoodsPropertyFilter> mFits;
  @SerializedName("material") private List<GoodsPropertyFilter> mMaterials;
  @SerializedName("pattern") private List<GoodsPropertyFilter> mPatterns;
  @SerializedName("detail") private List<GoodsPropertyFilter> mDetails;
  @SerializedName("sleeve_length") private List<GoodsPropertyFilter> mSleeveLengths;

  /**
   * The parameters start with details, which differs from both the field order and the flattening
   * order.
   */
  public GoodsPropertyFilterList(final List<GoodsPropertyFilter> details, final List<GoodsPropertyFilter> lengths, final List<GoodsPropertyFilter> fits, final List<GoodsPropertyFilter> materials, final List<GoodsPropertyFilter> patterns, final List<GoodsPropertyFilter> sleeveLengths) {
    mDetails = details;
    mLengths = lengths;
    mFits = fits;
    mMaterials = materials;
    mPatterns = patterns;
    mSleeveLengths = sleeveLengths;
  }

  /**
   * Builds a new list on each call in a fixed order: length, fit, material, pattern, detail, then
   * sleeve length, skipping null lists. For example, lengths [a, b], null fits and details [c]
   * give [a, b, c], with a and b typed LENGTH and c typed DETAIL. Each call sets the type on the
   * same objects again.
   */
  public List<GoodsPropertyFilter> getPropertyFilters() {
    final List<GoodsPropertyFilter> filters = new ArrayList<>();
    final List<Pair<GoodsPropertyType, List<GoodsPropertyFilter>>> pairs = new ArrayList<>();
    if (mLengths != null) {
      pairs.add(new Pair<>(GoodsPropertyType.LENGTH, mLengths));
    }
    if (mFits != null) {
      pairs.add(new Pair<>(GoodsPropertyType.FIT, mFits));
    }
    if (mMaterials != null) {
      pairs.add(new Pair<>(GoodsPropertyType.MATERIAL, mMaterials));
    }
    if (mPatterns != null) {
      pairs.add(new Pair<>(GoodsPropertyType.PATTERN, mPatterns));
    }
    if (mDetails != null) {
      pairs.add(new Pair<>(GoodsPropertyType.DETAIL, mDetails));
    }
    if (mSleeveLengths != null) {
      pairs.add(new Pair<>(GoodsPropertyType.SLEEVE_LENGTH, mSleeveLengths));
    }

    for (Pair<GoodsPropertyType, List<GoodsPropertyFilter>> pair : pairs) {
      for (GoodsPropertyFilter filter : pair.second) {
        filter.setType(pair.first);
        filters.add(filter);
      }
    }
    return filters;
  }

  /**
   * Builds the whole flattened list just to test it, so it also sets the type on every filter as a
   * side effect.
   */
  public boolean isEmpty() {
    return getPropertyFilters().isEmpty();
  }
}
