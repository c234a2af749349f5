/*
 * Binds a header layout to a LookBookUIModel and an ActionMediator: the title text shows the text
 * of the model's action button, and a tap on that text passes the model's shop-collection button
 * model to the mediator. Setters and invalidateAll set bits in mDirtyFlags and ask for a rebind,
 * and executeBindings later takes and clears those bits and updates only the views whose bits are
 * set. The click listener is attached once and reads the current fields at click time, so a new
 * mediator takes effect on the next tap without re-attaching anything.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.ButtonUIModel;
import actions.ActionMediator;

public class ActionBarBinding extends ViewLookBookBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    /**
     * Both tables are null because there are no included layouts and no views found only by id, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView titleText;
    /**
     * One listener instance, built in the constructor, that routes every tap on titleText into
     * onClickAt.
     */
    @Nullable
    private final View.OnClickListener callback1;

    public ActionBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a 7-slot array, and the private constructor below uses all slots 0 to
        // 6.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ActionBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.pelribex.design.z_components.header.content.ZContentHeader) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find each view, so the views no longer
        // carry them.
        this.closeButton.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.viewLookBookBottomDivider.setTag(null);
        this.viewLookBookHeader.setTag(null);
        setRootTag(roots);
        // The id 1 is handed back to onClickAt as index, which ignores it because this is the only
        // callback.
        callback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 passes both masks in
                // executeBindings, so every view is refreshed and the click listener is attached.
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
            setButtonState((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setLookBook((com.dordedor.zigzag.presentation.model.LookBookUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonState(@Nullable ActionMediator ButtonState) {
        this.mButtonState = ButtonState;
        synchronized(this) {
            // The lock pairs with the snapshot-and-clear in executeBindings, so a bit set during a
            // binding pass is kept for the next pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLookBook(@Nullable com.dordedor.zigzag.presentation.model.LookBookUIModel LookBook) {
        this.mLookBook = LookBook;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: after setLookBook only, dirtyFlags is 0x2, so 0x2 & 0x6 refreshes the text
            // while 0x2 & 0x4 is 0 and the listener is not attached again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionButtonTextValue = null;
        com.dordedor.zigzag.presentation.model.LookBookUIModel lookBook = mLookBook;

        if ((dirtyFlags & 0x6L) != 0) {

                ButtonUIModel lookBookActionButton = null;
                if (lookBook != null) {
                    // read lookBook.actionButton
                    lookBookActionButton = lookBook.getActionButton();
                }
                // With no look book or no action button, the text stays null and setText receives
                // null.
                if (lookBookActionButton != null) {
                    // read lookBook.actionButton.text
                    actionButtonTextValue = lookBookActionButton.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, actionButtonTextValue);
        }
        // Only a full invalidation sets 0x4, so in practice the listener is attached once, from
        // the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.titleText, this.callback1);
        }
    }
    @Override
    public final void onClickAt(int index, View view) {
        // buttonState
        ActionMediator buttonState = mButtonState;
        // buttonState != null
        boolean buttonStateJavaLangObjectNull = false;
        // lookBook
        com.dordedor.zigzag.presentation.model.LookBookUIModel lookBook = mLookBook;
        // lookBook != null
        boolean lookBookJavaLangObjectNull = false;

        buttonStateJavaLangObjectNull = (buttonState) != (null);
        lookBookJavaLangObjectNull = (lookBook) != (null);

        // A tap does nothing until both the mediator and the look book have been set.
        if (buttonStateJavaLangObjectNull && lookBookJavaLangObjectNull) {
            buttonState.onItemClick(view, lookBook.getShopCollectionButtonModel());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonState
        flag 1 (0x2L): lookBook
        flag 2 (0x4L): null
    flag mapping end*/
}
