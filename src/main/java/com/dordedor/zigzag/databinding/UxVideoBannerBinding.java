/*
 * Binds a video banner card to a BannerItem. The bound parts are the titles, subtitle, dim
 * overlay, thumbnail and icon images, the visibility of the image and video views, and the
 * interactable banner's model, action mediator and sound state. Five setters (model, item,
 * enabled, expanded and atfData) each set one flag bit and request a rebind. executeBindings
 * derives the banner fields from the model and applies only the view updates whose input bits are
 * dirty. Clicks on the icon and the video view go through onClickAt to item.onAction with the
 * current model. The banner's sound setting chooses local bit 0x80 or 0x40, which decides whether
 * the thumbnail may show.
 */
package com.dordedor.zigzag.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.domain.model.UxImageBannerGroup;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import app.ui.BannerItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class UxVideoBannerBinding extends com.dordedor.zigzag.databinding.ViewUxItemVideoBannerPagerItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.banner.InteractableCardView cardView;
    @NonNull
    private final android.widget.ImageView imageView;
    @Nullable
    private final android.view.View.OnClickListener callback0;
    @Nullable
    private final android.view.View.OnClickListener callback1;

    public UxVideoBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, and the private constructor uses every index
        // from 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UxVideoBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so later changes inside the model reach
        // the views only through the setters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dordedor.zigzag.presentation.ui.banner.InteractableVideoBannerView) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.home.ux_list.component.VideoBannerView) bindings[3]
            );
        this.cardView = (com.dordedor.zigzag.presentation.ui.banner.InteractableCardView) bindings[0];
        this.cardView.setTag(null);
        this.image.setTag(null);
        this.icon.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[5];
        this.imageView.setTag(null);
        this.interactableBanner.setTag(null);
        this.subtitle.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        this.videoBanner.setTag(null);
        setRootTag(root);
        // listeners
        callback0 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        callback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies inside every mask tested in executeBindings (0x35, 0x21, 0x31,
                // 0x25, 0x24, 0x22, 0x28 and 0x20), so a full pass updates every view.
                mDirtyFlags = 0x20L;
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
        // Ids 49, 1, 8, 45 and 67 map to model, item, enabled, expanded and atfData, and any other
        // id returns false.
        if (49 == variableId) {
            setModel((BannerItem) variable);
        }
        else if (1 == variableId) {
            setItem((ItemClickHandler) variable);
        }
        else if (8 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setAtfData((ResultCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BannerItem Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 belongs to masks 0x35, 0x21, 0x31 and 0x25, so a new model refreshes the
            // texts, the images and the thumbnail visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // Bit 0x4 belongs to masks 0x35, 0x25 and 0x24, which affect the thumbnail visibility
            // and the visibility of the image and video views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Bit 0x8 belongs only to mask 0x28, so expanded affects nothing but
            // setSoundActivated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setAtfData(@Nullable ResultCallback AtfData) {
        this.atfData = AtfData;
        synchronized(this) {
            // Bit 0x10 belongs to masks 0x35 and 0x31, so atfData only causes the icon image to
            // reload.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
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
        // localize variables for thread safety
        // model
        BannerItem model = this.model;
        // item
        ItemClickHandler item = this.item;
        // EnabledValue
        java.lang.Boolean EnabledValue = enabled;
        // ExpandedValue
        java.lang.Boolean ExpandedValue = expanded;
        // atfDataValue
        ResultCallback atfDataValue = atfData;
        // modelBanner
        UxImageBannerGroup.UxImageBanner modelBanner = null;
        // safeUnbox(modelBanner.getSoundEnabled())
        boolean modelBannerSoundEnabled = false;
        // modelBanner.getMainTitle()
        java.lang.String modelBannerMainTitle = null;
        // modelBanner.getSubTitle()
        java.lang.String modelBannerSubTitle = null;
        // modelBanner.getBackgroundImageUrl()
        java.lang.String modelBannerBackgroundImageUrl = null;
        // !TextUtils.isEmpty(modelBannerSubTitle)
        boolean modelBannerSubTitleNotEmpty = false;
        // modelBanner.getDimmed()
        java.lang.Boolean modelBannerDimmed = null;
        // sound enabled && safeUnbox(EnabledValue)
        boolean thumbnailVisible = false;

        // Mask 0x35 is model, enabled, atfData and invalidate-all; the item bit (0x2) and the
        // expanded bit (0x8) do not need the banner.
        if ((dirtyFlags & 0x35L) != 0) {

                if (model != null) {
                    // read model.getBanner()
                    modelBanner = (model instanceof com.dordedor.zigzag.presentation.model.BannerItem) ? ((com.dordedor.zigzag.presentation.model.BannerItem) model).getBannerItem() : null;
                }

                if ((dirtyFlags & 0x21L) != 0) {
                    if (modelBanner != null) {
                        // read modelBanner.getDimmed()
                        modelBannerDimmed = modelBanner.getDimmed();
                        // read modelBanner.getMainTitle()
                        modelBannerMainTitle = modelBanner.getMainTitle();
                        // read modelBanner.getSubTitle()
                        modelBannerSubTitle = modelBanner.getSubTitle();
                    }
                    // TextUtils.isEmpty is true for both null and "", so either value hides the
                    // subtitle below.
                    modelBannerSubTitleNotEmpty = !TextUtils.isEmpty(modelBannerSubTitle);
                }

                // Mask 0x31 contains both bits of 0x21, so the URL is always read before the 0x21
                // block below uses it for the image.
                if ((dirtyFlags & 0x31L) != 0 && modelBanner != null) {
                    // read modelBanner.getBackgroundImageUrl()
                    modelBannerBackgroundImageUrl = modelBanner.getBackgroundImageUrl();
                }

                // Mask 0x25 is model, enabled and invalidate-all; a null banner or a null sound
                // flag unboxes to false.
                if ((dirtyFlags & 0x25L) != 0) {
                    // read safeUnbox(modelBanner.getSoundEnabled())
                    modelBannerSoundEnabled = ViewDataBinding.safeUnbox(modelBanner != null ? modelBanner.getSoundEnabled() : null);
                    // Bits 0x80 and 0x40 are set only in the local copy and never reach
                    // mDirtyFlags.
                    if (modelBannerSoundEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // When sound is enabled the thumbnail follows enabled, and a null enabled unboxes to
        // false.
        if ((dirtyFlags & 0x80L) != 0) {
                thumbnailVisible = ViewDataBinding.safeUnbox(EnabledValue);
        }
        // This forces the value to false when the sound block did not run or sound is off. For
        // example, sound true with enabled TRUE shows the thumbnail, while sound false hides it
        // whatever enabled is.
        if ((dirtyFlags & 0x25L) == 0 || !modelBannerSoundEnabled) {
                thumbnailVisible = false;
        }

        if ((dirtyFlags & 0x24L) != 0) {

                // The same enabled value is passed as is, possibly null, to both views.
                BindingAdapterFunctions.setVisibleFlag(this.image, EnabledValue);
                BindingAdapterFunctions.setVisibleFlag(this.videoBanner, EnabledValue);
        }
        // Mask 0x21 means only a new model or a full rebind reloads the texts and the image.
        if ((dirtyFlags & 0x21L) != 0) {

            BindingAdapterFunctions.loadVideoThumbnail(this.image, modelBannerBackgroundImageUrl, Boolean.TRUE);
            BindingAdapterFunctions.setVisibleFlag(this.imageView, modelBannerDimmed);
            TextViewBindingAdapter.setText(this.title, modelBannerMainTitle);
            TextViewBindingAdapter.setText(this.subtitle, modelBannerSubTitle);
            BindingAdapterFunctions.setVisibleFlag(this.subtitle, modelBannerSubTitleNotEmpty);
            // The interactable banner is given the model only when it is non-null, so a null model
            // leaves the one it already holds.
            if (model instanceof com.dordedor.zigzag.presentation.model.BannerItem) this.interactableBanner.setBannerItemUiModel((com.dordedor.zigzag.presentation.model.BannerItem) model);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.thumbnail, thumbnailVisible);
        }
        // The listeners and the top crop are set only during a full rebind, because no setter
        // touches bit 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.icon.setOnClickListener(callback1);
            this.videoBanner.setOnClickListener(callback0);
            this.videoBanner.setTopCrop(true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The icon is also reloaded when only atfData changes, since that value is passed to
            // loadBannerImage.
            BindingAdapterFunctions.loadBannerImage(this.icon, modelBannerBackgroundImageUrl, null, model, atfDataValue, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // item becomes the mediator only if it implements ActionMediator; otherwise null is
            // passed.
            this.interactableBanner.setActionMediator((item instanceof actions.ActionMediator) ? (actions.ActionMediator) item : null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.interactableBanner.setSoundActivated(ExpandedValue);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the icon and 2 is the video view, and both cases handle the click the
        // same way.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                ItemClickHandler item = this.item;
                // model
                BannerItem model = this.model;

                // A null item means the click is dropped, while a null model is still passed to
                // onAction.
                if (item != null) {
                    item.onAction(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                ItemClickHandler item = this.item;
                // model
                BannerItem model = this.model;

                if (item != null) {
                    item.onAction(callbackArg_0, model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): item
        flag 2 (0x4L): enabled
        flag 3 (0x8L): expanded
        flag 4 (0x10L): atfData
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): modelBanner sound disabled
        flag 7 (0x80L): modelBanner sound enabled
    flag mapping end*/
}
