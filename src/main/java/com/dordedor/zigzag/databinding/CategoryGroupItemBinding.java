/*
 * Binds one category-group item to a layout made of a root ConstraintLayout, an image view and a
 * title view, and turns taps on the root into a retry call. Setting the category group sets a
 * dirty bit and asks for a rebind. executeBindings then takes and clears the bits, reads the
 * item's icon category, and pushes its icon and title into the two views through the Paris binding
 * adapters. The click listener is attached only on a full invalidate. Each click reads the item
 * that is current at tap time, so swapping the item needs no new listener.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryGroupItemBinding extends DdpCategoryGroupItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsSparseArray = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with callback id 1. It routes every tap back to onClickAt on
     * this object.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryGroup
        flag 1 (0x2L): null
    flag mapping end*/
    public CategoryGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots by binding index: 0 is the root layout, 1 the image view and 2
        // the title view. The private constructor casts these slots in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsSparseArray));
    }
    private CategoryGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. There are none here, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on the
        // view.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // This must run after clickListener is assigned, because the first executeBindings
        // attaches that listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant-binding bit 0x2 is set, which replaces the initial all-ones
                // value. The 0x3 mask in executeBindings also matches 0x2, so the icon and title
                // are refreshed as well.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the categoryGroup variable id. Any other id returns false, which tells the caller
        // that this layout has no such variable.
        if (49 == variableId) {
            setCategoryGroup((com.dordedor.zigzag.presentation.ui.ddp.component.category_group.CategoryGroupItem2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryGroup(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.category_group.CategoryGroupItem2 CategoryGroup) {
        this.mCategoryGroup = CategoryGroup;
        synchronized(this) {
            // Bit 0x1 records that categoryGroup changed. The bit is set under the same lock that
            // executeBindings uses to read and clear the flags.
            dirtyFlags |= 0x1L;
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
        // The flags are copied and zeroed in one locked step. A setter called while binding is in
        // progress then sets bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dordedor.zigzag.domain.model.DDPIconCategory categoryGroupIconCategory = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.category_group.CategoryGroupItem2 categoryGroup = mCategoryGroup;
        com.dordedor.zigzag.paris.element.TextElement categoryGroupIconCategoryTitle = null;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation categoryGroupIconCategoryIcon = null;



        // Runs when the item changed (0x1) or on a full invalidate (0x2). A null item or a null
        // iconCategory leaves the title and icon null, and those nulls are still passed to the
        // adapters below.
        if ((dirtyFlags & 0x3L) != 0) {


                // read categoryGroup.iconCategory
                categoryGroupIconCategory = (categoryGroup) != null ? categoryGroup.getIconCategory() : null;


                if (categoryGroupIconCategory != null) {
                    // read categoryGroup.iconCategory.title
                    categoryGroupIconCategoryTitle = categoryGroupIconCategory.getTitle();
                    // read categoryGroup.iconCategory.icon
                    categoryGroupIconCategoryIcon = categoryGroupIconCategory.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.imageView, categoryGroupIconCategoryIcon, false, false, null, null, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleView, categoryGroupIconCategoryTitle, null);
        }
        // The listener does not depend on any variable, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // categoryGroup
        com.dordedor.zigzag.presentation.ui.ddp.component.category_group.CategoryGroupItem2 categoryGroup = mCategoryGroup;
        // If the item or its onRetry is null, the tap does nothing.
        if (categoryGroup != null) {
            kotlin.jvm.functions.Function0<kotlin.Unit> categoryGroupOnRetry = categoryGroup.getOnRetry();
            if (categoryGroupOnRetry != null) {
                categoryGroupOnRetry.invoke();
            }
        }
    }
}
