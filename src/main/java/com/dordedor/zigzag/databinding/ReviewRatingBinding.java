/*
 * Binds a review summary to a layout with several root views: a rating view, an average text, a
 * count text, a label text with overview HTML and an info icon. Bit 1 marks a new summary item,
 * bit 2 a new click handler and bit 4 a full refresh. executeBindings pushes the item's values
 * only when bit 1 or 4 is set, and attaches the icon listener only on bit 4. Tapping the icon
 * passes the item's empty-state model to the handler through onClickAt.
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

import com.dordedor.zigzag.databinding.ItemClickHandler;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;

public class ReviewRatingBinding extends ReviewSummaryViewBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final View.OnClickListener clickCallback;

    private long dirtyFlags;

    /**
     * The layout has more than one root, so the views are located across the root array; 5 is the
     * number of views found.
     */
    public ReviewRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReviewRatingBinding(DataBindingComponent bindingComponent, View[] root, Object[] objects) {
        // Only root[0] is handed to the parent as its root, while setRootTag below tags the whole
        // array.
        super(bindingComponent, root[0], 0, (ImageView) objects[3], (ReviewRatingView) objects[0], (TextView) objects[1], (TextView) objects[2],
                (TextView) objects[4]);
        this.dirtyFlags = -1L;
        this.ratingIcon.setTag(null);
        this.ratingView.setTag(null);
        this.averageText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReviewListItem.ReviewSummary reviewSummaryItem = this.reviewSummaryItem;
        // Mask 5 is the item bit 1 plus the full-refresh bit 4; the handler bit 2 is left out
        // because the handler is read only at click time.
        long reviewSummaryItemDirtyFlags = 5L & dirtyFlags;
        float ratingsAverage;
        boolean visibleRating;
        boolean hasOverview;
        TextElement overview;
        boolean visibleInfo;
        int ratingCount;
        // When the mask is clear, the else values are never applied to views; when it is set but
        // the item is null, every view gets false, 0 or null. Example: setReviewSummaryItem(null)
        // gives flags 1, and 5 & 1 = 1, so the rating becomes 0.0, the count 0 and every
        // visibility flag false.
        if (reviewSummaryItemDirtyFlags != 0L && reviewSummaryItem != null) {
            ratingsAverage = reviewSummaryItem.getRatingsAverage();
            visibleRating = reviewSummaryItem.getVisibleRating();
            hasOverview = reviewSummaryItem.getHasOverview();
            overview = reviewSummaryItem.getOverview();
            visibleInfo = reviewSummaryItem.getVisibleInfo();
            ratingCount = reviewSummaryItem.getRatingCount();
        } else {
            visibleRating = false;
            ratingsAverage = 0.0F;
            overview = null;
            ratingCount = 0;
            hasOverview = false;
            visibleInfo = false;
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.ratingIcon.setOnClickListener(this.clickCallback);
        }
        if (reviewSummaryItemDirtyFlags != 0L) {
            // The icon follows visibleInfo; the rating, average and count views share
            // visibleRating; the label follows hasOverview.
            BindingAdapterFunctions.setVisibleFlag(this.ratingIcon, visibleInfo);
            BindingAdapterFunctions.setVisibleFlag(this.ratingView, visibleRating);
            ReviewBindingAdapter.setRating(this.ratingView, ratingsAverage);
            BindingAdapterFunctions.setVisibleFlag(this.averageText, visibleRating);
            ReviewBindingAdapter.setRatingAverage(this.averageText, ratingsAverage);
            BindingAdapterFunctions.setVisibleFlag(this.countText, visibleRating);
            ReviewBindingAdapter.setRatingCount(this.countText, ratingCount);
            BindingAdapterFunctions.setVisibleFlag(this.labelText, hasOverview);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.labelText, overview, null);
        }
    }

    //region SummaryItem
    @Override
    public void setReviewSummaryItem(@Nullable ReviewListItem.ReviewSummary itemModel) {
        this.reviewSummaryItem = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ItemClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int clickCallbackId, View sourceView) {
        // Both fields are read at click time, so a handler or item set after binding is used;
        // without both, nothing happens. The id is not checked because only id 1 exists.
        ItemClickHandler clickHandler = this.clickHandler;
        ReviewListItem.ReviewSummary item = this.reviewSummaryItem;
        if (clickHandler != null && item != null) {
            clickHandler.handleAction(sourceView, item.getEmptyStateModel());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh assigns instead of ORing, so pending item and handler bits are
            // dropped; bit 4 alone still triggers every step in executeBindings, since mask 5
            // includes it.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 49 and 1 match the ids the setters above pass to notifyPropertyChanged.
        if (49 == variableId) {
            setReviewSummaryItem((ReviewListItem.ReviewSummary) variable);
            return true;
        } else if (1 == variableId) {
            setClickHandler((ItemClickHandler) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    //endregion
}
