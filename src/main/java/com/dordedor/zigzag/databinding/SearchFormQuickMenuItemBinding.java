/*
 * Shows one quick-menu item in a search form. The item's data supplies a title and an image, and
 * tapping the container passes the item to an ItemClickHandler. A quickMenuItem change sets bit
 * 0x2, a viewModel change sets 0x1, and invalidateAll sets 0x4. executeBindings redraws the image
 * and title under mask 0x6 and attaches the click listener only under 0x4. The handler is not read
 * during binding; onClickAt fetches it when a click arrives.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actions.ActionMediator;

import com.dordedor.zigzag.generated.callback.ClickCallback;

public class SearchFormQuickMenuItemBinding extends ViewUxSearchFormStoreQuickMenuItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutContainer;
    @NonNull
    private final com.dordedor.zigzag.ui.widgets.image.CircleImageView imageView;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public SearchFormQuickMenuItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the container, 1 the circular image, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchFormQuickMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.imageView = (com.dordedor.zigzag.ui.widgets.image.CircleImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.UxSearchFormStoreQuickMenuUIModel.SearchQuickMenuItemUIModel quickMenuItem = this.quickMenuItem;
        com.dordedor.zigzag.paris.element.TextElement itemDataTitle = null;
        com.dordedor.zigzag.domain.model.UxSearchFormStoreQuickMenu.UxSearchFormStoreQuickMenuItem itemData = null;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation itemDataImageUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // This is a two-step null guard. A null item leaves itemData null, which in turn
                // leaves the title and image null.
                if (quickMenuItem != null) {
                    // read quickMenuItem.getItemData()
                    itemData = quickMenuItem.getData();
                }
                if (itemData != null) {
                    // read quickMenuItem.getItemData().getTitle()
                    itemDataTitle = itemData.getTitle();
                    // read quickMenuItem.getItemData().getImageUrl()
                    itemDataImageUrl = itemData.getImageUrl();
                }
        }

        // The listener does not depend on any variable, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutContainer.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Null image or title values are still passed to the adapters when the item or its
            // data is missing.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.imageView, itemDataImageUrl, false, false, null, null, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleView, itemDataTitle, null);
        }
    }
    @Override
    public void setViewModel(@Nullable ItemClickHandler viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 belongs to the handler and id 49 to the menu item, the same ids setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setQuickMenuItem(@Nullable com.dordedor.zigzag.presentation.model.UxSearchFormStoreQuickMenuUIModel.SearchQuickMenuItemUIModel quickMenuItem) {
        this.quickMenuItem = quickMenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void onClickAt(int index, android.view.View v) {
        // viewModel
        ItemClickHandler viewModel = this.viewModel;
        // quickMenuItem
        com.dordedor.zigzag.presentation.model.UxSearchFormStoreQuickMenuUIModel.SearchQuickMenuItemUIModel quickMenuItem = this.quickMenuItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only the handler is checked; the menu item is passed through even when it is null.
        if (viewModelJavaLangObjectNull) {


            // Both fields are read at tap time, so the values set most recently are used even
            // before a rebind has run.
            viewModel.onClick(v, quickMenuItem);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used by executeBindings, so content and the listener are
                // both bound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setViewModel and id 49 to setQuickMenuItem. Any other id returns false.
        if (1 == variableId) {
            setViewModel((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setQuickMenuItem((com.dordedor.zigzag.presentation.model.UxSearchFormStoreQuickMenuUIModel.SearchQuickMenuItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): quickMenuItem
        flag 2 (0x4L): null
    flag mapping end*/
}
