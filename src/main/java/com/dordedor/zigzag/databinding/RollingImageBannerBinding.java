/*
 * Binds a rolling banner slide: a ConstraintLayout holding one ImageView that shows the image URL
 * of a SelectedUIModel's parameter. When the image is tapped, the parameter's landing URL is
 * passed to its onClick function. setBannerItem stores the model and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings loads the image when either bit is set and attaches
 * the click listener only on 0x2. onClickAt reads the model again on each tap, so every tap uses
 * the latest model.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RollingImageBannerBinding extends SelectedRollingImageBannerItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public RollingImageBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RollingImageBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // ClickCallback id 1 sends image taps to onClickAt; executeBindings attaches it on a full
        // invalidate.
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and setBannerItem uses 0x1; this call in the
                // constructor replaces the initial -1.
                mDirtyFlags = 2;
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
            setBannerItem((RollingImageBannerItem.SelectedUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so a setBannerItem call that
        // arrives during binding leaves 0x1 set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelItemImageUrl = null;
        RollingImageBannerItem.SelectedUIModel viewModel = bannerItem;
        RollingImageBannerItem.BannerParameter viewModelItem = null;

        // Mask 0x3 matches either bit. A null model or a null parameter leaves the URL null, and
        // that null is still passed to setImageUrl.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.parameter
                    viewModelItem = viewModel.getParameter();
                }

                if (viewModelItem != null) {
                    // read viewModel.parameter.imageUrl
                    viewModelItemImageUrl = viewModelItem.getImageUrl();
                }
        }
        // The listener never changes, so it is set only on a full invalidate and not each time a
        // new model arrives.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the URL and the true flag are supplied; the six trailing arguments are passed
            // as null.
            BindingAdapterFunctions.setImageUrl(this.imageView, viewModelItemImageUrl, (true), (null), (null), (null), (null), (null), (null));
        }
    }

    @Override
    public void setBannerItem(@Nullable RollingImageBannerItem.SelectedUIModel BannerItem) {
        this.bannerItem = BannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int position, View view) {
        // localize variables for thread safety
        RollingImageBannerItem.BannerParameter viewModelItem = null;
        RollingImageBannerItem.SelectedUIModel viewModel = bannerItem;
        String viewModelItemLinkUrl = null;
        Function1<String, Unit> viewModelItemOnClick = null;

        boolean viewModelItemOnClickViewModelNotNull = false;

        // The chain runs from the model to its parameter to onClick; a null at any step leaves
        // onClick null, and the tap does nothing.
        if (viewModel != null) {
            // read viewModel.parameter
            viewModelItem = viewModel.getParameter();
        }

        if (viewModelItem != null) {
            // read viewModel.parameter.onClick
            viewModelItemOnClick = viewModelItem.getOnClick();
        }

        viewModelItemOnClickViewModelNotNull = (viewModelItemOnClick) != (null);
        // viewModelItem cannot be null here, because onClick is read only from a non-null
        // parameter. For example, with a parameter whose onClick is set, a tap calls onClick with
        // whatever getLandingUrl returns for that parameter.
        if (viewModelItemOnClickViewModelNotNull) {

            viewModelItemLinkUrl = viewModelItem.getLandingUrl();

            viewModelItemOnClick.invoke(viewModelItemLinkUrl);
        }
    }
}
