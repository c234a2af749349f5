/*
 * Binds a colour-chip component view to a PDPColorChipComponentViewModel and to the value of the
 * LiveData returned by its getUiModels. Setting the view model marks bit 0x2, and a change in the
 * observed LiveData marks bit 0x1 through onFieldChange. executeBindings then reads the LiveData,
 * registers it again and pushes its current value and the view model into the chip view. The
 * recycler view is found by its id instead of by a binding tag, and this class never binds it.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ColorChipListBinding extends ViewPdpComponentColorChipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places the view with id rvColorChipList into slot 1 of the bindings array, where the
        // super constructor takes it.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvColorChipList, 1);
    }
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.pdp.component.color_chip.PDPColorChipView colorChipView;

    public ColorChipListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ColorChipListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, the one used for the uiModels
        // LiveData in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.colorChipView = (com.dordedor.zigzag.presentation.ui.pdp.component.color_chip.PDPColorChipView) bindings[0];
        this.colorChipView.setTag(null);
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
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.pdp.component.color_chip.PDPColorChipComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.pdp.component.color_chip.PDPColorChipComponentViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other id falls through and
                // returns false.
                return onChangeItemColorChips((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.color_chip.PDPColorChipGroupUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemColorChips(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.color_chip.PDPColorChipGroupUIModel> ItemColorChips, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the change of the LiveData's whole value, marks a rebind, and
            // returning true tells the base class to schedule it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.color_chip.PDPColorChipGroupUIModel> itemColorChips = null;
        com.dordedor.zigzag.presentation.ui.pdp.component.color_chip.PDPColorChipGroupUIModel itemColorChipsGetValue = null;
        com.dordedor.zigzag.presentation.ui.pdp.component.color_chip.PDPColorChipComponentViewModel item = viewModel;

        // 0x7 covers all three flags, so a new view model, a new LiveData value or a full
        // invalidation all cause a fresh read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.uiModels
                    itemColorChips = item.getUiModels();
                }
            // The registration is renewed on every pass so a view model that returns a different
            // LiveData is observed in its place, and passing null when there is no view model
            // drops the earlier registration.
            updateLiveDataRegistration(0, itemColorChips);

                if (itemColorChips != null) {
                    // read item.uiModels.getValue()
                    itemColorChipsGetValue = itemColorChips.getValue();
                }
        }
        // Example: a LiveData emission sets only 0x1, and 0x1 & 0x6 is 0, so the view model is not
        // passed again while 0x1 & 0x7 still pushes the new chip group.
        if ((dirtyFlags & 0x6L) != 0) {
            this.colorChipView.setViewModel(item);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When there is no view model or no LiveData value, setUiModel receives null.
            this.colorChipView.setUiModel(itemColorChipsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.uiModels
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
