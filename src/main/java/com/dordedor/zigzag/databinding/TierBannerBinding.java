/*
 * Concrete binding for a banner layout with seven views and no bound variables. It finds the
 * views, passes them to FloatingBannerCouponLayoutBinding and tracks a single dirty bit.
 * executeBindings writes nothing to the views and only clears that bit, so hasPendingBindings
 * reports true from construction until the first pass runs.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class TierBannerBinding extends FloatingBannerCouponLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvBannerExpanded, 1);
    sViewsWithIds.put(R.id.tvBannerCollapsed, 2);
    sViewsWithIds.put(R.id.spRemainTime, 3);
    sViewsWithIds.put(R.id.tvBannerRemainTime, 4);
    sViewsWithIds.put(R.id.ivBannerCollapsedArrow, 5);
    sViewsWithIds.put(R.id.spEnd, 6);
  }
  private long mDirtyFlags = -1L;

  public TierBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the number of slots, indices 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TierBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not slot order: 5, 0, 6, 3, 2,
    // 1, 4. The slot numbers here must stay in step with the id table above.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (Space) bindings[6]
        , (Space) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.couponLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no view properties to update, so a pass only marks the binding as up to date.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
