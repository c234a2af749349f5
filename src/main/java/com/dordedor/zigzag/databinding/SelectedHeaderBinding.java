/*
 * Renders the header element of a DDPSelectedHeaderItemChild into two text views. setModel sets a
 * bit and requests a rebind. executeBindings then reads getHeaderElement(), takes its subTitle and
 * line1, and passes them to the text-element adapter, showing titleView only when subTitle exists.
 * No observables are registered, so later changes inside the header element reach the views only
 * through another setModel or invalidateAll.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectedHeaderBinding extends SelectedHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Bits: 0x1 means mModel changed, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public SelectedHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, and indexes 2 and 1 are the two text views
        // passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectedHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange is never given work.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Inside this constructor the name root refers to the View parameter, and the field is
        // reached as this.root; setRootTag below receives the parameter.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // invalidate all (first run)
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedHeaderItemChild mModel = this.mModel;
        boolean modelValHeaderElementSubTitleNonNull = false;
        com.dordedor.zigzag.paris.element.HeaderElement modelHeaderElement = null;
        com.dordedor.zigzag.paris.element.TextElement modelValHeaderElementSubTitle = null;
        com.dordedor.zigzag.paris.element.TextElement modelValHeaderElementLine1 = null;

        // 0x3 means either bit. A null mModel or header element leaves both texts null and hides
        // titleView.
        if ((dirtyFlags & 0x3L) != 0) {



                // The header element is fetched again on each pass and not kept between passes.
                if (mModel != null) {
                    // read mModel.getHeaderElement()
                    modelHeaderElement = mModel.getHeaderElement();
                }


                if (modelHeaderElement != null) {
                    // read mModel.headerElement.line1
                    modelValHeaderElementLine1 = modelHeaderElement.getLine1();
                    // read mModel.headerElement.subTitle
                    modelValHeaderElementSubTitle = modelHeaderElement.getSubTitle();
                }


                // mModel.headerElement.subTitle != null
                if (modelValHeaderElementSubTitle != null) {
                    // Example: a present subTitle with a null line1 makes titleView visible
                    // showing subTitle, while subtitleView is set with null.
                    modelValHeaderElementSubTitleNonNull = true;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleView shows subTitle, and subtitleView below shows line1.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.titleView, modelValHeaderElementSubTitleNonNull);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleView, modelValHeaderElementSubTitle, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subtitleView, modelValHeaderElementLine1, null);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-rebind bit here because this binding has only one variable bit
                // below it.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 49 reaches setModel, and other ids return false.
            if (49 == variableId) {
                setModel((com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedHeaderItemChild) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedHeaderItemChild ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        // The texts update only in the scheduled pass, not inside this setter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every callback returns false and schedules nothing.
        return false;
    }
}
