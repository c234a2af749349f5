/*
 * Binds a BannerUIModel to a store-home banner: a thumbnail, a title, a subtitle, a price and a
 * text badge. A click hands the view and the model to an ItemClickHandler. Three setters set bits
 * 0x1 (model), 0x2 (click handler) and 0x4 (ResultCallback), and invalidateAll sets 0x8 for a full
 * pass. executeBindings chooses its work by mask. Texts and visibility follow the model or a full
 * pass, the thumbnail follows the model, the callback or a full pass, and the listener and badge
 * styling are applied only on a full pass.
 */
package com.dordedor.zigzag.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.BannerUIModel;
import com.dordedor.zigzag.presentation.ui.store_home.selected.SelectedStoreHomeMainBannerItemView;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;

import tokens.ColorOpacity;

public class SelectedStoreHomeBannerItemBinding extends SelectedBannerItemViewBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public SelectedStoreHomeBannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map and no includes, all six slots are filled from the layout's bound views,
        // and slot 0 is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectedStoreHomeBannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means none of the three variables is observable. The root, in
        // slot 0, is the banner item view that later receives the whole model.
        super(bindingComponent, root, 0
            , (SelectedStoreHomeMainBannerItemView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ZTextBadgeMedium) bindings[5]
            );
        this.bannerItem.setTag(null);
        this.thumbnail.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.price.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the full rebind. It belongs to all three masks, so a full pass redraws
            // everything.
            mDirtyFlags = 0x8L;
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
        // Ids 49, 1 and 67 map to the model, the click handler and the ResultCallback. Any other
        // id returns false, and a value of the wrong type fails its cast.
        if (49 == variableId) {
            setItemModel((BannerUIModel) variable);
        }
        else if (1 == variableId) {
            setImageRef((ItemClickHandler) variable);
        }
        else if (67 == variableId) {
            setAtfInfo((ResultCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable BannerUIModel Item) {
        this.itemModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setImageRef(@Nullable ItemClickHandler Handler) {
        this.imageRef = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so replacing the handler only changes what
            // the next click calls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAtfInfo(@Nullable ResultCallback Style) {
        this.atfInfo = Style;
        synchronized(this) {
            // Bit 0x4 belongs to mask 0xd only, so a new callback reloads the thumbnail but leaves
            // the texts and badge alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        BannerUIModel item = this.itemModel;
        // style
        ResultCallback style = this.atfInfo;
        // item?.subTitle == null
        boolean itemSubTitleNull = false;
        // item?.subTitle
        java.lang.String itemSubTitle = null;
        // item?.captionText
        java.lang.String itemCaptionText = null;
        // item?.badgeText
        java.lang.String itemBadgeText;
        // item?.badgeVisible
        boolean itemBadgeVisible;
        // item?.titleText
        java.lang.String itemTitleText;
        // item?.captionText == null
        boolean itemCaptionTextNull;
        // item?.getImageUrl()
        java.lang.String itemGetImageUrlValue;

        // Mask 0xd means model, callback or full rebind. The image URL is read at this level
        // because the thumbnail load depends on all three.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    itemGetImageUrlValue = item.getImageUrl();
                } else {
                    itemGetImageUrlValue = null;
                }
                // Mask 0x9 narrows this to a model change or a full rebind. A null model leaves
                // the caption and the subtitle at their initial null, so both null checks below
                // come out true.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (item != null) {
                            itemBadgeText = item.getFormattedDateEnded();
                            itemTitleText = item.getTitle();
                            itemBadgeVisible = item.getHasRemainingText();
                            itemCaptionText = item.getName();
                            itemSubTitle = item.getSubTitle();
                        } else {
                            itemBadgeVisible = false;
                            itemBadgeText = null;
                            itemTitleText = null;
                        }

                        // For example, a model whose name is null and whose subtitle is set makes
                        // itemCaptionTextNull true and itemSubTitleNull false. The price then gets
                        // setInvisibleFlag true and the subtitle gets false.
                        itemCaptionTextNull = (itemCaptionText) == (null);
                        // read item?.subTitle == null
                        itemSubTitleNull = (itemSubTitle) == (null);
                } else {
                        itemBadgeVisible = false;
                        itemCaptionTextNull = false;
                        itemBadgeText = null;
                        itemTitleText = null;
                }
        } else {
            itemBadgeVisible = false;
            itemCaptionTextNull = false;
            itemGetImageUrlValue = null;
            itemBadgeText = null;
            itemTitleText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.bannerItem.setOnClickListener(mCallback);
            this.badge.setBackgroundColor(Color.parseColor("#2F3234"));
            this.badge.setOpacity(ColorOpacity.BADGE_BACKGROUND);
        }
        // The title takes getTitle, the price takes getName and the badge text takes
        // getFormattedDateEnded. The root banner view also receives the whole model, null
        // included.
        if ((dirtyFlags & 0x9L) != 0) {
            this.bannerItem.setItem(item);
            TextViewBindingAdapter.setText(this.subtitle, itemSubTitle);
            BindingAdapterFunctions.setInvisibleFlag(this.subtitle, itemSubTitleNull);
            TextViewBindingAdapter.setText(this.title, itemTitleText);
            TextViewBindingAdapter.setText(this.price, itemCaptionText);
            BindingAdapterFunctions.setInvisibleFlag(this.price, itemCaptionTextNull);
            TextViewBindingAdapter.setText(this.badge, itemBadgeText);
            // Badge visibility comes from hasRemainingText, not from whether badge text exists.
            BindingAdapterFunctions.setVisibleFlag(this.badge, itemBadgeVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The thumbnail loader receives the URL, the model and the ResultCallback. A null
            // model passes a null URL.
            BindingAdapterFunctions.loadImageForDarkMode(this.thumbnail, itemGetImageUrlValue, null, null, null, item, style, null, null);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        ItemClickHandler handler = this.imageRef;
        // item
        BannerUIModel item = this.itemModel;

        // A missing handler drops the click. A null model is passed on as it is.
        if((handler) != (null)) {
            handler.onClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
