/*
 * Shows one aligned promotion banner item from a DDPAlignedPromotionBannerItemUiModel in a
 * ConstraintLayout holding an image, an InfiniteLottieView and a title text. setViewModel stores
 * the model, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object lock, walks item, title, icon and icon value through null checks, and
 * pushes them into the views. Corner radii are applied only on a full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class AlignedPromotionBannerBinding2 extends AlignedPromotionBannerItemBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlignedPromotionBannerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for four views: index 0 is the ConstraintLayout root, 1 the
        // image, 2 the Lottie view and 3 the title. Both lookup tables are null because the layout
        // has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlignedPromotionBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each view, so the resolved views keep no
        // binding markers.
        this.image.setTag(null);
        this.lottieView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned. It sets the full bit, so the first pass
        // binds everything, corner radii included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2, which passes both masks in
                // executeBindings.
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
            setViewModel((com.dordedor.zigzag.presentation.ui.ddp.component.aligned_promotion_banner.DDPAlignedPromotionBannerItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.aligned_promotion_banner.DDPAlignedPromotionBannerItemUiModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 mask but not the 0x2 mask, so a new model redraws
            // image, animation and title without reapplying corner radii.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.domain.model.DDPAlignedPromotionBannerItem viewModelGetItem = null;
        boolean viewModelGetItemIsLottieIcon = false;
        com.dordedor.zigzag.presentation.ui.ddp.component.aligned_promotion_banner.DDPAlignedPromotionBannerItemUiModel viewModel = this.viewModel;
        com.dordedor.zigzag.paris.element.TextElement viewModelGetItemTitle = null;
        java.lang.String viewModelGetItemIconValue = null;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation viewModelGetItemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every read is skipped. Item, title, icon and icon value
                // stay null and the Lottie flag stays false, so the views are bound to empty
                // values.
                if (viewModel != null) {
                    // read viewModel.getItem()
                    viewModelGetItem = viewModel.getItem();
                }


                if (viewModelGetItem != null) {
                    // read viewModel.item.title
                    viewModelGetItemTitle = viewModelGetItem.getTitle();
                    // read viewModel.item.isLottieIcon
                    viewModelGetItemIsLottieIcon = viewModelGetItem.isLottieIcon();
                    // read viewModel.item.icon
                    viewModelGetItemIcon = viewModelGetItem.getIcon();
                }


                if (viewModelGetItemIcon != null) {
                    // read viewModel.item.icon.value
                    viewModelGetItemIconValue = viewModelGetItemIcon.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same isLottieIcon value goes to setGone on the image and to setVisibleOrGone on
            // the Lottie view, so one flag decides both. The Lottie view gets only the icon's
            // string value, while the image gets the whole ImageFoundation.
            BindingAdapterFunctions.setGone(this.image, viewModelGetItemIsLottieIcon);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.image, viewModelGetItemIcon, false, false, null, null, null);
            BindingAdapterFunctions.setVisibleOrGone(this.lottieView, viewModelGetItemIsLottieIcon);
            com.dordedor.zigzag.presentation.binding.LottieBindingExtensionsKt.loadLottieAnimation(this.lottieView, viewModelGetItemIconValue, null, null, null, null, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.title, viewModelGetItemTitle, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapterFunctions.setCornerRadius(this.image, this.image.getResources().getDimension(R.dimen.corner_radius_10), null, null, null, null, false);
            BindingAdapterFunctions.setCornerRadius(this.lottieView, this.lottieView.getResources().getDimension(R.dimen.corner_radius_10), null, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
