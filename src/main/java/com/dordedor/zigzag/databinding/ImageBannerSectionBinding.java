/*
 * Binds an ImageBannerItem to a banner view, a carousel image view, two spacers and an included
 * skeleton layout. The item's bannerData and loading LiveData are observed in local field slots 0
 * and 1, and a change in either sets dirty bit 0x1 or 0x2 through onFieldChange; the setter sets
 * 0x4 and invalidateAll sets 0x8. executeBindings then picks by bit mask which reads and view
 * updates to redo, and finishes by running the skeleton binding's own pending work. The skeleton
 * binding shares this binding's lifecycle owner, invalidation and pending state.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.catalog_carousel_image.CatalogCarouselImageView;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.DDPImageBannerUiModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.DDPImageBannerView;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.ImageBannerItem;

public class ImageBannerSectionBinding extends DdpImageBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five view slots; the skeleton layout included inside the view at slot 0 gets its binding
        // stored at slot 4, which the constructor reads back as mSkeletonBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"ddp_component_image_banner_skeleton"}, new int[] {4}, new int[] {R.layout.ddp_component_image_banner_skeleton});
        sViewsWithIds = null;
    }

    @Nullable
    private final DdpComponentImageBannerSkeletonBinding mSkeletonBinding;
    private long mDirtyFlags = -1L;

    public ImageBannerSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, a change of the LiveData value itself, marks bit 0x1; any other id returns
     * false and schedules nothing.
     */
    private boolean onBannerDataChanged(LiveData<ImageBannerItem.ImageBannerState> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingChanged(LiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ImageBannerItem imageBannerState1 = this.imageBannerState;
        long flagValue;
        LiveData<ImageBannerItem.ImageBannerState> flag_value = null;
        ImageBannerItem.ImageBannerState flag_value_value = null;
        DDPImageBannerUiModel imageBannerUiModel = null;
        LiveData<Boolean> live_data = null;
        Boolean loading = null;
        DDPSpace product_gallery_space = null;
        Integer aliasedProperty_top = null;
        Integer aliasedProperty_bottom = null;
        int start = 0;
        int bottom = 0;

        // Mask 0xf covers every bit, and the narrower masks below select the work: 0xd (bits 0x1,
        // 0x4, 0x8) for banner data, 0xe (0x2, 0x4, 0x8) for loading, and 0xc (0x4, 0x8) for
        // spacing and listener. For example, a loading emission alone sets 0x2, so only the
        // skeleton visibility is redone.
        flagValue = dirtyFlags & 0xfL;
        if (flagValue != 0) {
            long dirtyFlagFlag = dirtyFlags & 0xdL;
            if (dirtyFlagFlag != 0) {
                if (imageBannerState1 != null) {
                    // read imageBannerState.bannerData
                    flag_value = imageBannerState1.getBannerData();
                }

                // Replaces the LiveData observed in slot 0 with the current bannerData; with a
                // null item the slot is cleared and no banner updates arrive.
                updateLiveDataRegistration(0, flag_value);

                if (flag_value != null) {
                    // read imageBannerState.bannerData.value
                    flag_value_value = flag_value.getValue();
                }
                // read imageBannerState.bannerData.value.uiModel
                imageBannerUiModel = flag_value_value != null ? flag_value_value.getUiModel() : null;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (imageBannerState1 != null) {
                    // read imageBannerState.loading
                    live_data = imageBannerState1.getLoading();
                }

                updateLiveDataRegistration(1, live_data);

                if (live_data != null) {
                    // read imageBannerState.loading.value
                    loading = live_data.getValue();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (imageBannerState1 != null) {
                    // read imageBannerState.space
                    product_gallery_space = imageBannerState1.getSpace();
                }

                // A null space leaves both values null, and safeUnbox below turns them, like a
                // null top or bottom, into 0 spacing.
                if (product_gallery_space != null) {
                    // read imageBannerState.space.top
                    aliasedProperty_top = product_gallery_space.getTop();
                    // read imageBannerState.space.bottom
                    aliasedProperty_bottom = product_gallery_space.getBottom();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(imageBannerState.space.top)
                start = ViewDataBinding.safeUnbox(aliasedProperty_top);
                // read androidx.databinding.ViewDataBinding.safeUnbox(imageBannerState.space.bottom)
                bottom = ViewDataBinding.safeUnbox(aliasedProperty_bottom);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // loading is passed as a Boolean without safeUnbox, so a null value reaches
            // setGoneState as is.
            BindingAdapterFunctions.setGoneState(this.mSkeletonBinding.getRoot(), loading);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // leftSpace receives the space's bottom value and rightSpace its top value.
            DDPBindingAdaptersKt.setSpacing(this.leftSpace, bottom);
            DDPBindingAdaptersKt.setSpacing(this.rightSpace, start);
            // The item itself is the carousel's listener, so it is rebound whenever the item is
            // replaced or everything is invalidated.
            this.catalogCarouselImageView.setListener(imageBannerState1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.catalogCarouselImageView.setItem(flag_value_value);
            this.imageBannerView.setBannerData(imageBannerUiModel);
        }
        // Lets the included skeleton binding run any pending bindings in this same pass.
        ViewDataBinding.executeBindingsOn(mSkeletonBinding);
    }

    @Override
    public void setImageBannerState(@Nullable ImageBannerItem ImageBannerState) {
        this.imageBannerState = ImageBannerState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the skeleton binding uses the same lifecycle owner as this one.
        mSkeletonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included skeleton counts as pending here too.
        if (mSkeletonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x8 rather than ORing it in; since 0x8 is in every mask, the
            // next pass redoes every read and view update.
            mDirtyFlags = 0x8L;
        }
        mSkeletonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 49:
                setImageBannerState((ImageBannerItem) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBannerDataChanged((LiveData) object, fieldId);
            case 1:
                return onLoadingChanged((LiveData) object, fieldId);
        }
        return false;
    }

    private ImageBannerSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local field slots, used by bannerData and loading.
        super(bindingComponent, root, 2
            , (Space) bindings[3]
            , (Space) bindings[1]
            , (CatalogCarouselImageView) bindings[2]
            , (DDPImageBannerView) bindings[0]
        );
        this.mSkeletonBinding = (DdpComponentImageBannerSkeletonBinding) bindings[4];
        // Registers the skeleton as a contained binding of this one.
        setContainedBinding(this.mSkeletonBinding);
        this.leftSpace.setTag(null);
        this.rightSpace.setTag(null);
        this.catalogCarouselImageView.setTag(null);
        this.imageBannerView.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

}
