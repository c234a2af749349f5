/*
 * Binds a color-chip view model to a bottom sheet whose views mapBindings finds. Slots 1 and 2
 * carry bindings, slots 3 to 7 are plain views listed in sViewsWithIds, and slot 0 is the root.
 * setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads selectedChip, and pushes the chip
 * model and its name into secondImage and tvBottomSheetTitle. The corner radius on secondImage is
 * applied only on a full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.BindingPdpAdapterKt;

/**
 * Binds a ColorChipBottomSheetViewModel to the sheet. subtitleText shows the selected chip's item
 * name, and secondImage gets the selected chip model. Both refresh when mViewModel.selectedChip
 * changes.
 */
public class ColorChipBottomSheetBinding extends ProductDetailColorChipBottomSheetBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to binding slots so mapBindings can place the views that have no expression
     * into bindings[3] to bindings[7].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivDialogHandle, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.rvColorChipList, 6);
        sViewsWithIds.put(R.id.tvNotice, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty bits: 0x1 mViewModel.selectedChip, 0x2 mViewModel, 0x4 static bindings
    private long mDirtyFlags = -1L;

    public ColorChipBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, matching slots 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }
    private ColorChipBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only mViewModel.selectedChip is observed,
        // tracked as field 0.
        super(bindingComponent, root, 1
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the layout left on the bound views, and setRootTag then tags the root
        // with this binding, so a later bind or lookup on the root view finds this instance.
        this.secondImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBottomSheetTitle.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the views show an initial state even before a
        // view model is set; with no view model, the title gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters, LiveData callbacks and executeBindings can
        // all touch.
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
        // 90 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was applied.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipBottomSheetViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model; bit 0x2 makes executeBindings read selectedChip again from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of bindable property 90 on this binding, separate from the view
        // rebind requested next.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selectedChip LiveData registered in executeBindings; other
                // local ids are ignored and report no change.
                return onChangeViewModelSelectedChip((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChip(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipUiModel> ViewModelSelectedChip, int fieldId) {
        // Only a whole-value change (field id 0) sets 0x1; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipUiModel> viewModelSelectedChip = null;
        com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipBottomSheetViewModel mViewModel = this.mViewModel;
        com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipUiModel viewModelSelectedChipGetValue = null;
        java.lang.String viewModelSelectedChipItemName = null;
        com.dordedor.zigzag.domain.model.pdp.PDPColorChip.BeautyColorChip viewModelSelectedChipItem = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.selectedChip
                    viewModelSelectedChip = mViewModel.getSelectedChip();
                }
                // Registering on every pass moves the observer to the current view model's
                // LiveData, or drops it when the model or the LiveData is null; LiveData changes
                // arrive only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelSelectedChip);


                // Each link in the chain is null-checked, so a missing model, an empty LiveData or
                // an absent chip leaves the later values null. For example, a null getValue()
                // passes null to bindColorChipExpandArea and sets null text on the title.
                if (viewModelSelectedChip != null) {
                    // read mViewModel.selectedChip.getValue()
                    viewModelSelectedChipGetValue = viewModelSelectedChip.getValue();
                }


                if (viewModelSelectedChipGetValue != null) {
                    // read mViewModel.selectedChip.getValue().getItem()
                    viewModelSelectedChipItem = viewModelSelectedChipGetValue.getColorChip();
                }


                if (viewModelSelectedChipItem != null) {
                    // read mViewModel.selectedChip.getValue().getItem().getName()
                    viewModelSelectedChipItemName = viewModelSelectedChipItem.getName();
                }
        }
        // Both views are updated whenever any of the three bits is dirty, because each bit can
        // change the chip value read above.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingPdpAdapterKt.bindColorChipExpandArea(this.secondImage, viewModelSelectedChipGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomSheetTitle, viewModelSelectedChipItemName);
        }
        // Only a full invalidation sets 0x4, so the corner_radius_12 dimension is read from
        // resources after construction or invalidateAll, not on each chip change.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapterFunctions.setClipRadius(this.secondImage, this.secondImage.getResources().getDimension(R.dimen.corner_radius_12), null, null, null, null, false);
        }
    }
}
