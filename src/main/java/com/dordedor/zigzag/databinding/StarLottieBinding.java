/*
 * Binds a guide row's layout to a GuideUIModel. The model's divider flag is passed to
 * bindVisibleOrGone for one tagged view, and the star view is located by id but never changed
 * here. setViewModel and invalidateAll each set a dirty bit and request a rebind; executeBindings
 * then reads the flag, defaulting to false when there is no model, and applies it. Nothing is
 * observed, so later changes inside the model appear only after setViewModel or invalidateAll.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel;

public class StarLottieBinding extends ShopsRankingGuideItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        // Only the star view is mapped by id, to slot 2. Slots 0 and 1 are found through binding
        // tags.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.lottieStar, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View visibilityTarget;
    private long mDirtyFlags = -1L;

    public StarLottieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the tagged visibility target and the star view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    private StarLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visibilityTarget = (View) bindings[1];
        this.visibilityTarget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the invalidate bit, which falls inside the 0x3 mask, so the
            // next pass binds.
            mDirtyFlags = 0x2L;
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
            setViewModel((ShopRankingItemModel.GuideUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopRankingItemModel.GuideUIModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also falls inside the 0x3 mask, so a new model, or null, is applied on the
            // next pass.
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
        ShopRankingItemModel.GuideUIModel viewModel = this.viewModel;
        // viewModel.dividerVisible
        boolean viewModelDividerVisible = false;

        // With no view model the flag keeps its false default.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDividerVisible
                    viewModelDividerVisible = viewModel.isDividerVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Gets false both when the model is null and when its divider flag is false.
            BindingAdapterFunctions.bindVisibleOrGone(this.visibilityTarget, viewModelDividerVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
