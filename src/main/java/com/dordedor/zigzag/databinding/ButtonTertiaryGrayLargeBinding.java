/*
 * Binds an item click handler and a single-button UI model to a ZButtonTertiaryGrayLarge root
 * view. Each setter records its input as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, attaches the click callback on a full
 * invalidation and pushes the model's button element to the view. Clicks come back through
 * onClickAt, which reads the handler and model at that moment and forwards the clicked view and
 * the model's button to the handler.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ButtonTertiaryGrayLargeBinding extends ViewUxItemSingleButtonBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ButtonTertiaryGrayLargeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ButtonTertiaryGrayLargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Runs last so the first binding pass finds mboundView0 and mCallback1 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 is the full-invalidation bit, and it falls inside
                // both the 0x4 and 0x6 masks, so the next pass reattaches the listener and
                // reapplies the button element.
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
        // Ids other than 1 and 49 return false, which tells the caller this layout has no such
        // variable.
        if (1 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setSingleButtonModel((com.dordedor.zigzag.presentation.model.SingleButtonUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ItemClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 sits in neither mask tested in executeBindings, so a handler change binds
            // nothing to the view; the new handler is picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSingleButtonModel(@Nullable com.dordedor.zigzag.presentation.model.SingleButtonUIModel SingleButtonModel) {
        this.singleButtonModel = SingleButtonModel;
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
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next rebind instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.SingleButtonUIModel singleButtonModel = this.singleButtonModel;
        com.dordedor.zigzag.paris.element.ButtonElement singleButtonModelGetButtonElement = null;

        // 0x6 is the model bit (0x2) plus the full bit (0x4). For example, setSingleButtonModel
        // sets 0x2, and 0x2 & 0x6 is nonzero, so the element is read again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the element stays null, and null is what setButtonElement
                // receives.
                if (singleButtonModel != null) {
                    // read singleButtonModel.getButton()
                    singleButtonModelGetButtonElement = singleButtonModel.getButton();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setButtonElement(this.mboundView0, singleButtonModelGetButtonElement);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // singleButtonModel
        com.dordedor.zigzag.presentation.model.SingleButtonUIModel singleButtonModel = this.singleButtonModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ItemClickHandler handler = this.handler;



        // Both fields were copied to locals first, so the check and the call below see the same
        // objects.
        handlerJavaLangObjectNull = (handler) != (null);
        // A click is dropped when either the handler or the model is null.
        if (handlerJavaLangObjectNull && singleButtonModel != null) {




            handler.onClick(callbackArg_0, singleButtonModel.getButton());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): singleButtonModel
        flag 2 (0x4L): null
    flag mapping end*/
}
