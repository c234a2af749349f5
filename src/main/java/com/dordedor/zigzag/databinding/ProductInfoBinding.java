/*
 * Fills a row from a RankingTierReviewFeed, loading its thumbnail into an ImageView and two text
 * elements into text views through ParisBindingAdaptersKt, and forwards taps on the root layout to
 * an ItemClickHandler along with the feed item. setRankingItem sets bit 0x1, setCategory 0x2 and
 * invalidateAll 0x4. executeBindings rewrites the icon and both texts when 0x1 or 0x4 is set and
 * attaches the single click listener only under 0x4. Handler and item are read again at tap time
 * in onClickAt.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import app.review.content.RankingTierReviewFeed;

public class ProductInfoBinding extends MyReviewRankingAchievementContentBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    public ProductInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, an ImageView at 1, a ZTextView at 2 and a TextView at
        // 3; viewsWithIds is null because every view is reached by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.pelribex.design.z_components.text.ZTextView) bindings[2]
            );
        this.achievementIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x5 and the 0x4 tests, so one assignment triggers a full
            // rebind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 49 goes to the ranking item and id 1 to the handler; any other id returns false.
        if (49 == variableId) {
            setRankingItem((RankingTierReviewFeed) variable);
        }
        else if (1 == variableId) {
            setCategory((ItemClickHandler) variable);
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
    public void setRankingItem(@Nullable RankingTierReviewFeed RankingItem) {
        this.rankingItem = RankingItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setCategory(@Nullable ItemClickHandler Category) {
        this.category = Category;
        synchronized (this) {
            // No block tests 0x2, so a new handler touches no view; onClickAt picks it up on the
            // next tap.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RankingTierReviewFeed rankingItem = this.rankingItem;

        com.dordedor.zigzag.paris.element.TextElement rankingItemTitleElement = null;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation rankingItemThumbnailElement = null;
        com.dordedor.zigzag.paris.element.TextElement rankingItemSubTitleElement = null;

        // 0x5 is the item bit plus the full-rebind bit, so a handler-only change (0x2) skips both
        // reading and writing here.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves all three elements null, and the adapters below are still
                // called with those nulls.
                if (rankingItem != null) {
                    // read rankingItem.titleElement
                    rankingItemTitleElement = rankingItem.getTitle();
                    // read rankingItem.thumbnailElement
                    rankingItemThumbnailElement = rankingItem.getThumbnailUrl();
                    // read rankingItem.subTitleElement
                    rankingItemSubTitleElement = rankingItem.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The trailing false, false and null arguments are fixed and the same on every bind.
            ParisBindingAdaptersKt.setImageFoundation(this.achievementIcon, rankingItemThumbnailElement, false, false, null, null, null);
            // titleText is given the item's sub-title element and contentText its title element,
            // each with a null final argument.
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, rankingItemSubTitleElement, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.contentText, rankingItemTitleElement, null);
        }
        // clickListener never changes, so it is attached only under the full-rebind bit, which the
        // constructor sets.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClickAt(int callbackId, View callbackArg) {
        // localize variables for thread safety
        // category
        ItemClickHandler category = this.category;
        // category != null
        boolean categoryJavaLangObjectNull = false;
        // rankingItem
        RankingTierReviewFeed rankingItem = this.rankingItem;

        categoryJavaLangObjectNull = (category) != (null);
        // rankingItem is forwarded even when null; the tap is dropped only when no handler is set,
        // and callbackId is ignored because the only callback has id 1.
        if (categoryJavaLangObjectNull) {
            category.onItemClick(callbackArg, rankingItem);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
