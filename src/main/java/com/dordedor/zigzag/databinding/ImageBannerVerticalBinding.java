/*
 * Binds a vertical DDP image banner whose content sits in a LiveData held by a
 * DDPImageBannerVerticalComponent. Setting the component, a change in that LiveData, or
 * invalidateAll each set a dirty bit and request a rebind. executeBindings walks from the
 * component to the LiveData value to the banner model, stopping at the first null. It registers
 * the LiveData for observation, then applies the image, height ratio, labels and content
 * description. A tap on the container calls the component's onTapped with the banner read from the
 * LiveData at that moment.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.domain.model.DDPBanner;
import com.dordedor.zigzag.component.domain.model.DDPImage;
import com.dordedor.zigzag.component.domain.model.DDPText;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.DDPImageBannerUiModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPImageBannerVerticalComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImageBannerVerticalBinding extends ChildSelectedImageBannerBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression go here; the ivMore image is placed in slot 4 of
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits are 0x1 when the bannerState value changes, 0x2 for a new bannerItem and 0x4 for
     * a full refresh.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout bannerLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.ivMore, 4);
    }

    public ImageBannerVerticalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageBannerVerticalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, local id 0, which is used for the bannerState
        // LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.firstImage.setTag(null);
        this.bannerLayout = (ConstraintLayout) bindings[0];
        this.bannerLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DDPImageBannerVerticalComponent bannerItem = this.bannerItem;
        // Mask 0x7 means any of the three bits re-reads the whole chain and rebinds all content
        // views.
        long bannerItemDirty = dirtyFlags & 0x7L;
        String androidxLifecycleLiveDataValueContentDescription = null;
        DDPText androidxLifecycleLiveDataValueBannerModelSubtitle = null;
        DDPImage androidxLifecycleLiveDataValueBannerModelImage = null;
        DDPText androidxLifecycleLiveDataValueBannerModelTitleFirst = null;
        Float androidxLifecycleLiveDataValueImageRatio = null;
        boolean androidxLifecycleLiveDataValueBannerModelSubtitleField = false;

        if (bannerItemDirty != 0) {
            LiveData<DDPImageBannerUiModel> androidxLifecycleLiveDataValue1 = null;
            DDPImageBannerUiModel androidxLifecycleLiveDataValue = null;
            DDPBanner androidxLifecycleLiveDataValueBannerModel = null;
            if (bannerItem != null) {
                // read bannerItem.bannerState
                androidxLifecycleLiveDataValue1 = bannerItem.getBannerState();
            }
            // This call is made even when the component or its LiveData is null. That way, a
            // registration for an earlier LiveData under id 0 is replaced rather than left active.
            updateLiveDataRegistration(0, androidxLifecycleLiveDataValue1);

            if (androidxLifecycleLiveDataValue1 != null) {
                // read bannerItem.bannerState.getValue()
                androidxLifecycleLiveDataValue = androidxLifecycleLiveDataValue1.getValue();
            }

            // With no current value, all outputs stay null: the image, text and ratio adapters
            // receive null, and the subtitle label's flag is false.
            if (androidxLifecycleLiveDataValue != null) {
                // read bannerItem.bannerState.getValue().contentDescription
                androidxLifecycleLiveDataValueContentDescription = androidxLifecycleLiveDataValue.getContentDescription();
                // read bannerItem.bannerState.getValue().imageRatio
                androidxLifecycleLiveDataValueImageRatio = androidxLifecycleLiveDataValue.getImageRatio();
                // read bannerItem.bannerState.getValue().bannerModel
                androidxLifecycleLiveDataValueBannerModel = androidxLifecycleLiveDataValue.getBanner();
            }

            if (androidxLifecycleLiveDataValueBannerModel != null) {
                // read bannerItem.bannerState.getValue().bannerModel.subtitle
                androidxLifecycleLiveDataValueBannerModelSubtitle = androidxLifecycleLiveDataValueBannerModel.getSubtitle();
                // read bannerItem.bannerState.getValue().bannerModel.image
                androidxLifecycleLiveDataValueBannerModelImage = androidxLifecycleLiveDataValueBannerModel.getImage();
                // read bannerItem.bannerState.getValue().bannerModel.titleFirst
                androidxLifecycleLiveDataValueBannerModelTitleFirst = androidxLifecycleLiveDataValueBannerModel.getTitleFirst();
            }

            // The subtitle label's visibility flag is true only when the banner has a subtitle;
            // the title label gets no such flag.
            if (androidxLifecycleLiveDataValueBannerModelSubtitle != null) {
                androidxLifecycleLiveDataValueBannerModelSubtitleField = true;
            }
        }
        if (bannerItemDirty != 0) {
            // The content description is applied only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.firstImage.setContentDescription(androidxLifecycleLiveDataValueContentDescription);
            }
            DDPBindingAdaptersKt.setDdpImage(this.firstImage, androidxLifecycleLiveDataValueBannerModelImage, null, null, null, null, false);
            BindingAdapterFunctions.setHeightRatio(this.firstImage, androidxLifecycleLiveDataValueImageRatio, null);
            BindingAdapterFunctions.setVisibleFlag(this.firstLabel, androidxLifecycleLiveDataValueBannerModelSubtitleField);
            DDPBindingAdaptersKt.setDdpText(this.firstLabel, androidxLifecycleLiveDataValueBannerModelSubtitle, null);
            DDPBindingAdaptersKt.setDdpText(this.secondLabel, androidxLifecycleLiveDataValueBannerModelTitleFirst, null);
        }
        // The listener is attached only on a full refresh. Component or LiveData changes (bits 0x2
        // and 0x1) leave it in place, since onClickAt reads the component at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bannerLayout.setOnClickListener(this.clickListener);
        }
    }
    @Override
    public final void onClickAt(int callbackId, View arg0) {
        // localize variables for thread safety
        DDPImageBannerVerticalComponent bannerItem = this.bannerItem;
        if (bannerItem != null) {
            // Each link is checked in turn. If the component has no onTapped, no LiveData or no
            // current value, the tap does nothing. The banner that is passed may itself be null.
            Function1<DDPBanner, Unit> bannerItemOnBannerTapped = bannerItem.getOnTapped();
            if (bannerItemOnBannerTapped != null) {
                // read bannerItem.bannerState
                LiveData<DDPImageBannerUiModel> bannerItemBannerState = bannerItem.getBannerState();
                if (bannerItemBannerState != null) {
                    // read bannerItem.bannerState.getValue()
                    DDPImageBannerUiModel androidxLifecycleLiveDataValue = bannerItemBannerState.getValue();
                    if (androidxLifecycleLiveDataValue != null) {
                        bannerItemOnBannerTapped.invoke(androidxLifecycleLiveDataValue.getBanner());
                    }
                }
            }
        }
    }
    @Override
    public void setBannerItem(@Nullable DDPImageBannerVerticalComponent BannerItem) {
        this.bannerItem = BannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 49 is accepted, and it sets the component; any other id returns
            // false.
            if (49 == variableId) {
                setBannerItem((DDPImageBannerVerticalComponent) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bannerState LiveData, is observed; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBannerItemBannerState((LiveData<DDPImageBannerUiModel>) object, fieldId);
    }
    private boolean onChangeBannerItemBannerState(LiveData<DDPImageBannerUiModel> BannerItemBannerState, int fieldId) {
        // Field id 0 sets the bannerState bit and returns true, so a rebind follows; other field
        // ids are ignored. For example, a new LiveData value sets bit 0x1, which falls inside mask
        // 0x7. That rebinds the image and labels but not the click listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
