/*
 * Binds one page of a video banner pager. The banner item supplies image URLs, titles and the
 * sound flag; the selected flag toggles several views; the playing flag drives sound on the
 * interactable banner; and the pager state goes to the tracked image binding. Two ClickCallbacks,
 * on the banner image and the video banner, both reach onClickAt, which forwards the current
 * banner item to the click handler. Each setter sets its own bit (0x1 item, 0x2 handler, 0x4
 * selected, 0x8 playing, 0x10 pager state), and 0x20 means a full rebind. Masks in executeBindings
 * group setters so that one changed variable touches only the views depending on it.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.domain.model.UxImageBannerGroup;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import app.ui.BannerItem;
import com.dordedor.zigzag.presentation.ui.banner.InteractableVideoBannerView;
import com.dordedor.zigzag.presentation.ui.home.ux_list.component.VideoBannerView;

public class VideoBannerPagerItemOldBindingImpl extends VideoBannerPagerItemOldBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // vDimView gets slot 8; the root takes 0 and tagged views take 1–7, so mapBindings needs 9
        // slots.
        sparseIntArray.put(R.id.vDimView, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x20.
     */
    private long dirtyFlags = -1L;
    /**
     * Callback id 1, attached to the banner image.
     */
    @Nullable
    private final View.OnClickListener primaryClickListener;
    /**
     * Callback id 2, attached to the video banner.
     */
    @Nullable
    private final View.OnClickListener secondaryClickListener;

    @NonNull
    private final ImageView bannerImageView;

    public VideoBannerPagerItemOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BannerItem bannerItem1 = bannerItem;
        ItemClickHandler clickHandler = this.clickHandler;
        Boolean selectedGetValue = selected;
        Boolean playingGetValue = playing;
        ResultCallback trackingModel = this.pagerState;
        boolean soundEnabled = false;
        String bannerImageUrl = null;
        String backgroundImageUrl = null;
        String mainTitle = null;
        String subTitle = null;

        // 0x31 = item | pager state | full. The image URL feeds bindTrackableImage, which also
        // takes the pager state, so a pager-state change re-reads it. Example: only setPagerState
        // runs, so flags are 0x10. 0x31 matches and the image is rebound with tracking, but 0x21
        // misses, so the titles, background and sound icon stay as they are.
        if ((dirtyFlags & 0x31L) != 0) {
            UxImageBannerGroup.UxImageBanner banner = null;
            if (bannerItem1 != null) {
                // Only the presentation-model BannerItem carries an UxImageBanner. Any other
                // BannerItem gives a null banner, so every URL and title binds as null.
                banner = (bannerItem1 instanceof com.dordedor.zigzag.presentation.model.BannerItem) ? ((com.dordedor.zigzag.presentation.model.BannerItem) bannerItem1).getBannerItem() : null;
            }
            if (banner != null) {
                bannerImageUrl = banner.getImageUrl();
            }

            if ((dirtyFlags & 0x21L) != 0) {
                Boolean bannerSoundEnabled = null;
                if (banner != null) {
                    backgroundImageUrl = banner.getBackgroundImageUrl();
                    mainTitle = banner.getMainTitle();
                    subTitle = banner.getSubTitle();
                    bannerSoundEnabled = banner.getSoundEnabled();
                }
                // safeUnbox turns a null Boolean into false, so soundEnabled is true only when the
                // banner reports true.
                if (ViewDataBinding.safeUnbox(bannerSoundEnabled)) {
                    soundEnabled = true;
                }
            }
        }
        // 0x24 = selected | full; the same selected value drives the visibility of five views.
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapterFunctions.bindVisible(this.badgeView, selectedGetValue);
            BindingAdapterFunctions.bindVisible(this.thumbnailView, selectedGetValue);
            BindingAdapterFunctions.bindVisible(this.titleView, selectedGetValue);
            BindingAdapterFunctions.bindVisible(this.subtitleView, selectedGetValue);
            BindingAdapterFunctions.bindVisible(this.videoBanner, selectedGetValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapterFunctions.bindBackgroundImage(this.thumbnailView, backgroundImageUrl, null);
            BindingAdapterFunctions.bindVisible(this.playIconView, soundEnabled);
            TextViewBindingAdapter.setText(this.titleView, mainTitle);
            TextViewBindingAdapter.setText(this.subtitleView, subTitle);
            // Set only for the presentation-model type; for any other item this pass leaves the
            // view's banner model unchanged.
            if (bannerItem1 instanceof com.dordedor.zigzag.presentation.model.BannerItem) this.interactableBanner.setBannerItemUiModel((com.dordedor.zigzag.presentation.model.BannerItem) bannerItem1);
        }
        // The two listeners are fixed objects from the constructor, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.bannerImageView.setOnClickListener(primaryClickListener);
            this.videoBanner.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapterFunctions.bindTrackableImage(this.bannerImageView, bannerImageUrl, null, bannerItem1, trackingModel, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 = handler | full. The handler is passed as action mediator only if it also
            // implements ActionMediator; otherwise null is passed.
            this.interactableBanner.setActionMediator((clickHandler instanceof actions.ActionMediator) ? (actions.ActionMediator) clickHandler : null);
        }
        // 0x28 = playing | full; a null Boolean is passed through as is.
        if ((dirtyFlags & 0x28L) != 0) {
            this.interactableBanner.setSoundActivated(playingGetValue);
        }
    }
    @Override
    public void setClickHandler(@Nullable ItemClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPlaying(@Nullable Boolean playing) {
        this.playing = playing;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setBannerItem(@Nullable BannerItem bannerItem) {
        this.bannerItem = bannerItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setPagerState(@Nullable ResultCallback trackingModel) {
        this.pagerState = trackingModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public final void onClickAt(int id, View callbackArg0) {
        // Id 1 is the banner image and id 2 the video banner. Both read the handler and item at
        // click time and forward the clicked view and the item; a null handler makes the click do
        // nothing.
        switch(id) {
            case 1: {
                ItemClickHandler clickHandler = this.clickHandler;
                BannerItem bannerItem = this.bannerItem;
                if (clickHandler != null) {
                    clickHandler.onClick(callbackArg0, bannerItem);
                }
                break;
            }
            case 2: {
                ItemClickHandler clickHandler = this.clickHandler;
                BannerItem bannerItem = this.bannerItem;
                if (clickHandler != null) {
                    clickHandler.onClick(callbackArg0, bannerItem);
                }
                break;
            }
        }
    }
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
                // Assigned, not ORed; 0x20 lies in every mask, so the next pass rebinds all views
                // and listeners.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setBannerItem((BannerItem) variable);
        }
        else if (1 == variableId) {
            setClickHandler((ItemClickHandler) variable);
        }
        else if (8 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (45 == variableId) {
            setPlaying((Boolean) variable);
        }
        else if (67 == variableId) {
            setPagerState((ResultCallback) variable);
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
    private VideoBannerPagerItemOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot order must match the layout's tags; the interactable banner is the root at slot
            // 0, and the banner image at slot 1 is kept in a field here.
            super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[8]
            , (InteractableVideoBannerView) bindings[0]
            , (VideoBannerView) bindings[2]
            );
        this.badgeView.setTag(null);
        this.thumbnailView.setTag(null);
        this.playIconView.setTag(null);
        this.bannerImageView = (ImageView) bindings[1];
        this.bannerImageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.interactableBanner.setTag(null);
        this.videoBanner.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener = new ClickCallback(this, 1);
        secondaryClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

}
