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
 * Binds a toggle filter row: checked state and title from the item, and checked changes forwarded
 * to the handler.
 */
public class SwitchItemBinding3 extends SearchResultToggleFilterBinding implements CheckedChangeCallback.Handler2 {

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
        // Three slots: the root container, the switch and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwitchItemBinding3(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
        // The checked change callback is created before this first invalidate, so the first pass
        // can attach it.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable SearchResultToggleFilterUiModel Item) {
        this.item = Item;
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
        boolean itemIsChecked = false;
        com.dordedor.zigzag.paris.element.TextElement itemTitleElement = null;
        com.dordedor.zigzag.presentation.model.SearchResultToggleFilterUiModel item = this.item;

        // 0x6 = item (0x2) | first pass (0x4); with a null item the switch is unchecked and the
        // title null.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (item != null) {
                        // read item.checked
                        itemIsChecked = item.isChecked();
                        // read item.titleElement
                        itemTitleElement = item.getTitleElement();
                    }
        }
        // setChecked comes before setCheckedChangeAction here, so on the first pass the listener
        // is not yet attached when the initial state is set.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, itemIsChecked);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.label, itemTitleElement, true);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setCheckedChangeAction(this.toggle, mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onCheckedChangedAt(int id, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        ItemClickHandler viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item
        com.dordedor.zigzag.presentation.model.SearchResultToggleFilterUiModel item = this.item;
        // item.toToggleTap()
        java.util.Map item_toToggleTap = null;
        // viewModel != null && item != null
        boolean viewModelJavaLangObjectNullItemJavaLangObjectNull = false;



        // The new checked state in callbackArg_1 is not forwarded; the handler gets the map from
        // item.toToggleTap(), built at event time.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        viewModelJavaLangObjectNullItemJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((item) != (null));
        // Only runs when both handler and item are set; otherwise the change is not reported.
        if (viewModelJavaLangObjectNullItemJavaLangObjectNull) {


            // read item.toToggleTap()
            item_toToggleTap = item.toToggleTap();


            viewModel.onItemClick(callbackArg_0, item_toToggleTap);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
