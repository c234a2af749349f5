/*
 * Binds a QuickMenuItemListUIModel to the root UxQuickMenuView, passing it the model's group id
 * and then the model itself. The inner menu view with id rvQuickMenu is located and handed to the
 * superclass. The model bit 0x1 and the full bit 0x2 share the mask 0x3, so any change pushes both
 * values.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UxQuickMenuBinding extends UxItemQuickMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The inner view is found by id and lands in slot 1; the root, which has no entry here,
        // takes slot 0.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvQuickMenu, 1);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.home.ux_list.component.UxQuickMenuView quickMenuView2;

    public UxQuickMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UxQuickMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.component.presentation.view.quick_menu.QuickMenuView) bindings[1]
            );
        this.quickMenuView2 = (com.dordedor.zigzag.presentation.ui.home.ux_list.component.UxQuickMenuView) bindings[0];
        this.quickMenuView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full bit, which makes the first pass push both values.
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
        if (49 == variableId) {
            setQuickMenuModel((com.dordedor.zigzag.presentation.model.QuickMenuItemListUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickMenuModel(@Nullable com.dordedor.zigzag.presentation.model.QuickMenuItemListUIModel QuickMenuModel) {
        this.quickMenuModel = QuickMenuModel;
        synchronized(this) {
            // Bit 0x1 alone is enough to push both the group id and the model on the next pass.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.QuickMenuItemListUIModel quickMenuModel = this.quickMenuModel;
        java.lang.String quickMenuModelGroupId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the group id stays null and both view setters below still
                // run, receiving null.
                if (quickMenuModel != null) {
                    // read quickMenuModel.groupId
                    quickMenuModelGroupId = quickMenuModel.getGroupId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On each pass, the group id is set before the model.
            this.quickMenuView2.setGroupId(quickMenuModelGroupId);
            this.quickMenuView2.setQuickMenuModel(quickMenuModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickMenuModel
        flag 1 (0x2L): null
    flag mapping end*/
}
