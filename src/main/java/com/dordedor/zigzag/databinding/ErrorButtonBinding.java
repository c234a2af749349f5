/*
 * Binds a layout holding a message text and an action button. The text shows the error message, or
 * the server_error string when no message is set, and a tap on the button goes to whichever click
 * listener is set at that moment. Each setter stores its value, raises its bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits were raised. The button gets the single ClickCallback built in the
 * constructor, never the listener itself.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class ErrorButtonBinding extends FooterErrorBinding4 implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ErrorButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root at 0, the message text at 1 and the button at 2; no
        // view is mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ErrorButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGraySmall) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views once they are held in
        // fields.
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Sets only the full-invalidate bit 0x4 over the all-ones starting value, so the first
        // bind both writes the text and attaches the button listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter that runs
            // during this pass raises its bit again and is handled on the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // errorMessage
        java.lang.String errorMessage = this.errorMessage;
        // errorMessage != null
        boolean errorMessageNonNull = false;
        java.lang.String errorMessageText = null;

        long currentDirtyFlags = dirtyFlags;
        // Mask 0x6 covers an errorMessage change (0x2) and a full invalidate (0x4); a
        // clickListener change (0x1) alone skips the text update.
        if ((currentDirtyFlags & (0x6L)) != 0) {
                // read errorMessage != null
                errorMessageNonNull = (errorMessage) != (null);
                if((currentDirtyFlags & (0x6L)) != 0) {
                    if(errorMessageNonNull) {
                            currentDirtyFlags |= 0x8L;
                    }
                    else {
                            currentDirtyFlags |= 0x10L;
                    }
                }
        }
        if ((currentDirtyFlags & 0x6L) != 0) {
                // read errorMessage == null ? @string/server_error : errorMessage
                errorMessageText = ((errorMessageNonNull) ? (errorMessage) : (this.messageText.getResources().getString(R.string.server_error)));
        }
        if ((currentDirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, errorMessageText);
        }
        // The button listener is attached only on a full invalidate. Because the callback reads
        // clickListener at tap time, a later setClickListener needs no rebinding.
        if ((currentDirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(this.clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerNonNull = false;



        // clickListener?.onClick(it)
        clickListenerNonNull = clickListener != null;
        // A tap while no listener is set does nothing.
        if (clickListenerNonNull) {

                clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): errorMessage
        flag 2 (0x4L): null
        flag 3 (0x8L): errorMessage == null ? false
        flag 4 (0x10L): errorMessage == null ? true
    flag mapping end*/

    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        // The field is stored before bit 0x2 is raised, so the rebind reads the new value; 53 is
        // the id that setVariable routes here.
        this.errorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Raising 0x1 schedules a pass that changes no view, because the button already
            // reaches the listener through clickCallback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone passes both masks in
                // executeBindings and so drives every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and store nothing; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (57 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so there is no field
        // change to handle.
        return false;
    }
}
// flag mapping
//         flag 0 (0x1L): clickListener
//         flag 1 (0x2L): errorMessage
//         flag 2 (0x4L): null
//         flag 3 (0x8L): errorMessage == null ? false
//         flag 4 (0x10L): errorMessage == null ? true
//flag mapping end
