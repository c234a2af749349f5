/*
 * Binds a review-writing guideline item to an expandable row: an arrow icon, two text views and a
 * bottom margin that follow the item's expanded state, plus a click listener on the inner row.
 * Setting the item ORs 0x1 into dirtyFlags and requests a rebind, and executeBindings reads the
 * title, the description and isExpanded in one pass and applies them together. Clicks reach
 * onClickAt through a ClickCallback, which reads the click handler at click time, so setting a
 * handler needs no view update. Nothing is observed, so onFieldChange always returns false.
 */
package com.dordedor.zigzag.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import androidx.appcompat.content.res.AppCompatResources;
import ai.write.ReviewWritingGuidelineUIModel;

public class ReviewWritingBinding2 extends ReviewWritingRenewalItemGuidelineBinding implements ClickCallback.Handler {
    /**
     * There are no includes and no id-only views, so all five slots come from binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    @Nullable
    private final View.OnClickListener clickCallback;
    @NonNull
    private final ConstraintLayout rootLayout3;

    /**
     * Bits: 0x1 item, 0x2 click handler, 0x4 full invalidation.
     */
    private long dirtyFlags = -1L;


    public ReviewWritingBinding2(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includes, viewsWithIds));
    }
    private ReviewWritingBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // 0 observable local fields, so no source is registered for change notifications.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean expandableStateExpandableState = false;
        int titleTextVisibility = 0;
        Drawable arrowDrawable = null;
        TextElement reviewWritingItemTitleText = null;
        ReviewWritingGuidelineUIModel reviewWritingItem = this.reviewWritingItem;
        float bottomMargin = 0f;
        TextElement reviewWritingItemDescriptionText = null;


        // The 0x5 mask matches either a new item or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, title and description stay null and expanded stays false. The
                // collapsed arrow, GONE visibility and the collapsed margin are then used.
                if (reviewWritingItem != null) {
                    // read reviewWritingItem.titleText
                    reviewWritingItemTitleText = reviewWritingItem.getTitle();
                    // read reviewWritingItem.expandedState
                    expandableStateExpandableState = reviewWritingItem.isExpanded();
                    // read reviewWritingItem.descriptionText
                    reviewWritingItemDescriptionText = reviewWritingItem.getDescription();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(expandableStateExpandableState) {
                        dirtyFlags |= 0x150L;
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa8L;
                        dirtyFlags |= 0xa0L;
                }
            }
                // arrow points up while expanded, down while collapsed
                arrowDrawable = AppCompatResources.getDrawable(imageView.getContext(), expandableStateExpandableState ? R.drawable.icon_arrow_up_regular_20 : R.drawable.icon_arrow_down_regular_20);
                titleTextVisibility = expandableStateExpandableState ? View.VISIBLE : View.GONE;
                // Both margins are dimension resources, resolved to pixels through the root view's
                // Resources.
                bottomMargin = expandableStateExpandableState ? rootLayout3.getResources().getDimension(R.dimen.review_writing_guideline_expanded_bottom) : rootLayout3.getResources().getDimension(R.dimen.review_writing_guideline_collapsed_bottom);
        }
        // Only invalidateAll sets bit 0x4, so the listener is attached on each full invalidation
        // rather than on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, arrowDrawable);
            BindingAdapterFunctions.setMarginsFromValues(this.rootLayout3, bottomMargin, null, null, null);
            this.titleText.setVisibility(titleTextVisibility);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, reviewWritingItemDescriptionText, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subtitleText, reviewWritingItemTitleText, null);
        }
    }

    @Override
    public final void onClickAt(int sourceIndex, View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler guideLineItem = guidelineItem;
        ReviewWritingGuidelineUIModel item = reviewWritingItem;
        if (guideLineItem != null) {
            guideLineItem.onClick(this.rootLayout, item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but 0x4 also matches the 0x5 mask, so a full pass reapplies the
                // item as well as the listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 49 and 1 select the item and the click handler. Any other id returns false.
        if (49 == variableId) {
            setReviewWritingItem((ReviewWritingGuidelineUIModel) variable);
        }
        else if (1 == variableId) {
            setGuidelineItem((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewWritingItem(@Nullable ReviewWritingGuidelineUIModel ExpandableState) {
        this.reviewWritingItem = ExpandableState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setGuidelineItem(@Nullable ItemClickHandler handler) {
        this.guidelineItem = handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2. The handler is only read in onClickAt.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
