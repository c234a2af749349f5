/*
 * Binds a reply header to a reply display item and two click listeners. The header holds a profile
 * image, a circular avatar, a verified icon, level and count badges and a name. The binding maps
 * views from an array of roots. executeBindings walks item to reply to profile to get the name and
 * image URL, and takes the ranking badge, reply badge and ranking icon from the item. A null link
 * anywhere leaves the later values null. Four ClickCallback listeners are attached on a full
 * invalidate and all go to onClickAt, which forwards each click to the reply or profile listener
 * current at click time.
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

import com.dordedor.zigzag.domain.model.UxReviewProfile;
import com.dordedor.zigzag.domain.model.UxReviewUserReply;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.BadgeElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel;
import com.pelribex.design.ks_components.image.KSCircleImageView;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;

public class ReviewReplyItemBinding extends ReviewDetailReplyProfileBinding
    implements ClickCallback.Handler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener profileImageClickListener;
    @Nullable
    private final View.OnClickListener profileNameClickListener;
    @Nullable
    private final View.OnClickListener replyClickListener2;
    @Nullable
    private final View.OnClickListener nameClickListener;

    public ReviewReplyItemBinding(
        @Nullable
        DataBindingComponent bindingComponent, @NonNull
        View[] roots) {
        // Six tagged views are gathered across all roots: avatar at 0, name at 1, verified icon at
        // 2, level badge at 3, count badge at 4 and profile image at 5.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ReviewReplyItemBinding(
        DataBindingComponent bindingComponent, View[] roots,
        Object[] bindings) {
        // roots[0] serves as the main root, and no observable fields are reserved.
        super(
            bindingComponent, roots[0], 0, (ImageView) bindings[5],
            (KSCircleImageView) bindings[0], (ImageView) bindings[2],
            (ZTextBadgeMedium) bindings[3], (ZTextBadgeMedium) bindings[4],
            (TextView) bindings[1]
        );
        this.profileImage.setTag(null);
        this.circleProfileImage.setTag(null);
        this.verifiedImage.setTag(null);
        this.levelBadge.setTag(null);
        this.countBadge.setTag(null);
        this.nameText.setTag(null);
        setRootTag(roots);
        // listeners
        profileImageClickListener = new ClickCallback(this, 3);
        profileNameClickListener = new ClickCallback(this, 1);
        replyClickListener2 = new ClickCallback(this, 4);
        nameClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (49 == variableId) {
            setItem((ReviewDetailUIModel.ReplyDisplayItem) variable);
        }
        else if (58 == variableId) {
            setProfileClickListener((View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setReplyClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setItem(@Nullable ReviewDetailUIModel.ReplyDisplayItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bits 0x2 and 0x4 are outside every mask in executeBindings, so setting either listener
     * redraws nothing. onClickAt reads the fields at click time.
     */
    @Override
    public void setProfileClickListener(@Nullable View.OnClickListener ProfileClickListener) {
        this.mProfileClickListener = ProfileClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setReplyClickListener(@Nullable View.OnClickListener ReplyClickListener) {
        this.mReplyClickListener = ReplyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemReplyBadgeElementJavaLangObjectNull = false;
        ReviewDetailUIModel.ReplyDisplayItem item = mItem;
        String itemReplyProfileProfileName = null;
        boolean itemVerifiedImageFoundationJavaLangObjectNull = false;
        BadgeElement reviewerRankingBadge = null;
        BadgeElement itemReplyBadgeElement = null;
        UxReviewProfile itemReplyProfile = null;
        ImageFoundation itemVerifiedImageFoundation = null;
        String itemReplyProfileProfileImageUrl = null;
        UxReviewUserReply itemReply = null;

        // 0x9 means the item changed or a full invalidate is pending.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    reviewerRankingBadge = item.getReviewerRankingBadge();
                    itemReplyBadgeElement = item.getReplyBadgeElement();
                    itemReply = item.getReply();
                    itemVerifiedImageFoundation = item.getReviewerRankingIcon();
                }
                // Both flags hold true when the element is present. Example: a reply badge element
                // is present, so the flag is true and the count badge is made visible.
                itemReplyBadgeElementJavaLangObjectNull = (itemReplyBadgeElement) != (null);
                itemVerifiedImageFoundationJavaLangObjectNull = (itemVerifiedImageFoundation) != (null);
                // The profile is reached only through a non-null reply. If either is null, the
                // name and image URL stay null.
                if (itemReply != null) {
                    itemReplyProfile = itemReply.getProfile();
                }
                if (itemReplyProfile != null) {
                    itemReplyProfileProfileName = itemReplyProfile.getProfileName();
                    itemReplyProfileProfileImageUrl = itemReplyProfile.getProfileImageUrl();
                }
        }
        // The four listeners are final, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.profileImage.setOnClickListener(this.replyClickListener2);
            this.circleProfileImage.setOnClickListener(this.profileNameClickListener);
            this.levelBadge.setOnClickListener(this.profileImageClickListener);
            this.nameText.setOnClickListener(this.nameClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only the URL varies here; a missing profile passes null.
            BindingAdapterFunctions.loadImageForDarkMode(this.circleProfileImage, itemReplyProfileProfileImageUrl, null, null, null, null, null, null, null);
            BindingAdapterFunctions.setVisibleFlag(this.verifiedImage, itemVerifiedImageFoundationJavaLangObjectNull);
            ParisBindingAdaptersKt.setImageFoundation(this.verifiedImage, itemVerifiedImageFoundation, false, false, null, null, null);
            // The level badge is bound with whatever ranking badge is present, including null, and
            // has no visibility flag. The verified icon and count badge are shown or hidden by
            // presence.
            ParisBindingAdaptersKt.setBadgeElement(this.levelBadge, reviewerRankingBadge, 0.08F);
            BindingAdapterFunctions.setVisibleFlag(this.countBadge, itemReplyBadgeElementJavaLangObjectNull);
            ParisBindingAdaptersKt.setBadgeElement(this.countBadge, itemReplyBadgeElement, null);
            TextViewBindingAdapter.setText(this.nameText, itemReplyProfileProfileName);
        }
    }
    @Override
    public final void onClickAt(int sourceId, View view) {
        // Ids 1, 2 and 3 (avatar, name and level badge) all call mReplyClickListener, and id 4
        // (profile image) calls mProfileClickListener. A null listener drops the click.
        switch(sourceId) {
            case 1: {
                View.OnClickListener replyClickListener = mReplyClickListener;
                if(replyClickListener != null) {
                    replyClickListener.onClick(view);
                }
                break;
            }
            case 2: {
                View.OnClickListener replyClickListener = mReplyClickListener;
                if(replyClickListener != null) {
                    replyClickListener.onClick(view);
                }
                break;
            }
            case 3: {
                View.OnClickListener replyClickListener = mReplyClickListener;
                if(replyClickListener != null) {
                    replyClickListener.onClick(view);
                }
                break;
            }
            case 4: {
                View.OnClickListener profileClickListener = mProfileClickListener;
                if(profileClickListener != null) {
                    profileClickListener.onClick(view);
                }
                break;
            }
        }
    }
}
