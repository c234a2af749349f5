package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.FullWidthImageBannerOldUIModel;
import com.dordedor.zigzag.presentation.ui.banner.ImageBannerOldViewPager;
import com.dordedor.zigzag.widget.UxNumberBannerPaginationOldView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * The mItem drives pager ratio, auto roll and pagination behaviour. Clicks on the pagination view
 * go to the handler.
 */
public class ImageBannerBinding3 extends ImageBannerPagerBinding implements ClickCallback.Handler {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds = null;

  private long dirtyFlags = -1;

  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  @androidx.annotation.Nullable
  private final View.OnClickListener clickListener;

  public ImageBannerBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Three tagged views: bindings[0] is the root, [1] is bannerPager and [2] is paginationView.
    // The super call takes pagination first, then the pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private ImageBannerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (UxNumberBannerPaginationOldView) bindings[2]
      , (ImageBannerOldViewPager) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.paginationView.setTag(null);
    this.bannerPager.setTag(null);
    setRootTag(root);
    // Only paginationView gets this listener. Source id 1 is the only one handled.
    this.clickListener = new ClickCallback(this, 1);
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
      // Assigning 0x4 instead of OR-ing drops pending bits, but invalidate all already runs every
      // block.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setActionMediator((ItemClickHandler) variable);
    } else if (49 == variableId) {
      setItem((FullWidthImageBannerOldUIModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionMediator(@androidx.annotation.Nullable ItemClickHandler Handler) {
    this.mActionMediator = Handler;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setItem(@androidx.annotation.Nullable FullWidthImageBannerOldUIModel Item) {
    this.mItem = Item;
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
    // Read and clear happen under the lock, so a setter called during binding marks its bit for
    // the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FullWidthImageBannerOldUIModel mItem = this.mItem;
    // Defaults used when mItem is null: ratio 0, no entry to the banner list page, no auto roll.
    float itemRatio = 0f;
    boolean itemCanEnterBannerListPage = false;
    boolean itemCanAutoRoll = false;

    // 0x6 is item (0x2) or invalidate all (0x4). A handler-only change (0x1) skips reading mItem.
    if ((dirtyFlags & 0x6L) != 0) {
      if (mItem != null) {
        // read mItem.ratio
        itemRatio = mItem.getRatio();
        // read mItem.canEnterBannerListPage
        itemCanEnterBannerListPage = mItem.getCanEnterBannerListPage();
        // read mItem.isAutoRolling
        itemCanAutoRoll = mItem.isAutoRolling();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // Set only on full invalidation. Handler changes need no rebinding, because the click reads
      // mActionMediator at click time.
      this.paginationView.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.paginationView.setClickable(itemCanEnterBannerListPage);
      this.bannerPager.setIsAutoRolling(itemCanAutoRoll);
      BindingAdapterFunctions.setRatio(this.bannerPager, itemRatio, null);
    }
  }
  // callback impls
  @Override
  public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // mActionMediator != null
    boolean actionMediatorJavaLangObjectNull = false;
    // mActionMediator
    ItemClickHandler mActionMediator = this.mActionMediator;
    // mItem
    FullWidthImageBannerOldUIModel mItem = this.mItem;
    // mItem != null
    boolean itemJavaLangObjectNull = false;
    // mActionMediator != null && mItem != null
    boolean actionMediatorJavaLangObjectNullItemJavaLangObjectNull = false;



    actionMediatorJavaLangObjectNull = (mActionMediator) != (null);
    itemJavaLangObjectNull = (mItem) != (null);
    // Both must be non-null because getBannerListTap is called on mItem. A click before setItem is
    // dropped.
    actionMediatorJavaLangObjectNullItemJavaLangObjectNull = (actionMediatorJavaLangObjectNull) && (itemJavaLangObjectNull);
    if (actionMediatorJavaLangObjectNullItemJavaLangObjectNull) {




      mActionMediator.onClick(callbackArg_0, mItem.getBannerListTap());
    }
  }
  /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): mItem
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
