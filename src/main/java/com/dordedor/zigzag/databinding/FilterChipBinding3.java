package com.dordedor.zigzag.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import actions.ActionMediator;

import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

/**
 * Filter chip binding with three variables: mFilter, mSelected and mListener. Clicks go through
 * mCallback14.
 */
public class FilterChipBinding3 extends CategoryDetailItemBinding2 implements ClickCallback.Handler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final FrameLayout container;
  @Nullable
  private final View.OnClickListener mCallback14;

  public FilterChipBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 3 covers the container (0), divider (1) and title (2).
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FilterChipBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (TextView) bindings[2]
          , (View) bindings[1]
          );
      this.container = (FrameLayout) bindings[0];
      this.container.setTag(null);
      this.title.setTag(null);
      this.divider.setTag(null);
      setRootTag(root);
      // listeners
      mCallback14 = new ClickCallback(this, 1);
      invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 is the full-rebind bit shared by every mask below.
            mDirtyFlags = 0x8L;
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
    // Ids map as follows: 49 to mFilter, 26 to mSelected, 1 to mListener. Unknown ids return false.
    if (49 == variableId) {
      setFilter((Filter) variable);
    } else if (26 == variableId) {
      setSelected((java.lang.Boolean) variable);
    } else if (1 == variableId) {
      setListener((ActionMediator) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilter(@Nullable Filter Filter) {
    this.mFilter = Filter;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setSelected(@Nullable java.lang.Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable ActionMediator Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Filter mFilter = this.mFilter;
    java.lang.Boolean mSelected = this.mSelected;
    boolean filterItemIsEmpty = false;
    boolean filterItemIsNotEmpty = false;
    java.lang.String filterName = null;
    boolean selectedBoolean = false;

    // 0x9 is filter (0x1) plus full (0x8). A null mFilter leaves the name null and selectedBoolean
    // false, and TextUtils.isEmpty(null) is true.
    if ((dirtyFlags & 0x9L) != 0) {


        if ((dirtyFlags & 0x9L) != 0) {

                if (mFilter != null) {
                    // read mFilter.selected
                    selectedBoolean = mFilter.getSelected();
                    // read mFilter.name
                    filterName = mFilter.getName();
                }

            // read TextUtils.isEmpty(mFilter.name)
            filterItemIsEmpty = TextUtils.isEmpty(filterName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // read !TextUtils.isEmpty(mFilter.name)
            filterItemIsNotEmpty = !filterItemIsEmpty;
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // The mListener is always attached, but the container is clickable only when the mFilter
        // name is non-empty.
        ViewBindingAdapter.setOnClick(this.container, mCallback14, filterItemIsNotEmpty);
        TextViewBindingAdapter.setText(this.title, filterName);
        // The title's mSelected state comes from mFilter.getSelected(), not from the mSelected
        // variable.
        BindingAdapterFunctions.applySelected(this.title, selectedBoolean);
    }
    // 0xa is selected (0x2) plus full (0x8). The mSelected variable only drives divider visibility.
    if ((dirtyFlags & 0xaL) != 0) {

        BindingAdapterFunctions.setVisibleFlag(this.divider, mSelected);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClickAt(int sourceId, View view) {
    ActionMediator mListener = this.mListener;
    Filter mFilter = this.mFilter;

    // Only mListener must be non-null. mFilter is passed as is and may be null.
    if (mListener != null) {
      mListener.onClick(view, mFilter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): mFilter
        flag 1 (0x2L): mSelected
        flag 2 (0x4L): mListener
        flag 3 (0x8L): null
    flag mapping end*/
}
