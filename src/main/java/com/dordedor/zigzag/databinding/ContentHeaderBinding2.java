/*
 * Binds one content-header view to a title model and an action mediator. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock. If any of the three bits is set, it pushes the model's header data
 * and the mediator into the header through bindContentHeader. invalidateAll, called at the end of
 * construction, leaves only the third bit set, so the first pass always binds the header.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import actions.ActionMediator;

public class ContentHeaderBinding2 extends ViewUxItemTextTitleBinding {

    public ContentHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and returns one slot per bound view; with no includes and no
    // id map, the array has one slot, and slot 0 is the tagged header view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
}
    private ContentHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.header = (com.pelribex.design.z_components.header.content.ZContentHeader) bindings[0];
        // Clears the tag that marked the header for lookup, since the view is now held in a field.
        this.header.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a setter that runs after this point sets its bit
        // again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionMediator item = this.item;
        com.dordedor.zigzag.presentation.model.TextTitleUiModel titleModel = this.titleModel;
        // Mask 0x7 covers item (0x1), titleModel (0x2) and invalidateAll (0x4); e.g. calling only
        // setItem leaves 0x1, and 0x1 & 0x7 = 1, so the header is rebound with the new mediator.
        boolean headerChanged = (dirtyFlags & 0x7L) != 0;
        // titleModel != null ? titleModel.getTitleData() : null
        com.dordedor.zigzag.presentation.model.HeaderModel titleModelGetTitleData = (headerChanged && titleModel != null) ? titleModel.getData() : null;

        if (headerChanged) {
            // When titleModel is null, null header data is passed; the middle three arguments are
            // null on every call here.
            com.dordedor.zigzag.presentation.util.ZContentHeaderExtensionsKt.bindContentHeader(this.header, titleModelGetTitleData, null, null, null, item);
        }
    }
    /**
     * Sets the binding variable value
     * @param variableId the variable id
     * @param variable The variable value
     * @return true if the variable is set, false if it is not found
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the click handler's variable id, 49 the model's
        if (1 == variableId) {
            setItem((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setTitleModel((com.dordedor.zigzag.presentation.model.TextTitleUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ActionMediator Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitleModel(@Nullable com.dordedor.zigzag.presentation.model.TextTitleUiModel TitleModel) {
        this.titleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bit from a setter or from invalidateAll still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the all-ones start value and any earlier bits are
            // replaced by the single full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change notice never causes a rebind.
        return false;
    }
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.pelribex.design.z_components.header.content.ZContentHeader header;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
