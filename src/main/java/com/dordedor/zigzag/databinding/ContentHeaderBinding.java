/*
 * Pushes a review section title into a ZContentHeader. The two setters store their value, flag a
 * bit and request a rebind. executeBindings then hands the title model's header and tap icon, plus
 * the section as action mediator, to bindContentHeader in a single call. Nothing observable is
 * registered, so the header refreshes only when a setter or invalidateAll runs.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.dordedor.zigzag.presentation.model.HeaderModel;
import com.dordedor.zigzag.presentation.model.ProductReviewUIModel;
import com.dordedor.zigzag.presentation.util.ZContentHeaderExtensionsKt;
import com.pelribex.design.z_components.header.content.ZContentHeader;
import actions.ActionMediator;

/**
 * Binds a ReviewSectionTitleUIModel's header into the single ZContentHeader root. Bits: 0x1 section, 0x2
 * title model, 0x4 full rebind.
 */
public class ContentHeaderBinding extends ReviewListSectionTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final ZContentHeader contentHeader;
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x4.
     */
    private long dirtyFlags = -1L;

    public ContentHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings(){
        // Copying and clearing under the lock keeps a change flagged during binding for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionMediator sectionValue = section;
        ProductReviewUIModel.ReviewSectionTitleUIModel titleModelValue = titleModel;
        HeaderModel.Integrated.TapIcon titleModelHeaderItem = null;
        HeaderModel titleModelHeader = null;

        // Any of the three bits reruns the whole bind, so changing only the section still re-reads
        // the title model, because bindContentHeader takes both together. A null title model
        // passes a null header and icon.
        if ((dirtyFlags & 0x7L) != 0) {
                if (titleModelValue != null) {
                    titleModelHeaderItem = titleModelValue.getHeaderItem();
                    titleModelHeader = titleModelValue.getHeaderUIModel();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ZContentHeaderExtensionsKt.bindContentHeader(this.contentHeader, titleModelHeader, null, titleModelHeaderItem, null, sectionValue);
        }
    }
    @Override
    public void setSection(@Nullable ActionMediator section) {
        this.section = section;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Ids 1 and 49 match the branches in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitleModel(@Nullable ProductReviewUIModel.ReviewSectionTitleUIModel titleModel) {
        this.titleModel = titleModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x4 falls inside the 0x7 mask, so everything is rebound.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setSection((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setTitleModel((ProductReviewUIModel.ReviewSectionTitleUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets a local field count of 0, so no observed field exists to report a
        // change.
        return false;
    }
    private ContentHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            );
        // bindings[0] is the header view, which is also the layout root.
        this.contentHeader = (ZContentHeader) bindings[0];
        this.contentHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
