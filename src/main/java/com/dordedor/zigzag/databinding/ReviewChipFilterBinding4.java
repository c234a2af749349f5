package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewChipFilter;
import com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewFilterOptionListItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * Pushes mOption fields onto chipFilter and forwards chip clicks, with the current mOption, to the
 * handler.
 */
public class ReviewChipFilterBinding4 extends ReviewChipFilterBinding3 implements ClickCallback.Handler {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds = null;

  /**
   * Starts as -1, with every bit set, until the constructor's invalidateAll sets it to 0x4.
   */
  private long dirtyFlags = -1;

  @androidx.annotation.NonNull
  private final FrameLayout rootLayout;

  @androidx.annotation.Nullable
  private final View.OnClickListener chipClickListener;

  public ReviewChipFilterBinding4(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Two tagged views: bindings[0] is the root FrameLayout and bindings[1] is chipFilter.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private ReviewChipFilterBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ReviewChipFilter) bindings[1]
      );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clearing the tags drops the markers used while mapping views. setRootTag then ties this
    // binding to root.
    this.rootLayout.setTag(null);
    this.chipFilter.setTag(null);
    setRootTag(root);
    // Id 1 comes back as sourceId in _internalCallbackOnClick. This class has a single click
    // source.
    this.chipClickListener = new ClickCallback(this, 1);
    // Makes the first executeBindings set the listener and every mOption-driven value.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 maps to handler and id 49 to mOption. Any other id returns false, so the caller knows it
    // was ignored.
    if (1 == variableId) {
      setActionMediator((ItemClickHandler) variable);
    } else if (49 == variableId) {
      setOption((ReviewFilterOptionListItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionMediator(@androidx.annotation.Nullable ItemClickHandler Handler) {
    this.mActionMediator = Handler;
    synchronized (this) {
      // A handler-only change (0x1) updates no views, because the click callback reads
      // mActionMediator when the click happens.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setOption(@androidx.annotation.Nullable ReviewFilterOptionListItem Option) {
    this.mOption = Option;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are read and cleared under the lock. A setter running during binding therefore marks
    // its bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The local copy keeps one mOption for the whole pass, even if setOption runs meanwhile.
    ReviewFilterOptionListItem mOption = this.mOption;
    java.lang.String optionCodeOrNull = null;
    java.lang.String optionLabelText = null;
    boolean optionIsSelectedState = false;

    // 0x6 is option (0x2) or invalidate all (0x4), so flags of 0x1 skip this block. A null mOption
    // leaves code and label null and the chip unchecked.
    if ((dirtyFlags & 0x6L) != 0) {
      if (mOption != null) {
        // read mOption.codeOrNull
        optionCodeOrNull = mOption.getCodeOrNull();
        // read mOption.labelText
        optionLabelText = mOption.getLabelText();
        // read mOption.isSelectedState
        optionIsSelectedState = mOption.isSelectedState();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      this.chipFilter.setOnClickListener(this.chipClickListener);
      // setClipToOutline exists only from API 21.
      if (getBuildSdkInt() >= 21) {
        this.chipFilter.setClipToOutline(true);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.chipFilter.setChecked(optionIsSelectedState);
      this.chipFilter.setColorChipCode(optionCodeOrNull);
      this.chipFilter.setText(optionLabelText);
    }
  }
  // callback impls
  @Override
  public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // mActionMediator != null
    boolean actionMediatorJavaLangObjectNull = false;
    // mOption
    ReviewFilterOptionListItem mOption = this.mOption;
    // mActionMediator
    ItemClickHandler mActionMediator = this.mActionMediator;



    // The mOption may be null and is passed on as it is. Only a null handler drops the click.
    actionMediatorJavaLangObjectNull = (mActionMediator) != (null);
    if (actionMediatorJavaLangObjectNull) {




      mActionMediator.onClick(callbackArg_0, mOption);
    }
  }
  /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): mOption
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
