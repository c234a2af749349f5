/*
 * Maps a StoreHomeItemModel onto an avatar image, a highlighted name, a type text with its divider
 * and a badge container, all inside a root ConstraintLayout. Setters record their change as a bit
 * in mDirtyFlags and request a rebind. executeBindings then copies and clears the bits under the
 * lock and redraws every view whenever the model bit or the full-invalidation bit is set. The
 * click listener is attached on full invalidations, and it resolves the handler and model only
 * when a click arrives.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds one store-home autocomplete row (avatar, highlighted name, type text with divider, badge).
 * A click on the root passes the current mShop to the event listener.
 */
public class StoreHomeSearchBinding extends SearchAutoCompleteShopItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public StoreHomeSearchBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: 0 is the root, 1 the avatar, 2 the name text, 3 the divider, 4 the sub text
        // and 5 the badge, as cast and passed up below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreHomeSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields; none are watched, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.pelribex.design.legacy.ui.badge.ZBadgeContainerView) bindings[5]
            , (com.pelribex.design.z_components.image.avatar.ZAvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.badge.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.subText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Placed after the view fields are assigned, since it requests a rebind that will write to
        // them.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 wipes the all-ones starting mask; 0x4 passes both the 0x5 and the
                // 0x4 tests, so every view and the listener get bound.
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 holds the store-home model and id 1 the click handler; any other id returns false.
        if (49 == variableId) {
            setShop((com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel.StoreHomeItemModel) variable);
        }
        else if (1 == variableId) {
            setProfile((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShop(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel.StoreHomeItemModel StoreHome) {
        // The setter is named setStoreHome but stores into mShop. executeBindings and onClickAt
        // both read mShop.
        this.mShop = StoreHome;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is the only bit a setter can set that passes the 0x5 mask, so among the setters
        // only a new model redraws the views.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setProfile(@androidx.annotation.Nullable com.dordedor.zigzag.databinding.ItemClickHandler EventListener) {
        // The listener is stored in mProfile and marks bit 0x2. No block in executeBindings tests
        // 0x2, so this only schedules a rebind. The click reads mProfile when the click happens.
        this.mProfile = EventListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        boolean shopHasBadgeList = false;
        boolean shopHasTypeText = false;
        java.lang.String shopStoreHomeTypicalImageUrl = null;
        java.lang.String shopStoreHomeKeywordHighlighted = null;
        java.lang.String shopStoreHomeTypeText = null;
        com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel.StoreHomeItemModel mShop = this.mShop;
        com.dordedor.zigzag.domain.model.SearchAutoComplete.StoreHome shopStoreHome = null;

        // 0x5 covers the model bit and full invalidation; a handler-only change (0x2) skips this
        // block and leaves all views as they were.
        if ((dirtyFlags & 0x5L) != 0) {



                // If mShop or its storeHome is null, the defaults (false and null) are bound to
                // every view.
                if (mShop != null) {
                    // read mShop.storeHome
                    shopStoreHome = mShop.getData();
                    // read mShop.hasBadgeList
                    shopHasBadgeList = mShop.getHasBadgeListValue();
                    // read mShop.hasTypeText
                    shopHasTypeText = mShop.getHasTypeTextValue();
                }


                // Example: with mShop set but getData() returning null, the image URL, name and
                // type text are null, yet the badge and type-text visibility still follow the
                // model's own flags.
                if (shopStoreHome != null) {
                    // read mShop.storeHome.typicalImageUrl
                    shopStoreHomeTypicalImageUrl = shopStoreHome.getTypicalImageUrl();
                    // read mShop.storeHome.keywordHighlighted
                    shopStoreHomeKeywordHighlighted = shopStoreHome.getKeywordHighlighted();
                    // read mShop.storeHome.typeText
                    shopStoreHomeTypeText = shopStoreHome.getTypeText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.badge, shopHasBadgeList);
            // Only the URL is passed; the seven remaining loadImage options are null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImage(this.avatar, shopStoreHomeTypicalImageUrl, null, null, null, null, null, null, null);
            // The highlighted keyword string goes through the HTML highlighting adapter, with
            // false and null as fixed options.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHtmlHighlighting(this.nameText, shopStoreHomeKeywordHighlighted, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText, shopStoreHomeTypeText);
            // The sub text and its divider share the hasTypeText flag, so they show and hide
            // together.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.subText, shopHasTypeText);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.divider, shopHasTypeText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so only a full invalidation reattaches it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onClickAt(int index, View view) {
        // mProfile
        com.dordedor.zigzag.databinding.ItemClickHandler mProfile = this.mProfile;
        // mShop
        com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel.StoreHomeItemModel mShop = this.mShop;
        // mProfile != null
        boolean profileJavaLangObjectNull = false;



        // Does nothing when there is no listener. mShop may still be null when passed.
        profileJavaLangObjectNull = (mProfile) != (null);
        if (profileJavaLangObjectNull) {



            mProfile.onItemClick(view, mShop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mShop
        flag 1 (0x2L): mProfile
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
