/*
 * Binds a layout rooted at a LinearLayout that holds a title TextView and two ZTextButtons, with
 * no variables and no observed data. The constructor maps the views and hands the three children
 * to the superclass. After that, the class keeps only the dirty-flag bookkeeping that
 * ViewDataBinding expects, and executeBindings never writes to a view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoryTagEditBinding extends StoryManagementDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; views are found by id only, in slots 1 to 3, with the
        // root in slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvTitle, 1);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tbDeleteTaggedProduct, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tbDeleteStory, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public StoryTagEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoryTagEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots: nothing is registered, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.button.text.ZTextButton) bindings[3]
            , (com.pelribex.design.z_components.button.text.ZTextButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the views are mapped, before setRootTag links the root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag; setting it just makes hasPendingBindings report true until
                // the next executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only step needed, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }


    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
