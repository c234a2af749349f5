/*
 * Binds one full-width image banner page to a BannerItem, a ResultCallback view model and an
 * ActionMediator presenter. Each setter stores its value, sets a bit in mDirtyFlags (0x1 view
 * model, 0x2 banner item, 0x4 presenter, with 0x8 as the full-rebind bit) and requests a rebind.
 * executeBindings then clears the bits and uses masks to refresh only the views that depend on
 * what changed. The banner image loads from the background URL, with the item and view model
 * passed along. The title, subtitle and badge texts come from the item's UxImageBanner, and clicks
 * on the image reach the presenter through mCallback1 and onClickAt.
 */
package com.dordedor.zigzag.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.domain.model.UxImageBannerGroup;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import app.ui.BannerItem;

public class ViewUxImageBannerBinding extends FullWidthImageBannerPagerItemBinding implements ClickCallback.Handler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vImageBanner, 6);
        sViewsWithIds.put(R.id.spaceBottom, 7);
    }

    // views
    @androidx.annotation.NonNull
    private final com.dordedor.zigzag.presentation.ui.banner.InteractableCardView bannerCard;
    @androidx.annotation.NonNull
    private final android.widget.ImageView bannerImage;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    // state variables
    private long mDirtyFlags = -1L;
    public ViewUxImageBannerBinding(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots, indexes 0 to 7, cover the six bound views plus the two id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewUxImageBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.dordedor.zigzag.presentation.ui.banner.InteractableBannerView) bindings[6]
            );
        this.image.setTag(null);
        // The card at index 0 and the second image at index 2 are kept in this class's own fields,
        // while the other views go to the superclass.
        this.bannerCard = (com.dordedor.zigzag.presentation.ui.banner.InteractableCardView) bindings[0];
        this.bannerCard.setTag(null);
        this.bannerImage = (android.widget.ImageView) bindings[2];
        this.bannerImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Unknown ids leave every field unchanged and return false.
        boolean variableSet = true;
        if (67 == variableId) {
            setViewModel((ResultCallback) variable);
        }
        else
        if (49 == variableId) {
            setBannerItem((app.ui.BannerItem) variable);
        }
        else
        if (1 == variableId) {
            setPresenter((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ResultCallback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setBannerItem(@androidx.annotation.Nullable app.ui.BannerItem BannerItem) {
        this.mBannerItem = BannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable ActionMediator Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void onClickAt(int arg1, android.view.View view) {
        // presenter
        ActionMediator presenter = mPresenter;
        // bannerItem
        BannerItem bannerItem = mBannerItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // A null presenter drops the click; a null bannerItem is still passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(view, bannerItem);
        }
    }

    @Override
    protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        ResultCallback viewModel = mViewModel;
        BannerItem bannerItem = mBannerItem;
        UxImageBannerGroup.UxImageBanner banner = null;
        String bannerBackgroundImageUrl = null;
        String bannerMainTitleFirst = null;
        String bannerMainTitleSecond = null;
        String bannerSubTitle = null;
        Boolean bannerDimmed = null;
        boolean mainTitleFirstEmpty = false;
        boolean mainTitleSecondNull = false;
        boolean subTitleNull = false;

        // 0xb is 0x8 | 0x2 | 0x1, so the banner is extracted when the item or view model changes
        // or on a full rebind. The view model is needed only by the image load below.
        if ((dirtyFlags & 0xbL) != 0) {

                // The banner pages bound here are presentation BannerItems, which carry the UxImageBanner.
                if (bannerItem instanceof com.dordedor.zigzag.presentation.model.BannerItem) {
                    // Any other BannerItem type leaves banner null, which later binds null to the
                    // texts and to the image URL.
                    banner = ((com.dordedor.zigzag.presentation.model.BannerItem) bannerItem).getBannerItem();
                }

            // 0xa is 0x8 | 0x2, so texts and visibility rebind only on an item change or a full
            // rebind. Example: after only setViewModel, dirtyFlags is 0x1; 0x1 & 0xb is 1, so the
            // image reloads, while 0x1 & 0xa is 0 and the texts stay as they were.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (banner != null) {
                        bannerMainTitleFirst = banner.getMainTitleFirst();
                        bannerMainTitleSecond = banner.getMainTitleSecond();
                        bannerSubTitle = banner.getSubTitle();
                        bannerDimmed = banner.getDimmed();
                    }

                    // The title's flag is true for null or empty text, but the subtitle and badge
                    // flags are true only for null. An empty subtitle or badge therefore gives
                    // false to setGoneState, while an empty title gives true.
                    mainTitleFirstEmpty = TextUtils.isEmpty(bannerMainTitleFirst);
                    mainTitleSecondNull = bannerMainTitleSecond == null;
                    subTitleNull = bannerSubTitle == null;
            }

                if (banner != null) {
                    bannerBackgroundImageUrl = banner.getBackgroundImageUrl();
                }
        }
        // The click listener depends on no variable, so it is attached only on a full rebind; the
        // presenter is read at click time in onClickAt.
        if ((dirtyFlags & 0x8L) != 0) {
            this.image.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapterFunctions.loadBannerImage(this.image, bannerBackgroundImageUrl, null, bannerItem, viewModel, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.bannerImage, bannerDimmed);
            TextViewBindingAdapter.setText(this.titleText, bannerMainTitleFirst);
            BindingAdapterFunctions.setGoneState(this.titleText, mainTitleFirstEmpty);
            TextViewBindingAdapter.setText(this.subtitleText, bannerMainTitleSecond);
            BindingAdapterFunctions.setGoneState(this.subtitleText, mainTitleSecondNull);
            TextViewBindingAdapter.setText(this.badgeText, bannerSubTitle);
            BindingAdapterFunctions.setGoneState(this.badgeText, subTitleNull);
        }
    }
}
