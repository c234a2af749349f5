/*
 * Binds the worn-product selection layout: a button whose tint, text and text colour follow a
 * boolean StateFlow from the view model, and a recycler view set to fixed size. Dirty bits are 0x1
 * when the observed flow changes, 0x2 when setViewModel runs and 0x4 when invalidateAll runs.
 * executeBindings takes the flags under the lock, re-reads the flow from the view model, registers
 * it as local field 0 so later emissions come back through onFieldChange, and picks the colours
 * and string from its value. The recycler setting is applied only on the 0x4 pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class WornSelectBinding extends EpickUploadWornSelectingProductBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the button area is found by id; the button (slot 2) and recycler (slot 1) carry
        // bound expressions and are located by their binding tags instead.
        sViewsWithIds.put(R.id.flButtonArea, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WornSelectBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots cover the root and indices 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WornSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the observed StateFlow that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.pelribex.design.z_components.button.normal.ZButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The binding tags that mapBindings used to find the button, root and recycler are cleared
        // once each view is cast.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that triggers the recycler's fixed-size setting, and it also
                // falls inside the 0x7 mask so the button is refreshed as well.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        switch(variableId) {
            // Id 90 is the view model variable; any other id returns false.
            case 90 : {
                setViewModel((com.dordedor.zigzag.presentation.ui.epick.upload.select.worn.EpickUploadWornProductSelectViewModel) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.epick.upload.select.worn.EpickUploadWornProductSelectViewModel ViewModel) {
        // The field is written before bit 0x2 is raised, so the rebind reads the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the StateFlow registered in executeBindings; the cast relies on
                // that registration.
                return onSelectedChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> SelectedChanged, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the flow as changed and asks for a rebind; other ids are
            // ignored and return false.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // Every value starts at its default, so with a null view model the flow stays null and
            // the boolean unboxes to false.
            kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> selected = null;
            java.lang.Boolean viewModelSelected = null;
            com.dordedor.zigzag.presentation.ui.epick.upload.select.worn.EpickUploadWornProductSelectViewModel viewModel = this.viewModel;
            java.lang.String buttonTextValueViewButtonAndroidStringEpickUploadWornSelectProductViewButtonAndroidStringEpickUploadWornNotSelectProduct = null;
            boolean viewModelSelectedBoolean = false;
            int buttonTextColorViewButtonAndroidColorGray900ViewButtonAndroidColorWhite = 0;
            int viewIsSelectedViewButtonAndroidColorGray950ViewIsSelectedViewButtonAndroidColorWhiteViewModelSelectedInt336Int168 = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        selected = viewModel.getHasWorn();
                    }
                    // Registration runs even with a null flow, which drops any earlier
                    // registration when the view model changes or is cleared.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selected);

                    if(selected != null) {
                        // read viewModel.selected.getValue()
                        viewModelSelected = selected.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing value takes the
                    // not-selected branch.
                    viewModelSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSelectedBoolean) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.selected.getValue() ? @color/gray_950 : @color/white
                    viewIsSelectedViewButtonAndroidColorGray950ViewIsSelectedViewButtonAndroidColorWhiteViewModelSelectedInt336Int168 = ((viewModelSelectedBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(button, R.color.gray_950)) : (androidx.databinding.ViewDataBinding.getColorFromResource(button, R.color.white)));
                    // read viewModel.selected.getValue() ? @color/white : @color/gray_900
                    buttonTextColorViewButtonAndroidColorGray900ViewButtonAndroidColorWhite = ((viewModelSelectedBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(button, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(button, R.color.gray_900)));
                    // read viewModel.selected.getValue() ? @string/epick_upload_worn_select_product : @string/epick_upload_worn_not_select_product
                    buttonTextValueViewButtonAndroidStringEpickUploadWornSelectProductViewButtonAndroidStringEpickUploadWornNotSelectProduct = ((viewModelSelectedBoolean) ? (button.getResources().getString(R.string.epick_upload_worn_select_product)) : (button.getResources().getString(R.string.epick_upload_worn_not_select_product)));
            }

        // Any of the three bits refreshes the button; for example a flow emission sets only 0x1,
        // which passes the 0x7 mask but not the 0x4 check below.
        if ((dirtyFlags & 0x7L) != 0) {
            // background tint needs API 21
            if (getBuildSdkInt() >= 21) {
                // Below SDK 21 the tint is skipped, while the text and text colour are still
                // applied.
                this.button.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewIsSelectedViewButtonAndroidColorGray950ViewIsSelectedViewButtonAndroidColorWhiteViewModelSelectedInt336Int168));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonTextValueViewButtonAndroidStringEpickUploadWornSelectProductViewButtonAndroidStringEpickUploadWornNotSelectProduct);
            this.button.setTextColor(buttonTextColorViewButtonAndroidColorGray900ViewButtonAndroidColorWhite);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Fixed size is a static setting, so it is applied only on the invalidateAll pass and
            // not on every flow change.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
    }
}
