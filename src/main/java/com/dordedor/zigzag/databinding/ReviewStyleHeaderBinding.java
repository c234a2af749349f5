/*
 * Binds a content header view inside a constraint layout to a style carousel model by passing the
 * model's header, its button model and the presenter to an extension function that fills the
 * header. A RecyclerView is collected by id for the base class, but nothing is bound to it here.
 * Setters mark bit 0x1 for the presenter and 0x2 for the item, invalidateAll sets 0x4, and
 * executeBindings rebinds the header whenever any of the three bits is set.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actions.ActionMediator;
import com.dordedor.zigzag.R;

public class ReviewStyleHeaderBinding extends ViewUxItemStyleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expressions, so it is found by its id and stored at
        // index 2 of the bindings array rather than located by a tag.
        sViewsWithIds.put(R.id.rvStyle, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ReviewStyleHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at 0, the content header at 1 and the RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewStyleHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.header.content.ZContentHeader) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Only tagged views have their tags cleared. The RecyclerView, found by id, is left alone.
        this.contentHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setPresenter((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.StyleCarouselUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ActionMediator Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // The presenter is passed into the header bind, so bit 0x1 falls inside the 0x7 mask
            // and a presenter change alone rebinds the header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.StyleCarouselUIModel Item) {
        this.item = Item;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.HeaderModel itemValueHeaderItem = null;
        com.dordedor.zigzag.presentation.model.StyleCarouselUIModel itemValue = item;
        ActionMediator presenter = this.presenter;
        com.dordedor.zigzag.presentation.model.HeaderModel.Integrated.TapText itemValueButtonModel = null;



        // 0x7 covers all three bits, so any setter or a full invalidation reruns the whole header
        // bind. With a null item, the header and button model stay null and are still passed on.
        if ((dirtyFlags & 0x7L) != 0) {



                if (itemValue != null) {
                    // read item.headerItem
                    itemValueHeaderItem = itemValue.getHeader();
                }
                if (itemValue != null) {
                    // read item.buttonModel
                    itemValueButtonModel = itemValue.getButtonModel();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {

                // The two null arguments are fixed for this layout and do not depend on any
                // variable.
                com.dordedor.zigzag.presentation.util.ZContentHeaderExtensionsKt.bindContentHeader(this.contentHeader, itemValueHeaderItem, null, null, itemValueButtonModel, presenter);
        }
    }
}
