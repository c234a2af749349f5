/*
 * Binds a sale-notification item to a layout with a small gray tertiary button and a message text,
 * and passes button clicks to an ActionMediator together with the item's notification. Each setter
 * stores its variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the views. Bit 0x1 marks
 * the option, 0x2 the notification model and 0x4 the setup pass that attaches the click listener.
 * Clicks read both fields when the click happens, not when the views were bound.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.model.SaleListItem;
import com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGraySmall;

public class ButtonItemBindingImpl extends SaleNotificationBinding implements ClickCallback.Handler {

    @androidx.annotation.Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id spaceBottom at index 3 of the array mapBindings fills, which the
        // constructor hands to the superclass as its plain View.
        sViewsWithIds.put(R.id.spaceBottom, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback68;

    public ButtonItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns 4 slots: index 0 is the root layout and indexes 1 to 3 are the views
        // passed on to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZButtonTertiaryGraySmall) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears each bound view's tag once the view has been taken from the bindings array.
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new ClickCallback(this, 1);
        // Schedules the first bind so the click listener and the texts get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending option bit is dropped; nothing is lost,
                // because the option is read only in onClickAt, and 0x4 is inside the 0x6 mask, so
                // both texts are rebound as well.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change reports from observed objects never mark
        // this binding dirty.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 49 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows it was not taken, and a value of the wrong type fails
        // the cast.
        if (1 == variableId) {
            setOption((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setNotificationModel((SaleListItem.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOption(@androidx.annotation.Nullable ActionMediator Variable) {
        this.option = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setNotificationModel(@androidx.annotation.Nullable SaleListItem.NotificationItem Variable) {
        this.notificationModel = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under one lock means a setter running during the bind
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SaleListItem.NotificationItem notificationModel = this.notificationModel;
        java.lang.String notificationModelButtonText = null;
        UxCommonText notificationModelMessageText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model both strings stay null, so the button text and the message are
                // cleared.
                if (notificationModel != null) {
                    // read notificationModel.messageText
                    notificationModelMessageText = notificationModel.getMessageText();
                    // read notificationModel.buttonText
                    notificationModelButtonText = notificationModel.getButtonText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, that is on the first bind or after invalidateAll.
            this.button.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.button, notificationModelButtonText);
            UxCommonExtensionsKt.setUxText(this.messageText, notificationModelMessageText);
        }
    }
    @Override
    public final void onClickAt(int callbackId, android.view.View arg0) {
        // localize variables for thread safety
        // listener
        ActionMediator option = this.option;
        // item
        SaleListItem.NotificationItem notificationModel = this.notificationModel;

        // The click is dropped silently unless both the option and the model have been set.
        if ((option) != (null) && (notificationModel) != (null)) {
            option.onClick(arg0, notificationModel.getNotification());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
