/*
 * Binds a single chip root view to a hashtag view model and an ActionMediator listener.
 * executeBindings copies the model's selected state and text onto the chip. On a full-invalidate
 * pass it also installs the click listener and a corner radius. The ClickCallback is built with
 * this binding as its handler and id 1; onClickAt reads the current listener and view model when a
 * click happens and forwards both to the listener.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagSummaryRecommendedUiModel;
import com.pelribex.design.z_components.button.chip.ZChip;

import actions.ActionMediator;

public class ZChipBindingImpl extends EPickUploadHashtagSummaryItemBinding implements ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final ZChip mboundView0;
    /**
     * Built once in the constructor and reused, so every full pass sets the same listener object.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mboundView0androidViewViewOnClickListener;
    private long mDirtyFlags = -1L;
    
    public ZChipBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ZChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view arguments and zero observed local fields; the chip root is kept in mboundView0
        // instead.
        super(bindingComponent, root, 0);
        ZChip view0 = (ZChip) bindings[0];
        this.mboundView0 = view0;
        view0.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll schedules the first pass, since that pass installs it on
        // the chip.
        this.mboundView0androidViewViewOnClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsChecked = false;
        String viewModelText = null;
        EPickUploadHashtagSummaryRecommendedUiModel viewModel = this.viewModel;

        // 0x6 means the view model bit or the full-invalidate bit; a null view model leaves false
        // and null, so the chip shows unselected with no text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isSelected();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        // Only the full-invalidate bit applies here; for example, after setViewModel the flags are
        // 0x2, and 0x2 & 0x4 is 0, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mboundView0androidViewViewOnClickListener);
            mboundView0.setCornerRadius(mboundView0.getResources().getDimension(R.dimen.corner_radius_6));
        }
        // A listener-only change (0x1) skips this block, because onClickAt reads listener at
        // click time.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapterFunctions.applySelected(this.mboundView0, viewModelIsChecked);
            this.mboundView0.setText(viewModelText);
        }
    }

    @Override
    public final void onClickAt(int index, View view) {
        // The index is not read; only one callback exists.
        EPickUploadHashtagSummaryRecommendedUiModel viewModel = this.viewModel;
        ActionMediator listenerActionMediator = listener;

        // With no listener a click does nothing; a null view model is passed on as null.
        if (listenerActionMediator != null) {
            listenerActionMediator.onClick(view, viewModel);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the listener and id 49 the view model; any other id returns false.
        if (1 == variableId) {
            setListener((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setViewModel((EPickUploadHashtagSummaryRecommendedUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable ActionMediator Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the listener variable id, the same id setVariable matches.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable EPickUploadHashtagSummaryRecommendedUiModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 49 is the view model variable id, the same id setVariable matches.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
