/*
 * Binds a review profile row, with an included description binding, to a ReviewProfileItem and an
 * ItemClickHandler. Setting the item marks 0x1, and executeBindings then pushes the avatar, badge,
 * name, ranking text and the profile for the description binding. Setting the handler marks 0x2,
 * which no mask in executeBindings reads, because the handler is only used when onClickAt fires.
 * Avatar clicks go through a ClickCallback to onClickAt, which passes the item's toSettingTap
 * result to the handler. No fields are observed.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ReviewProfileBinding3 extends ReviewListProfileItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    /**
     * The root, index 0, includes the description layout, and its binding is stored in slot 5.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[] {"review_profile_description_layout"}, new int[] {5}, new int[] { com.dordedor.zigzag.R.layout.review_profile_description_layout});
    }
    /**
     * Only the space view is found by id, in slot 6. The other views are reached through their
     * tags.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(com.dordedor.zigzag.R.id.spaceProfileDesc, 6);
        viewsWithIds = sparseIntArray;
    }

    public ReviewProfileBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ReviewProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields. The views in slots 1 to 4 and slot 6 are given
        // to the superclass.
        super(bindingComponent, root, 0
            , (com.pelribex.design.ks_components.image.KSCircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileDescriptionBinding = (com.dordedor.zigzag.databinding.ReviewProfileDescriptionLayoutBinding) bindings[5];
        // This links the description binding as a child, so that its rebind requests go through
        // this binding.
        setContainedBinding(this.profileDescriptionBinding);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so it exists when the first pass attaches
        // it. Its id of 1 reaches onClickAt as viewId, which the method ignores.
        this.callback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means invalidate all. It is in both masks, 0x5 and 0x4, so every view and
                // the click listener are refreshed.
                dirtyFlags = 0x4L;
        }
        // The description binding is invalidated too, so executeBindingsOn re-applies its bindings
        // on the next pass.
        profileDescriptionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the description binding counts as pending work here.
        if (profileDescriptionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 maps to the review item and id 1 to the click handler. Other ids return false, and
        // a value of the wrong type fails the cast.
        if (49 == variableId) {
            setReviewItem((com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewProfileItem) variable);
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
    public void setReviewItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewProfileItem ReviewItem) {
        this.reviewItem = ReviewItem;
        synchronized(this) {
            // Bit 0x1 selects the 0x5 blocks, so every displayed value is re-read.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setProfile(@androidx.annotation.Nullable com.dordedor.zigzag.databinding.ItemClickHandler Profile) {
        this.profile = Profile;
        synchronized(this) {
            // Bit 0x2 is in no mask, so this pass updates no views. The new handler takes effect
            // on the next click, because onClickAt reads the field at that time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The description binding is given the same lifecycle owner as this binding.
        profileDescriptionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dordedor.zigzag.domain.model.UxReviewProfile reviewItemProfile = null;
        boolean reviewItemProfileIsMine = false;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation reviewItemBadgeImage = null;
        java.lang.String reviewItemProfileProfileImageUrl = null;
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewProfileItem reviewItem = this.reviewItem;
        com.dordedor.zigzag.paris.element.TextElement reviewItemDateText = null;
        java.lang.String reviewItemProfileProfileName = null;
        boolean reviewItemBadgeImageJavaLangObjectNull = false;

        // 0x5 is the item (0x1) plus invalidate all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the icon, badge text and profile stay null. The ranking badge
                // text is what fills dateText.
                if (reviewItem != null) {
                    // read reviewItem.getReviewerRankingIcon()
                    reviewItemBadgeImage = reviewItem.getReviewerRankingIcon();
                    // read reviewItem.getReviewerRankingBadge()
                    reviewItemDateText = reviewItem.getReviewerRankingBadge();
                    // read reviewItem.getProfile()
                    reviewItemProfile = reviewItem.getProfile();
                }
                // read reviewItem.getReviewerRankingIcon() != null
                reviewItemBadgeImageJavaLangObjectNull = (reviewItemBadgeImage) != (null);


                // With a null profile, the URL and name stay null and isMine stays false.
                if (reviewItemProfile != null) {
                    // read reviewItem.getProfile().profileImageUrl
                    reviewItemProfileProfileImageUrl = reviewItemProfile.getProfileImageUrl();
                    // read reviewItem.getProfile().isMine
                    reviewItemProfileIsMine = reviewItemProfile.isMine();
                    // read reviewItem.getProfile().profileName
                    reviewItemProfileProfileName = reviewItemProfile.getProfileName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar is enabled only for the viewer's own profile. A null item or profile
            // leaves it disabled.
            this.avatarImage.setEnabled(reviewItemProfileIsMine);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setImageUrl(this.avatarImage, reviewItemProfileProfileImageUrl, null, null, null, null, null, null, null);
            // The badge is shown only when the icon is non-null, and the same icon value is then
            // loaded into it.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.badgeImage, reviewItemBadgeImageJavaLangObjectNull);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.badgeImage, reviewItemBadgeImage, false, false, null, null, null);
            // The profile is handed to the description binding even when null.
            this.profileDescriptionBinding.setReviewProfile(reviewItemProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, reviewItemProfileProfileName);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.dateText, reviewItemDateText, null);
        }
        // The listener is attached only on a full invalidation, because the callback object never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatarImage.setOnClickListener(callback);
        }
        // Runs the description binding's pending work at the end of this pass.
        ViewDataBinding.executeBindingsOn(profileDescriptionBinding);
    }
    /**
     * viewId is ignored. In this class, the callback is attached only to the avatar.
     */
    @Override
    public final void onClickAt(int viewId, android.view.View view) {
        // localize variables for thread safety
        // profile
        com.dordedor.zigzag.databinding.ItemClickHandler profile = this.profile;
        // reviewItem != null
        boolean reviewItemJavaLangObjectNull = false;
        // reviewItem
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewProfileItem reviewItem = this.reviewItem;
        // profile != null
        boolean profileJavaLangObjectNull = false;

        profileJavaLangObjectNull = (profile) != (null);
        reviewItemJavaLangObjectNull = (reviewItem) != (null);
        // Both the mediator and the item must be present. Otherwise the click is dropped and
        // toSettingTap is never called.
        if ((profileJavaLangObjectNull) && (reviewItemJavaLangObjectNull)) {
            // toSettingTap is computed at click time from the current item, not at bind time.
            profile.onClick(view, reviewItem.toSettingTap());
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewItem
        flag 1 (0x2L): profile
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final com.dordedor.zigzag.databinding.ReviewProfileDescriptionLayoutBinding profileDescriptionBinding;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback;
}
