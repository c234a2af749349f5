/*
 * Binds the reward-content item layout, whose views (an icon, a title, a badge, a guideline and a
 * container for sub-contents) are all found by id and passed up to the parent binding class. The
 * binding declares no variable fields and observes nothing. The dirty flags only record a pending
 * first pass, and executeBindings clears them without touching any view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;

public class RewardContentItemBinding extends ViewPdpComponentMaxRewardBenefitInfoContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvRewardContentTitle, 2);
    sViewsWithIds.put(R.id.badgeRewardContent, 3);
    sViewsWithIds.put(R.id.glArrow, 4);
    sViewsWithIds.put(R.id.llRewardSubContents, 5);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public RewardContentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at 0 plus the five ids in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RewardContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, so nothing is observed and onFieldChange returns false for every slot.
    super(bindingComponent, root, 0, (ZTextBadgeMedium) bindings[3], (Guideline) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only flag bit used and means a pass is pending; hasPendingBindings reports true
      // until executeBindings clears it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // The pass only clears the flag, so the views keep whatever the layout or other code set on
    // them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
