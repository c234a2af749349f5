/*
 * Binds one category tab title: a TextView that shows the title text of a
 * DDPCategoryCarouselUIModel's category and is marked selected when the model is checked. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose inputs changed. The click
 * listener is created once and attached on the first pass. onClickAt reads the current handler and
 * model at tap time, so a new handler needs no rebinding.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actions.ActionMediator;

import com.dordedor.zigzag.component.domain.model.DDPCategoryItem;
import com.dordedor.zigzag.component.domain.model.DDPText;
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel;

public class DdpTitleBinding extends DdpCategoryTabItemRoundedRadius8Binding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: handler, 0x2: item, 0x4: one-time bindings
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView titleText;
    @Nullable
    private final android.view.View.OnClickListener titleClickListener;

    public DdpTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array whose slot 0 is the root view, here the title
        // TextView itself, since no included layouts or extra view ids are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DdpTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed here, so onFieldChange
        // has no field to report.
        super(bindingComponent, root, 0
            );
        this.titleText = (android.widget.TextView) bindings[0];
        // Clears the layout tag that mapBindings used to locate the view.
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        titleClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the one-time bit is set, but 0x4 also falls inside the 0x6 mask, so the
                // next pass attaches the listener and refreshes text and selection. This gives a
                // full first bind and replaces the -1 start value.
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
        if (1 == variableId) {
            setItem((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setTabItem((com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemClickHandler Handler) {
        this.item = Handler;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask in executeBindings, so a handler change alone
            // re-renders nothing; the new handler is used on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTabItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel Item) {
        this.tabItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tabItemChecked = false;
        java.lang.String tabItemCategoryItemTitleText = null;
        DDPCategoryCarouselUIModel tabItem = this.tabItem;

        // Example: after setTabItem the bits are 0x2, and 0x2 & 0x6 is nonzero, so the title is
        // re-read. A null model, category or title leaves the text null and checked false.
        if ((dirtyFlags & 0x6L) != 0) {
                DDPCategoryItem tabItemCategoryItem = null;
                if (tabItem != null) {
                    // read tabItem.categoryItem
                    tabItemCategoryItem = tabItem.getCategory();
                    // read tabItem.checked
                    tabItemChecked = tabItem.isChecked();
                }

                DDPText tabItemCategoryItemTitle = null;
                if (tabItemCategoryItem != null) {
                    // read tabItem.categoryItem.title
                    tabItemCategoryItemTitle = tabItemCategoryItem.getTitle();
                }


                if (tabItemCategoryItemTitle != null) {
                    // read tabItem.categoryItem.title.text
                    tabItemCategoryItemTitleText = tabItemCategoryItemTitle.getText();
                }
        }
        // Runs only on the first pass and after invalidateAll, since no setter sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(this.titleClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tabItemCategoryItemTitleText);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.titleText, tabItemChecked);
        }
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler handler = this.item;
        DDPCategoryCarouselUIModel item = this.tabItem;

        if (handler != null) {
            // The model is passed as read at tap time and may be null; with no handler the tap is
            // dropped.
            handler.onClick(callbackArg_0, item);
        }
    }
}
