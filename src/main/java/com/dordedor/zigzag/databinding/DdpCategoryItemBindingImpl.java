/*
 * Binds a category tab item model to a single TextView that is the layout's root, and forwards
 * clicks on that view to an ActionMediator. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the view properties that depend on the bits that were set. The tab
 * shows the category title, takes its selected state from the category item and its text
 * appearance from the tab item's checked flag. Clicks go through mCallback to onClickAt, which
 * reads the current view model and tab item at click time.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actions.ActionMediator;

import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel;

public class DdpCategoryItemBindingImpl extends DdpCategoryTabItemSelectedBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public DdpCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array whose slot 0 is the root TextView, and the private
        // constructor passes that view to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DdpCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tabText.setTag(null);
        setRootTag(root);
        // The callback sends this view's clicks back to onClickAt with source id 1. It is created
        // once here and attached to the view only when bit 0x4 is set.
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 by itself is enough for a full bind, because executeBindings tests it
                // both alone and inside the 0x6 mask. The listener, selection, appearance and
                // title are therefore all applied.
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
        // Id 1 goes to setViewModel and id 49 goes to setTabItem. Any other id returns false,
        // which tells the caller that this binding holds no such variable.
        if (1 == variableId) {
            setViewModel((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setTabItem((DDPCategoryCarouselUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionMediator ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only onClickAt reads viewModel, so this bit starts a rebind pass that changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTabItem(@Nullable DDPCategoryCarouselUIModel TabItem) {
        this.tabItem = TabItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the same lock the setters use. A bit set while
        // this method runs is therefore kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel tabItem = this.tabItem;
            com.dordedor.zigzag.component.domain.model.DDPText tabItemCategoryItemTitle = null;
            boolean tabItemCategoryItemSelected = false;
            boolean tabItemChecked = false;
            com.dordedor.zigzag.component.domain.model.DDPCategoryItem tabItemCategoryItem = null;

            // 0x6 covers tabItem (0x2) and the full-bind bit (0x4). For example, setTabItem alone
            // leaves 0x2; 0x2 & 0x6 is nonzero, so the text is rebound, but 0x2 & 0x4 is zero, so
            // the listener is not set again.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (tabItem != null) {
                        // read tabItem.categoryItem
                        tabItemCategoryItem = tabItem.getCategory();
                        // read tabItem.isChecked()
                        tabItemChecked = tabItem.isChecked();
                    }


                    // If tabItem or its category is null, the title stays null and both booleans
                    // stay false. The tab is then bound as unselected and unchecked, with a null
                    // title.
                    if (tabItemCategoryItem != null) {
                        // read tabItem.categoryItem.title
                        tabItemCategoryItemTitle = tabItemCategoryItem.getTitle();
                        // read tabItem.categoryItem.selected
                        tabItemCategoryItemSelected = tabItemCategoryItem.getSelected();
                    }
            }

        if ((dirtyFlags & 0x4L) != 0) {
            this.tabText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tabText.setSelected(tabItemCategoryItemSelected);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSelectedCategoryTextAppearance(this.tabText, tabItemChecked);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setDdpText(this.tabText, tabItemCategoryItemTitle, null);
        }
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        ActionMediator viewModel = this.viewModel;
        com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel tabItem = this.tabItem;



        if (viewModel != null) {
            // Passes the clicked view and the tab item, which may be null, to the mediator. If no
            // view model is set, the click is dropped.
            viewModel.onItemClick(callbackArg_0, tabItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): tabItem
        flag 2 (0x4L): null
    flag mapping end*/
}
