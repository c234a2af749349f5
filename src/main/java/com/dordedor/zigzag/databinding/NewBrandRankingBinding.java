/*
 * Binds the new-brand ranking header to a NewShopListUIModel and an ItemClickHandler. The size of
 * the model's new shop list is written as text into subtitleText. A click anywhere on the root
 * layout calls the handler with the model's new-shop "more" tap value. The setters OR a dirty bit
 * into mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under the
 * lock and applies only the parts whose bits are set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.ShopRanking;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel;
import com.dordedor.zigzag.presentation.ui.shops.ranking.shop.RollingNewBrandView;

import java.util.List;

public class NewBrandRankingBinding extends ShopsRankingListHeaderItemBinding implements ClickCallback.Handler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvNewBrandTitle, 2);
        sViewsWithIds.put(R.id.rtRollingTickerLayout, 3);
        sViewsWithIds.put(R.id.tvMore, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * A ClickCallback with source id 1 that routes root clicks back into onClickAt.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bit 0x1 means rankingShop changed, 0x2 means brand changed, and 0x4 means a full refresh
     * from invalidateAll. The initial -1 keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public NewBrandRankingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slots 2 to 4 come from the id table, while slot 0 (the root) and slot 1 are
        // found through layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewBrandRankingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RollingNewBrandView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so the first binding pass has a listener
        // to attach.
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing with this pass adds fresh
            // bits for the next pass instead of having them wiped after being read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ShopRankingItemModel.NewShopListUIModel rankingShop = mRankingShop;
        List<ShopRanking> rankingShopNewShops = null;
        int rankingShopNewShopsSize = 0;
        String rankingShopNewShopsSizeString = null;

        // 0x5 covers a rankingShop change or a full refresh. A null model or null list gives size
        // 0 and the text "0"; a list of three shops gives "3".
        if ((dirtyFlags & 0x5L) != 0) {
            // read rankingShop.newShopList
            rankingShopNewShops = (rankingShop == null) ? null : rankingShop.getNewShopList();
            // read rankingShop.newShops.size()
            rankingShopNewShopsSize = (rankingShopNewShops == null) ? 0 : rankingShopNewShops.size();
            // read String.valueOf(rankingShop.newShops.size())
            rankingShopNewShopsSizeString = String.valueOf(rankingShopNewShopsSize);
        }
        // The listener is attached only on a full refresh, because mCallback never changes and
        // onClickAt reads the current fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterFunctions.bindClickListener(this.rootLayout, mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, rankingShopNewShopsSizeString);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x4 checks, so one pass rebinds the text and the
                // listener together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // These ids match the values the setters pass to notifyPropertyChanged; any other id
            // returns false.
            if (49 == variableId) {
                setRankingShop((ShopRankingItemModel.NewShopListUIModel) variable);
            }
            else if (1 == variableId) {
                setBrand((ItemClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRankingShop(@Nullable ShopRankingItemModel.NewShopListUIModel RankingShop) {
        this.mRankingShop = RankingShop;
        synchronized(this) {
            // OR keeps bits still pending from earlier changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setBrand(@Nullable ItemClickHandler Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // executeBindings never tests 0x2; the handler is read only when a click arrives.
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
    public final void onClickAt(int sourceId, View view) {
        // localize variables for thread safety
        ShopRankingItemModel.NewShopListUIModel rankingShop = mRankingShop;
        ItemClickHandler brand = mBrand;
        // Both the handler and the model must be set, or the click is dropped.
        if (brand != null && rankingShop != null) {
            brand.onClick(view, rankingShop.getNewShopMoreTap());
        }
    }
}
