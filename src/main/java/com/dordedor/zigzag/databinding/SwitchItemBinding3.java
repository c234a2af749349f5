/*
 * Binds a toggle filter row made of a switch and a label. The item supplies the checked state and
 * the title. One CheckedChangeCallback built in the constructor routes switch changes to
 * onCheckedChangedAt. Setters set a dirty bit under the instance lock and request a rebind;
 * executeBindings copies and clears the bits, applies item values and, on a full pass, attaches
 * the listener. At event time the handler and item fields are read fresh, so the handler gets the
 * current item even if no rebind has run since it was set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.CheckedChangeCallback;
import com.dordedor.zigzag.presentation.model.SearchResultToggleFilterUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * Binds a toggle filter row: checked state and title from the mItem, and checked changes forwarded
 * to the handler.
 */
public class SwitchItemBinding3 extends SearchResultToggleFilterBinding implements CheckedChangeCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback;
    // Dirty Flags
    private long mDirtyFlags = -1L;

    public SwitchItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: 0 the container, 1 the switch and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwitchItemBinding3(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means nothing is observed, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.control.compound.ZSwitch) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // initialize
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.toggle.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new CheckedChangeCallback(this, 1);
        // The callback exists before the first pass is scheduled, so the listener attached on that
        // pass is never null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x6 item mask and the 0x4 listener mask, so a full pass
                // re-applies item values and re-attaches the listener.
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
        // Id 1 goes to the handler and id 49 to the item; any other id returns false.
        if (1 == variableId) {
            setViewModel((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.SearchResultToggleFilterUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in no executeBindings mask, so a new handler changes no view; it is
            // picked up when the next change event reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable SearchResultToggleFilterUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so the switch state and title are re-applied on the
            // next pass.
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
            // Clearing under the same lock as the setters keeps any bit set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        boolean itemIsChecked = false;
        com.dordedor.zigzag.paris.element.TextElement itemTitleElement = null;
        com.dordedor.zigzag.presentation.model.SearchResultToggleFilterUiModel mItem = this.mItem;

        // 0x6 = item (0x2) | first pass (0x4); with a null mItem the switch is unchecked and the
        // title null.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (mItem != null) {
                        // read mItem.checked
                        itemIsChecked = mItem.isSelected();
                        // read mItem.titleElement
                        itemTitleElement = mItem.getTitle();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // On the first pass the checked state is set before the listener is attached below, so
            // this initial set is not delivered through mCallback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, itemIsChecked);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.label, itemTitleElement, true);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attaching goes through the app's own adapter and happens only when the full-pass bit
            // is set, not on item or handler changes.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOnCheckedChangeListener(this.toggle, mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onCheckedChangedAt(int id, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // mViewModel
        ItemClickHandler mViewModel = this.mViewModel;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mItem
        com.dordedor.zigzag.presentation.model.SearchResultToggleFilterUiModel mItem = this.mItem;
        // mItem.toToggleTap()
        SearchResultToggleFilterUiModel.Toggle item_toToggleTap = null;
        // mViewModel != null && mItem != null
        boolean viewModelJavaLangObjectNullItemJavaLangObjectNull = false;



        // The new checked state in callbackArg_1 is not forwarded; the handler gets the map from
        // mItem.toToggleTap(), built at event time.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        // Both fields were copied into locals first, so the null checks and the call use the same
        // pair even if a setter runs meanwhile.
        viewModelJavaLangObjectNullItemJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((mItem) != (null));
        // Only runs when both handler and mItem are set; otherwise the change is not reported.
        if (viewModelJavaLangObjectNullItemJavaLangObjectNull) {


            // read mItem.toToggleTap()
            item_toToggleTap = mItem.toToggleTap();


            // callbackArg_0 is the switch that changed, passed as the view argument.
            mViewModel.onItemClick(callbackArg_0, item_toToggleTap);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): mItem
        flag 2 (0x4L): null
    flag mapping end*/
}
