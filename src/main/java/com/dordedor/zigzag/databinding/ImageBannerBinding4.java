/*
 * Binds a banner layout made of a pager and a pagination view. The item model drives the pager,
 * and the handler, held in mViewModel, receives clicks. Both setters set a dirty bit under the
 * instance lock and request a rebind; executeBindings copies and clears the bits and then pushes
 * values into the views. Clicks go through one ClickCallback built in the constructor, which calls
 * onClickAt, where the handler and item are read at click time rather than at bind time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.model.ImageBannerUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * Binds an image banner: pager auto-roll and ratio from the mItem, and a click on the pagination
 * view forwarded to the handler.
 */
public class ImageBannerBinding4 extends ImageBannerPagerBinding2 implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // Dirty Flags
    private long mDirtyFlags = -1L;

    public ImageBannerBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: 0 the container root, 1 the pager and 2 the pagination view, as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageBannerBinding4(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 tells the base class that no fields are observed, consistent with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.ui.widgets.banner.NumberBannerPaginationView) bindings[2]
            , (com.dordedor.zigzag.presentation.ui.banner.ImageBannerOldViewPager) bindings[1]
            );
        // initialize
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.paginationView.setTag(null);
        this.bannerPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // mCallback is assigned just above, so the listener set on the first pass is the callback
        // built here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit; it is in both the 0x6 pager mask and the 0x4 listener
                // mask, so one bit refreshes every view.
                mDirtyFlags = 0x4L;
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
        // Id 1 goes to the handler and id 49 to the item; any other id returns false.
        if (1 == variableId) {
            setViewModel((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.ImageBannerUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in neither executeBindings mask, so a new handler changes no view;
            // onClickAt reads the field directly on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ImageBannerUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in the 0x6 mask, so a new item re-applies auto-roll and ratio on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change can mark this binding dirty.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear share one lock with the setters, so a setter running during this
            // pass leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsAutoRolling = false;
        float itemBannerRatio = 0;
        com.dordedor.zigzag.presentation.model.ImageBannerUiModel mItem = this.mItem;

        if ((dirtyFlags & 0x6L) != 0) {
                    // With a null mItem the pager gets auto-roll false and ratio 0.
                    if (mItem != null) {
                        // read mItem.autoRolling
                        itemIsAutoRolling = mItem.isAutoRolling();
                        // read mItem.ratio
                        itemBannerRatio = mItem.getRatio();
                    }
        }
        // The click listener is attached only on the first pass; it reads the current handler and
        // mItem when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.paginationView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Auto-roll is set before the ratio, both from values read in the same pass.
            this.bannerPager.setIsAutoRolling(itemIsAutoRolling);
            // The ratio and the padding are both passed to setRatio; getDimension resolves
            // ux_image_banner_group_ratio_padding to pixels as a float for the pager's own
            // resources.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setRatio(this.bannerPager, itemBannerRatio, this.bannerPager.getResources().getDimension(R.dimen.ux_image_banner_group_ratio_padding));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int id, android.view.View callbackArg_0) {
        // mViewModel
        ItemClickHandler mViewModel = this.mViewModel;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mItem
        com.dordedor.zigzag.presentation.model.ImageBannerUiModel mItem = this.mItem;
        // mViewModel != null && mItem != null
        boolean viewModelJavaLangObjectNullItemJavaLangObjectNull = false;



        // Both fields were copied into locals first, so the null check and the call below use the
        // same pair even if a setter changes a field meanwhile.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        viewModelJavaLangObjectNullItemJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((mItem) != (null));
        if (viewModelJavaLangObjectNullItemJavaLangObjectNull) {




            // Only runs when both handler and mItem are set; the id from ClickCallback is ignored
            // since there is one callback.
            mViewModel.onItemClick(callbackArg_0, mItem.getLogIndexProxy());
        }
    }
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): mItem
        flag 2 (0x4L): null
    flag mapping end*/
}
