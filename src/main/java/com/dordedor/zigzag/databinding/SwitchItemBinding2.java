/*
 * Binds a settings switch row, a title, a switch and a clickable root, to a MyPageItem.SwitchItem,
 * and sends clicks and checked changes to an ActionMediator. executeBindings copies the item's
 * title, checked and enabled states to the views, and attaches both listeners on a full
 * invalidate. Neither variable is observed, so the views change only when setToggleItem is called
 * again or everything is invalidated. The two callbacks read both variables at event time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.CheckedChangeCallback;
import com.dordedor.zigzag.generated.callback.ClickCallback;

public class SwitchItemBinding2 extends SettingsSwitchItemBinding implements ClickCallback.Handler, CheckedChangeCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // divider is found by id into slot 3; the root, switch and title fill slots 0 to 2 through
        // the tag mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // Control Fields.
    private long mDirtyFlags = -1;
    public SwitchItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwitchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.pelribex.design.z_components.control.compound.ZSwitch) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dordedor.zigzag.generated.callback.CheckedChangeCallback(this, 2);
        // mCallback1 handles root clicks and mCallback2 checked changes. Each handler type has a
        // single source, so sourceId is not checked.
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 toggleItem, 0x2 viewModel, 0x4 everything.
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
        // Id 49 goes to setToggleItem and id 1 to setViewModel; any other id returns false.
        if (49 == variableId) {
            setToggleItem((com.dordedor.zigzag.presentation.model.MyPageItem.SwitchItem) variable);
        }
        else if (1 == variableId) {
            setViewModel((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable actions.ActionMediator ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in no mask tested by executeBindings, so a new viewModel updates no
            // view. The callbacks read this.viewModel at the next event and pick it up then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setToggleItem(@Nullable com.dordedor.zigzag.presentation.model.MyPageItem.SwitchItem ToggleItem) {
        this.toggleItem = ToggleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        java.lang.String toggleItemTitleText = null;
        boolean toggleItemSwitchEnabled = false;
        com.dordedor.zigzag.presentation.model.MyPageItem.SwitchItem toggleItem = this.toggleItem;
        boolean toggleItemCheckedValue = false;
        boolean toggleItemEnabledValue = false;

        // Mask 0x5 fires for toggleItem or a full invalidate. A null item leaves the title null
        // and every flag false, so the row and switch end up disabled and unchecked.
        if ((dirtyFlags & 0x5L) != 0) {

                if (toggleItem != null) {
                    // read toggleItem.switchEnabled
                    toggleItemSwitchEnabled = toggleItem.isSwitchEnabled();
                    // read toggleItem.titleText
                    toggleItemTitleText = toggleItem.getTitle();
                    // read toggleItem.checkedValue
                    toggleItemCheckedValue = toggleItem.isChecked();
                    // read toggleItem.enabledValue
                    toggleItemEnabledValue = toggleItem.isEnabled();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The row and title share isEnabled, while the switch uses isSwitchEnabled, so the
            // switch can be disabled inside an enabled row.
            this.rootLayout.setEnabled(toggleItemEnabledValue);
            // The adapter only calls setChecked when the switch's current state differs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, toggleItemCheckedValue);
            this.switchView.setEnabled(toggleItemSwitchEnabled);
            this.titleText.setEnabled(toggleItemEnabledValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, toggleItemTitleText);
        }
        // On a full invalidate, the checked state above is applied before the checked-change
        // listener is attached here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOnCheckedChangeListener(this.switchView, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onCheckedChangedAt(int sourceId , android.widget.CompoundButton callbackArg0, boolean callbackArg1) {
        // localize variables for thread safety
        // viewModel
        actions.ActionMediator viewModel = this.viewModel;
        // toggleItem != null
        boolean toggleItemJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // toggleItem
        com.dordedor.zigzag.presentation.model.MyPageItem.SwitchItem toggleItem = this.toggleItem;



        // Needs both viewModel and toggleItem. The new checked state in callbackArg1 is ignored,
        // and switchTap is sent instead.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Both references must be non-null, since switchTap can only be read from a
            // toggleItem.
            toggleItemJavaLangObjectNull = (toggleItem) != (null);
            if (toggleItemJavaLangObjectNull) {


                // invoke: onClick(callbackArg0, toggleItem.switchTap)
                viewModel.onClick(callbackArg0, toggleItem.getSwitchTap());
            }
        }
    }
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg0) {
        // localize variables for thread safety
        // viewModel
        actions.ActionMediator viewModel = this.viewModel;
        // toggleItem
        com.dordedor.zigzag.presentation.model.MyPageItem.SwitchItem toggleItem = this.toggleItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only viewModel must be non-null; toggleItem is passed on even when null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // invoke: onClick(callbackArg0, toggleItem)
            viewModel.onClick(callbackArg0, toggleItem);
        }
    }
}
