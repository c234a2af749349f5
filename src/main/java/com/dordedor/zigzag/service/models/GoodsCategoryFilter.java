/*
 * Models one node of a category filter tree read from JSON, where each node can hold its own
 * nested sub-category list. Equality and hashing look at the name only, so two nodes with
 * different ids but the same name are treated as equal in sets and maps. The count can be derived
 * from the children. Depth is a separate value that callers set, not one taken from the
 * constructor.
 */
package com.dordedor.zigzag.service.models;

import android.text.TextUtils;

import com.dordedor.zigzag.util.LetterSpacingKt;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * GoodsCategoryFilter
 * 카테고리 필터
 */
public class GoodsCategoryFilter {

  @SerializedName("id") private String id;
  @SerializedName("name") private String mName;
  @SerializedName("count") private int mCount;
  @SerializedName("multiple") private boolean mCanMultiSelect;
  @SerializedName("properties") private boolean mHasProperty;
  @SerializedName("sub_category_list") private List<GoodsCategoryFilter> mSubCategories;

  /**
   * Defaults to 0 and is not a constructor argument; setDepth is the way to change it.
   */
  private int mDepth = 0;

  public GoodsCategoryFilter(final String id, final String name, final int count, final boolean canMultiSelect, final boolean hasProperty, final List<GoodsCategoryFilter> subCategories) {
    this.id = id;
    mName = name;
    mCount = count;
    mCanMultiSelect = canMultiSelect;
    mHasProperty = hasProperty;
    mSubCategories = subCategories;
  }

  @Override
  public boolean equals(final Object obj) {
    if (!(obj instanceof GoodsCategoryFilter)) {
      return false;
    }
    return TextUtils.equals(mName, ((GoodsCategoryFilter) obj).getName());
  }

  @Override
  public int hashCode() {
    return getName().hashCode();
  }

  /**
   * When the stored count is 0 and sub-categories exist, the children's counts are summed
   * recursively on every call and never cached. For example, a parent with count 0 whose children
   * report 3 and 5 returns 8. A nonzero stored count takes priority over the children, and
   * setCount(0) turns the derived sum back on.
   */
  public int getCount() {
    if (mCount == 0 && mSubCategories != null && !mSubCategories.isEmpty()) {
      int count = 0;
      for (GoodsCategoryFilter subCategory : mSubCategories) {
        count += subCategory.getCount();
      }
      return count;
    }
    return mCount;
  }

  public int getDepth() {
    return mDepth;
  }

  public String getId() {
    return LetterSpacingKt.getOr(id, "");
  }

  public String getName() {
    return LetterSpacingKt.getOr(mName, "");
  }

  /**
   * A null list yields a fresh empty list that is not stored, so adding to it leaves this node
   * unchanged; use setSubCategories to attach children.
   */
  public List<GoodsCategoryFilter> getSubCategories() {
    if (mSubCategories == null) {
      return new ArrayList<>();
    }
    return mSubCategories;
  }

  public boolean hasProperty() {
    return mHasProperty;
  }

  public boolean isCanMultiSelect() {
    return mCanMultiSelect;
  }

  public void setCount(final int count) {
    mCount = count;
  }

  public void setDepth(final int depth) {
    mDepth = depth;
  }

  public void setSubCategories(final List<GoodsCategoryFilter> subCategories) {
    mSubCategories = subCategories;
  }
}
