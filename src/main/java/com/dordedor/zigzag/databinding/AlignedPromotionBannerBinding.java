/*
 * Binds an AlignedPromotionBannerItem to a banner view and two spacers. Setting the item, or a
 * change in the item's banner LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes only the affected
 * values to the views. The banner LiveData is registered in observation slot 0. Each rebind that
 * touches the item moves that registration to whatever LiveData the current item returns, and
 * changes from it come back through onFieldChange.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.aligned_promotion_banner.AlignedPromotionBannerItem;
import com.dordedor.zigzag.presentation.ui.ddp.component.aligned_promotion_banner.DDPAlignedPromotionBannerUiModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.aligned_promotion_banner.DDPAlignedPromotionBannerView;

public class AlignedPromotionBannerBinding extends DdpComponentAlignedPromotionBannerBinding {

    /**
     * No included layouts, so mapBindings resolves views only by their tags and by the id table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; these views carry no bound expressions and are
     * only handed on to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContainer, 3);
        sViewsWithIds.put(R.id.flRollingContainer, 4);
        sViewsWithIds.put(R.id.ivRightCurrent, 5);
        sViewsWithIds.put(R.id.ivRightNext, 6);
    }
    // views
    @NonNull
    private final DDPAlignedPromotionBannerView bannerView;
    // true if there is a dirty variable and thus pending binding changes
    private long mDirtyFlags = -1L;

    /**
     * 7 is the size of the bindings array: slots 0 to 2 come from tagged views and slots 3 to 6
     * from sViewsWithIds.
     */
    public AlignedPromotionBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear happens under the lock, so a setter that runs during this pass
        // sets fresh bits that cause another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AlignedPromotionBannerItem promotionItem = this.promotionItem;
        int promotionItemSpaceBottom = 0;
        DDPAlignedPromotionBannerUiModel promotionItemBannerLiveDataValue = null;
        int promotionItemSpaceTop;

        // bit 0: banner LiveData changed, bit 1: promotionItem changed, bit 2: full rebind
        if ((dirtyFlags & 0x7L) != 0) {
            // Spacing depends only on the item, so a pure LiveData change skips it. For example,
            // dirtyFlags 0x1 skips this block, the locals stay 0, and the 0x6 test below leaves
            // both spacers untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                DDPSpace promotionItemGetSpace = null;
                if (promotionItem != null) {
                    promotionItemGetSpace = promotionItem.getSpace();
                }
                Integer promotionItemGetSpaceGetTop = null;
                Integer promotionItemGetSpaceGetBottom = null;
                if (promotionItemGetSpace != null) {
                    promotionItemGetSpaceGetTop = promotionItemGetSpace.getTop();
                    promotionItemGetSpaceGetBottom = promotionItemGetSpace.getBottom();
                }
                // safeUnbox turns a null item, a null space or a null side into 0.
                promotionItemSpaceTop = ViewDataBinding.safeUnbox(promotionItemGetSpaceGetTop);
                promotionItemSpaceBottom = ViewDataBinding.safeUnbox(promotionItemGetSpaceGetBottom);
            } else {
                promotionItemSpaceBottom = 0;
                promotionItemSpaceTop = 0;
            }
            LiveData<DDPAlignedPromotionBannerUiModel> promotionItemGetBannerLiveData = null;
            if (promotionItem != null) {
                promotionItemGetBannerLiveData = promotionItem.getBannerLiveData();
            }
            // Registering on every pass that reaches here keeps slot 0 on the current item's
            // LiveData; passing null drops the previous registration.
            updateLiveDataRegistration(0, promotionItemGetBannerLiveData);
            if (promotionItemGetBannerLiveData != null) {
                promotionItemBannerLiveDataValue = promotionItemGetBannerLiveData.getValue();
            }
        } else {
            promotionItemSpaceTop = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so a null item or a LiveData with no value hands
            // null to the banner view.
            this.bannerView.setItem(promotionItemBannerLiveDataValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DDPBindingAdaptersKt.setSpacing(this.firstSpace, promotionItemSpaceBottom);
            DDPBindingAdaptersKt.setSpacing(this.secondSpace, promotionItemSpaceTop);
        }
    }

    /**
     * True while any dirty bit remains set.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 49 is the only one accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (49 == variableId) {
            setPromotionItem((AlignedPromotionBannerItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPromotionItem(@Nullable AlignedPromotionBannerItem PromotionItem) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // item.
        this.promotionItem = PromotionItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because the full-rebind bit already covers every value and
            // makes earlier bits redundant.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only an all-fields change (fieldId 0) marks the banner dirty; any other field id returns
     * false and causes no rebind.
     */
    private boolean onChangePromotionItemBannerLiveData(LiveData<DDPAlignedPromotionBannerUiModel> PromotionItemBannerLiveData, int fieldId) {
        // fieldId 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only slot, filled by updateLiveDataRegistration in
                // executeBindings.
                return onChangePromotionItemBannerLiveData((LiveData<DDPAlignedPromotionBannerUiModel>) object, fieldId);
        }
        return false;
    }

    /**
     * The third super argument, 1, reserves the single observation slot used for the banner
     * LiveData.
     */
    private AlignedPromotionBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (Space) bindings[2]
            , (Space) bindings[1]
            );
        this.bannerView = (DDPAlignedPromotionBannerView) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.bannerView.setTag(null);
        this.firstSpace.setTag(null);
        this.secondSpace.setTag(null);

        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings fills every view.
        invalidateAll();
    }
}
