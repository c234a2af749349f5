/*
 * Binds one row of a saved-shop list: the shop logo with its story state, the name, the thumbnail
 * alarm state, bookmark and check controls, an info container and priceText. Five setters store
 * shopInfo, bookmarked, shopListDetail, shopImage and selected, and each marks its own dirty bit.
 * executeBindings then derives extra local bits from hasStory, from bookmarked, and from whether a
 * story shop is not bookmarked. It uses them to decide the story-active, info-container and
 * priceText states. Three click callbacks are attached on the full-rebind pass, and onClickAt
 * turns each tap into an ActionMediator dispatch using the shopImage and shopInfo current at tap
 * time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.response.model.HasStoryResponse;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.SavedShopListItem;
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.BookmarkListType;
import com.pelribex.logger.ks_log.LogExtraKey;
import com.pelribex.logger.ks_log.LogNavigation;
import com.pelribex.logger.ks_log.LogObject;

import java.util.HashMap;

public class SavedShopItemBinding3 extends SavedShopItemBinding2 implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These five views have ids but no bound expression, so mapBindings only stores them in
        // slots 8 to 12 for the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_space, 8);
        sViewsWithIds.put(R.id.edit_tag_open_barrier, 9);
        sViewsWithIds.put(R.id.ivAlarmChevron, 10);
        sViewsWithIds.put(R.id.dimmedView, 11);
        sViewsWithIds.put(R.id.vDivider, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public SavedShopItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots in total: 0 to 7 are the bound views and 8 to 12 the id-only views listed
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private  SavedShopItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Space) bindings[8]
            , (com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopItemView) bindings[0]
            , (com.dordedor.zigzag.widget.StoryShopLogoView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        this.bookmarkButton.setTag(null);
        this.thumbnail.setTag(null);
        this.checkIcon.setTag(null);
        this.infoContainer.setTag(null);
        this.savedShopItemView.setTag(null);
        this.logoView.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The callback ids are what onClickAt switches on: 1 is attached to savedShopItemView, 2
        // to bookmarkButton and 3 to infoContainer.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; it passes every mask in executeBindings (0x27,
                // 0x21, 0x32, 0x22, 0x24 and 0x20).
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
        // Each recognized id routes to its setter; any other id returns false.
        if (49 == variableId) {
            setShopInfo((SavedShopListItem.ShopUiModel) variable);
            return true;
        }
        if (38 == variableId) {
            setBookmarked((java.lang.Boolean) variable);
            return true;
        }
        if (6 == variableId) {
            setShopListDetail((BookmarkListType) variable);
            return true;
        }
        if (1 == variableId) {
            setShopImage((ActionMediator) variable);
            return true;
        }
        if (75 == variableId) {
            setSelected((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShopInfo(@Nullable SavedShopListItem.ShopUiModel ShopInfo) {
        this.shopInfo = ShopInfo;
        synchronized(this) {
            // Bit 0x1 is in the 0x27 and 0x21 masks, so it redraws the logo, name, thumbnail alarm
            // and story log info.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setBookmarked(@Nullable java.lang.Boolean Bookmarked) {
        this.bookmarked = Bookmarked;
        synchronized(this) {
            // Bit 0x2 is in 0x27, 0x32 and 0x22: it changes the story-active state, infoContainer
            // visibility and the check icon and row clickability.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setShopListDetail(@Nullable BookmarkListType ShopListDetail) {
        this.shopListDetail = ShopListDetail;
        synchronized(this) {
            // Bit 0x4 is in 0x27 and 0x24: it affects the story-active state and priceText
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShopImage(@Nullable ActionMediator ShopImage) {
        this.shopImage = ShopImage;
        synchronized(this) {
            // Bit 0x8 is in no mask, because shopImage is only read in onClickAt and no view
            // depends on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x10 is only in 0x32, so a new selected value only affects infoContainer
            // visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SavedShopListItem.ShopUiModel shopInfo = this.shopInfo;
        java.lang.Boolean bookmarked = this.bookmarked;
        BookmarkListType shopListDetail = this.shopListDetail;
        java.lang.Boolean selected = this.selected;
        // 0x27 covers shopInfo, bookmarked, shopListDetail and the full rebind, which are the
        // inputs of the story logo.
        long shopInfoDirty = dirtyFlags & 0x27L;
        String shopId = null;
        boolean storyActiveDefault = false;
        boolean hasStory;
        boolean savedShopAlarmAgreed;
        LogObject storyLogObject;
        String name;
        String logoUrl;
        LogNavigation navigationInfo;
        boolean storyIsNew;
        HashMap<LogExtraKey, Object> storyLogData;
        if (shopInfoDirty != 0L) {
            HasStoryResponse storyResponse;
            if (shopInfo != null) {
                shopId = shopInfo.getShopId();
                storyResponse = shopInfo.getHasStory();
                logoUrl = shopInfo.getLogoUrl();
                name = shopInfo.getName();
            } else {
                shopId = null;
                storyResponse = null;
                logoUrl = null;
                name = null;
            }
            if (storyResponse != null) {
                hasStory = storyResponse.getHasStory();
                storyIsNew = storyResponse.isNew();
            } else {
                storyIsNew = false;
                hasStory = false;
            }
            // Local bit 0x200 (has story) or 0x100 (no story) records the branch; 0x200 later
            // forces bookmarked to be read even when only shopInfo changed.
            if (shopInfoDirty != 0L) {
                if (hasStory) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Log data, name and alarm state are read only for the shopInfo or full-rebind bits;
            // otherwise they keep defaults that are not applied, since the matching view calls use
            // the same 0x21 mask.
            if ((dirtyFlags & 0x21L) != 0L && shopInfo != null) {
                storyLogObject = shopInfo.getStoryLogObject();
                navigationInfo = shopInfo.getNavigationInfo();
                storyLogData = shopInfo.getStoryLogData();
                savedShopAlarmAgreed = shopInfo.getSavedShopAlarmAgreed();
            } else {
                storyLogObject = null;
                storyLogData = null;
                savedShopAlarmAgreed = false;
                navigationInfo = null;
            }
        } else {
            name = null;
            storyLogObject = null;
            navigationInfo = null;
            storyLogData = null;
            logoUrl = null;
            savedShopAlarmAgreed = false;
            storyIsNew = false;
            hasStory = false;
        }
        long bookmarkedDirty = dirtyFlags & 0x32L;
        boolean notBookmarked;
        boolean itemClickable;
        boolean bookmarkedValue;
        if (bookmarkedDirty != 0L) {
            // safeUnbox maps a null bookmarked to false, so an unset value behaves as not
            // bookmarked.
            bookmarkedValue = ViewDataBinding.safeUnbox(bookmarked);
            if (bookmarkedDirty != 0L) {
                if (bookmarkedValue) {
                    // 0x80 marks bookmarked and 0x40 not bookmarked; only 0x40 is read later, to
                    // decide whether selected matters.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                notBookmarked = !bookmarkedValue;
                // The row is clickable exactly when the shop is not bookmarked.
                itemClickable = ViewDataBinding.safeUnbox(notBookmarked);
            } else {
                itemClickable = false;
                notBookmarked = false;
            }
        } else {
            itemClickable = false;
            notBookmarked = false;
            bookmarkedValue = false;
        }
        boolean alarmVisible = true;
        boolean notificationVisible = (dirtyFlags & 0x24L) != 0L
                && shopListDetail == BookmarkListType.NOTIFICATION;
        if ((0x200L & dirtyFlags) != 0L) {
            // For a story shop, notBookmarked is recomputed here because, with only shopInfo
            // dirty, the bookmarked block above was skipped and left it false.
            bookmarkedValue = ViewDataBinding.safeUnbox(bookmarked);
            if ((dirtyFlags & 0x32L) != 0L) {
                if (bookmarkedValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            notBookmarked = !bookmarkedValue;
        }
        long storyDirty = dirtyFlags & 0x27L;
        if (storyDirty != 0L) {
            // only shops that have a story stay candidates
            if (!hasStory) {
                notBookmarked = false;
            }
            if (storyDirty != 0L) {
                // 0x800 marks a story shop that is not bookmarked, 0x400 every other case.
                if (notBookmarked) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            notBookmarked = false;
        }
        // Example: hasStory true, bookmarked false and a list type other than NOTIFICATION set
        // 0x800 and make this true; with NOTIFICATION it is false.
        boolean outsideNotification = (dirtyFlags & 0x800L) != 0L
                && shopListDetail != BookmarkListType.NOTIFICATION;
        // true only for an unbookmarked row that is not selected; a null selected unboxes to
        // false, so it counts as not selected.
        boolean notSelected = (dirtyFlags & 0x40L) != 0L ? !ViewDataBinding.safeUnbox(selected) : false;
        long alarmDirty = dirtyFlags & 0x32L;
        if (alarmDirty != 0L) {
            if (!bookmarkedValue) {
                // Example: bookmarked false and selected true give notSelected false, so
                // infoContainer is hidden; bookmarked true keeps alarmVisible at its initial true
                // whatever selected is.
                alarmVisible = notSelected;
            }
        } else {
            alarmVisible = false;
        }
        long logoDirty = dirtyFlags & 0x27L;
        // storyActive is true only when the logo mask is dirty and the shop has a story, is not
        // bookmarked and is outside the NOTIFICATION list; otherwise it takes storyActiveDefault,
        // false.
        boolean storyActive = logoDirty != 0L && notBookmarked ? outsideNotification : storyActiveDefault;
        if ((dirtyFlags & 0x20L) != 0L) {
            // The three listeners and the logo radius never change, so they are set only on the
            // full-rebind pass.
            this.bookmarkButton.setOnClickListener(mCallback2);
            this.infoContainer.setOnClickListener(mCallback3);
            View logo = this.logoView;
            BindingAdapterFunctions.setRadius(logo, logo.getResources().getDimension(R.dimen.spacing_8));
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            BindingAdapterFunctions.setSavedShopAlarm(this.thumbnail, savedShopAlarmAgreed);
            BindingAdapterFunctions.setStoryShopLogInfo(this.logoView, navigationInfo, storyLogObject, storyLogData);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            // The check icon and the row take opposite states: the icon is clickable only when
            // bookmarked, the row only when not.
            this.checkIcon.setClickable(bookmarkedValue);
            this.checkIcon.setLongClickable(bookmarkedValue);
            this.savedShopItemView.setFocusable(itemClickable);
            // ViewBindingAdapter.setOnClick attaches mCallback1 and sets the clickable flag from
            // itemClickable in one call.
            ViewBindingAdapter.setOnClick(this.savedShopItemView, mCallback1, itemClickable);
        }
        if (alarmDirty != 0L) {
            BindingAdapterFunctions.setVisible(this.infoContainer, alarmVisible);
        }
        if (logoDirty != 0L) {
            // The same storyActive value drives click logging, impression logging and the story
            // state passed to bindStoryShopLogo.
            BindingAdapterFunctions.setDefaultClickActivated(this.logoView, storyActive);
            BindingAdapterFunctions.setDefaultImpressionActivated(this.logoView, storyActive);
            BindingAdapterFunctions.bindStoryShopLogo(this.logoView, shopId, name, logoUrl, storyActive, storyIsNew, null);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // priceText is visible only for the NOTIFICATION list type.
            BindingAdapterFunctions.setVisible(this.priceText, notificationVisible);
        }
    }

    @Override
    public final void onClickAt(int variableId, View view) {
        // Ids 1 to 3 come from mCallback1 to mCallback3; any other id does nothing.
        if (variableId != 1) {
            if (variableId != 2) {
                if (variableId != 3) {
                    return;
                }
                ActionMediator shopImage = this.shopImage;
                SavedShopListItem.ShopUiModel shopInfo = this.shopInfo;
                if (shopImage != null && shopInfo != null) {
                    // An infoContainer tap dispatches the shop's getToAlarmClick action, and only
                    // when both fields are non-null.
                    shopImage.dispatch(view, shopInfo.getToAlarmClick());
                }
                return;
            }
            ActionMediator shopImage = this.shopImage;
            SavedShopListItem.ShopUiModel shopInfo = this.shopInfo;
            if (shopImage != null && shopInfo != null) {
                // A bookmarkButton tap dispatches getToRemove under the same non-null check.
                shopImage.dispatch(view, shopInfo.getToRemove());
            }
            return;
        }
        ActionMediator shopImage = this.shopImage;
        SavedShopListItem.ShopUiModel shopInfo = this.shopInfo;
        // A row tap dispatches shopInfo itself; only shopImage is checked, so shopInfo is passed
        // on as it is, null included.
        if (shopImage != null) {
            shopImage.dispatch(view, shopInfo);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
