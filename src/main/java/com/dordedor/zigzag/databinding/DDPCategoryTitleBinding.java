/*
 * Binds a single TextView as a category tab title. It shows the tab's title text, applies the
 * selected text appearance and the selected state from tab.isChecked, and forwards clicks to the
 * item handler together with the current tab. setItem and setTab store the value, set their own
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock and
 * reapplies only the parts whose inputs changed, and the click listener, built once in the
 * constructor, is attached only on a full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;

public class DDPCategoryTitleBinding extends DdpCategoryTabItemSelected2ndBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // invoked through clickListener (id 1)
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // item and tab are read at click time, so a click reports the tab most recently passed to
        // setTab even if the rebind for it has not run yet; with a null item the click is ignored.
        com.dordedor.zigzag.databinding.ItemClickHandler item = this.item;
        com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel tab = this.tab;
        if (item != null) {
            item.onItemClick(callbackArg_0, tab);
        }
    }

    public DDPCategoryTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DDPCategoryTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.titleView = (android.widget.TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still passes the 0x6 checks in executeBindings, because 0x6
                // includes 0x4, so a full invalidation reapplies the listener as well as the title
                // text and both selection states.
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
        // Ids 1 and 49 route to setItem and setTab; any other id returns false so the caller knows
        // the variable does not belong to this binding.
        if (1 == variableId) {
            setItem((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setTab((com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTab(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel Tab) {
        this.tab = Tab;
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // bind sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel tab = this.tab;
        boolean tabIsChecked = false;
        java.lang.String tabCategoryItemTitleText = null;
        boolean tabIsCheckedForAppearance = false;
        com.dordedor.zigzag.component.domain.model.DDPText tabCategoryItemTitle = null;
        com.dordedor.zigzag.component.domain.model.DDPCategoryItem tabCategoryItem = null;

        // Mask 0x6 covers tab (0x2) and full invalidation (0x4); a change to item alone (0x1)
        // skips this block because item is read only inside onClickAt.
        if ((dirtyFlags & 0x6L) != 0) {


                // Each read is null-guarded in turn, so a null tab, category or title leaves the
                // text null and both checked flags false, and those values go to the adapters
                // below.
                if (tab != null) {
                    // read tab.isChecked
                    tabIsChecked = tab.isChecked();
                    // read tab.categoryItem
                    tabCategoryItem = tab.getCategory();
                    // read tab.isChecked again for the text appearance
                    tabIsCheckedForAppearance = tab.isChecked();
                }


                if (tabCategoryItem != null) {
                    // read tab.categoryItem.title
                    tabCategoryItemTitle = tabCategoryItem.getTitle();
                }


                if (tabCategoryItemTitle != null) {
                    // read tab.categoryItem.title.text
                    tabCategoryItemTitleText = tabCategoryItemTitle.getText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation and
            // later rebinds leave it in place.
            this.titleView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, tabCategoryItemTitleText);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSelectedCategoryTextAppearance(this.titleView, tabIsCheckedForAppearance);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.titleView, tabIsChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): tab
        flag 2 (0x4L): null
    flag mapping end*/
}
