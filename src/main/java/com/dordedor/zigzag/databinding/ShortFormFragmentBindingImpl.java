/*
 * Concrete binding for a screen with an empty view, a back button, a gray mini loader and a
 * ViewPager2, driven by one ShortFormController variable. executeBindings reads the controller's
 * items StateFlow, registers it in observer slot 0, and sets the empty view's visibility from a
 * failed Result and the loader's from a loading one. When the flow emits, onFieldChange sets bit
 * 0x1 so the next pass re-reads the value. The back button and pager are only exposed as fields
 * and get no bindings here.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ShortFormFragmentBindingImpl extends ShortFormDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The back button and pager have ids but no binding expressions. mapBindings therefore
        // finds them by id into slots 4 and 3, and their tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibBack, 4);
        sViewsWithIds.put(R.id.vpShortFormContainer, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ShortFormFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShortFormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for the items StateFlow.
        super(bindingComponent, root, 1
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (com.dordedor.zigzag.ui.overlay.loader_view.GrayMiniLoaderView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loaderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 items flow changed, 0x2 view model set, 0x4 full invalidation. mDirtyFlags
     * starts at -1 until this call sets it to 0x4.
     */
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.short_form.ShortFormController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.short_form.ShortFormController ViewModel) {
        // Assigns the base class's viewModel field, which executeBindings reads. Bit 0x2 then
        // forces the flow to be fetched again from the new controller.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, through updateStateFlowRegistration in
                // executeBindings.
                return onChangeShortFormState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.Result<java.util.List<com.dordedor.zigzag.presentation.ui.short_form.ShortFormItem>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShortFormState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.Result<java.util.List<com.dordedor.zigzag.presentation.ui.short_form.ShortFormItem>>> ShortFormState, int fieldId) {
        // Only fieldId 0 marks the binding dirty; the flow's value is then re-read in the next
        // pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGetShortFormStateHasError = false;
        com.dordedor.zigzag.presentation.ui.short_form.ShortFormController viewModel = this.viewModel;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.Result<java.util.List<com.dordedor.zigzag.presentation.ui.short_form.ShortFormItem>>> viewModelGetShortFormState = null;
        boolean viewModelGetShortFormStateLoading = false;
        com.dordedor.zigzag.presentation.model.Result<java.util.List<com.dordedor.zigzag.presentation.ui.short_form.ShortFormItem>> viewModelGetShortFormStateGetValue = null;

        // Mask 0x7 covers every bit, so any change re-runs the whole chain from controller to flow
        // to value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemsFlow
                    viewModelGetShortFormState = viewModel.getItemsFlow();
                }
                // Registering the current flow moves slot 0 onto it; a null controller registers
                // null here.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetShortFormState);


                if (viewModelGetShortFormState != null) {
                    // read viewModel.itemsFlow.value
                    viewModelGetShortFormStateGetValue = viewModelGetShortFormState.getValue();
                }


                // With no controller, flow or value, both flags stay false, and both visibilities
                // are set from false.
                if (viewModelGetShortFormStateGetValue != null) {
                    // read viewModel.itemsFlow.value.isLoading
                    viewModelGetShortFormStateLoading = viewModelGetShortFormStateGetValue.isLoading();
                    // read viewModel.itemsFlow.value.isFailure
                    viewModelGetShortFormStateHasError = viewModelGetShortFormStateGetValue.isFailure();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.emptyView, viewModelGetShortFormStateHasError);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.loaderView, viewModelGetShortFormStateLoading);
        }
    }
}
