/*
 * Binds a category menu item: the title TextView shows item.title through setDdpText, and
 * onClickAt, the handler for the root's ClickCallback, calls the item's onClick with its
 * landingUrl. setItem stores the model, sets bit 0x1 and requests a rebind. executeBindings reads
 * the flags under the lock and redoes only the parts those bits cover. The item is not observed,
 * so a changed title appears only after setItem is called again.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.category.CategoryItem;

public class DdpComponentCategoryItemBindingImpl extends DdpComponentCategoryItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DdpComponentCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots with no id map: 0 is the root LinearLayout and 1 is the title TextView, as the
        // casts below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DdpComponentCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because item is a plain model and not an observable.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Runs after mCallback1 is built, so the first pass attaches it to the root; id 1 is the
        // sourceId that onClickAt receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((CategoryItem.MenuUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CategoryItem.MenuUiModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryItem.MenuUiModel item = this.item;
        com.dordedor.zigzag.component.domain.model.DDPText itemTitle = null;

        // Mask 0x3 covers the item bit 0x1 and the invalidate-all bit 0x2. After setItem alone
        // dirtyFlags is 0x1: the title is re-read and rebound, but 0x1 & 0x2 is 0, so the click
        // listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemTitle null, and that null is passed on to setDdpText.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setDdpText(this.mboundView1, itemTitle, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        CategoryItem.MenuUiModel item = this.item;
        // item.onClick(item.landingUrl)
        if ((item) != (null)) {
            // item is read at click time, so the last model given to setItem handles the click and
            // receives its own landingUrl.
            item.getOnClick().invoke(item.getLandingUrl());
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
