/*
 * Binds a seller reply model to the reply row of a review detail screen. Its superclass holds the
 * view fields and the item variable. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and,
 * when either bit is set, reads the item's date, id, badge, shop and reply. It then pushes the
 * shop image, badge, three texts and the root tag onto the views. Null parts of the model are
 * carried through as null values rather than skipped.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel;

public class ReviewShopPinBinding extends ReviewDetailReplySellerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @NonNull
    private final ConstraintLayout rootLayout;

    
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // tvPin and ivPin are found by id and land in slots 6 and 7, and executeBindings never
        // sets a value on either of them.
        sViewsWithIds.put(R.id.tvPin, 6);

        sViewsWithIds.put(R.id.ivPin, 7);

    }

    public ReviewShopPinBinding(
            @Nullable DataBindingComponent bindingController,
            @NonNull View root
    ) {
        // Eight slots are mapped: slot 0 is the root, slots 1 to 5 are the views that receive
        // values, and slots 6 and 7 are the two id-mapped views.
        this(bindingController, root, ViewDataBinding.mapBindings(bindingController, root, 8, sIncludes, sViewsWithIds));
    }

    private ReviewShopPinBinding(
            DataBindingComponent bindingController,
            View root,
            Object[] bindings
    ) {
        // The slots are passed in the order the superclass constructor expects, so slot 7 (ivPin)
        // comes first and slot 6 (tvPin) last.
        super(bindingController, root, 0
                , (android.widget.ImageView) bindings[7]
                , (com.pelribex.design.ks_components.image.KSCircleImageView) bindings[1]
                , (com.pelribex.design.z_components.badge.text.ZTextBadgeSmall) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // Tags are cleared only on the root and the five views that executeBindings fills; the
        // root's tag is later replaced with the item id.
        this.circleImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badge.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls inside the 0x3 mask, so the next pass rebinds every view.
            mDirtyFlags = 0x2L;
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
        // Id 49 is the only variable accepted; any other id returns false and stores nothing.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplySellerUIModel) variable);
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

    @Override
    public void setItem(@Nullable ReviewDetailUIModel.ReplySellerUIModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 also falls inside the 0x3 mask, so a new item triggers a full pass over the
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together, so a setItem call made during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFormattedDateUpdated = null;
        java.lang.String replyContentsText = null;
        java.lang.String id = null;
        java.lang.String typicalImage = null;
        java.lang.String shopName = null;
        com.dordedor.zigzag.paris.element.BadgeElement replyBadgeElement = null;
        com.dordedor.zigzag.domain.model.UxReviewReply replyEntity = null;
        com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplySellerUIModel item = this.item;
        com.dordedor.zigzag.domain.model.UxReviewShop shopEntity = null;
        java.lang.String replyContents = null;

        // Reads are nested. If item is null, every local stays null. If the shop is null, the name
        // and image stay null, and if the reply is null, the contents stay null. For example, an
        // item with a shop but no reply sets the image and shop name but passes null to
        // secondText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.formattedDateUpdated
                    itemFormattedDateUpdated = item.getFormattedDateUpdated();
                    // read item.id
                    id = item.getId();
                    // read item.shop
                    shopEntity = item.getShop();
                    // read item.replyBadgeElement
                    replyBadgeElement = item.getReplyBadgeElement();
                    // read item.reply
                    replyEntity = item.getReply();
                }


                if (shopEntity != null) {
                    // read item.shop.name
                    shopName = shopEntity.getName();
                    // read item.shop.typicalImageUrl
                    typicalImage = shopEntity.getTypicalImageUrl();
                }


                if (replyEntity != null) {
                    // read item.reply.contents
                    replyContents = replyEntity.getContents();
                }
                // read item.reply.contents
                replyContentsText = replyContents;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Only the shop image URL is passed; the remaining seven arguments are null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImageForDarkMode(this.circleImageView, typicalImage, null
, null, null, null, null, null, null);
            // The root is tagged with the item id, which is null when the item is null.
            this.rootLayout.setTag(id);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBadgeElement(this.badge, replyBadgeElement, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, itemFormattedDateUpdated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, replyContentsText);
            // thirdText shows the shop name and firstText shows the formatted update date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, shopName);
        }

    }

}
