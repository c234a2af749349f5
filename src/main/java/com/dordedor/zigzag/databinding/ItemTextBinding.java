/*
 * Binds one row of a my-page submenu to a SubMenuItem and an ActionMediator. The item's title and
 * description fill two text views, and its arrow and divider flags set the visibility of the icon
 * and the divider. A tap anywhere on the root layout sends the item's tap value to the mediator.
 * Setters mark dirty bits and request a rebind, and executeBindings applies only the parts whose
 * bits are set.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemTextBinding extends MyPageMenuSubItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final View dividerView;
    /**
     * The single listener for the root layout, and it reads the current mediator and item only
     * when a tap happens.
     */
    @Nullable
    private final View.OnClickListener callback3;

    public ItemTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array holds the root in slot 0, the two text views in slots 1 and 2, the icon
        // in slot 3 and the divider in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes iconView and slot 1 becomes titleView in the parent class, and nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.dividerView = (android.view.View) bindings[4];
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Index 1 is passed back to onClickAt, which does not branch on it.
        callback3 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks, so the first pass fills every view and attaches the click
                // listener.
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
        // Id 1 sets the mediator and id 49 the menu item, and any other id is rejected with false.
        if (1 == variableId) {
            setButtonState((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setMenuItem((com.dordedor.zigzag.presentation.model.MyPageItem.SubMenuItem) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Flag 0x1 is not tested in executeBindings, so this pass updates no view, and the
        // mediator is used at the next tap.
        super.requestRebind();
    }
    @Override
    public void setMenuItem(@Nullable com.dordedor.zigzag.presentation.model.MyPageItem.SubMenuItem MenuItem) {
        this.mMenuItem = MenuItem;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean menuItemArrowShown = false;
        java.lang.String menuItemDescriptionText = null;
        java.lang.String menuItemTitleText = null;
        boolean menuItemDividerShown = false;
        com.dordedor.zigzag.presentation.model.MyPageItem.SubMenuItem menuItem = mMenuItem;

        // 0x6 means a new item or a full invalidation, so all four values are read together and
        // written together.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves both flags false and both texts null, and those are the
                // values sent to the views.
                if (menuItem != null) {
                    // read menuItem.isArrow
                    menuItemArrowShown = menuItem.isArrow();
                    // read menuItem.description
                    menuItemDescriptionText = menuItem.getDescription();
                    // read menuItem.title
                    menuItemTitleText = menuItem.getTitle();
                    // read menuItem.isDivider
                    menuItemDividerShown = menuItem.isDivider();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.iconView, menuItemArrowShown);
            // The description goes into titleText and the title goes into the parent's titleView,
            // so the two similarly named fields hold different values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, menuItemDescriptionText);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.dividerView, menuItemDividerShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, menuItemTitleText);
        }
        // Only a full invalidation attaches the listener, which happens in the constructor, and
        // later item changes need no new listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.callback3);
        }
    }
    @Override
    public final void onClickAt(int index, View view) {
        // buttonState
        ActionMediator buttonState = mButtonState;
        // menuItem
        com.dordedor.zigzag.presentation.model.MyPageItem.SubMenuItem menuItem = mMenuItem;
        // buttonState != null
        boolean buttonStateJavaLangObjectNull = false;
        // menuItem != null
        boolean menuItemJavaLangObjectNull = false;

        buttonStateJavaLangObjectNull = (buttonState) != (null);
        menuItemJavaLangObjectNull = (menuItem) != (null);

        // Until both the mediator and the item are set, taps are ignored.
        if (buttonStateJavaLangObjectNull && menuItemJavaLangObjectNull) {
            buttonState.onItemClick(view, menuItem.getTap());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonState
        flag 1 (0x2L): menuItem
        flag 2 (0x4L): null
    flag mapping end*/
}
