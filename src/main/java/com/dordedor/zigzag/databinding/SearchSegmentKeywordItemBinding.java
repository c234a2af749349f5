/*
 * Binds a search-form segment chip. A segment item fills an icon, a keyword label, a count text
 * and the container's corner radius and margin. A click on the root forwards the view and the
 * segment to an ActionMediator. The setters for the segment and the handler set dirty bits 0x1 and
 * 0x2 and request a rebind, and invalidateAll sets 0x4 for a full pass. executeBindings redraws
 * the views only when the segment bit or the full bit is set, while onClickAt reads the handler
 * when the click happens.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.UxSearchFormSegmentKeyword;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.UxSearchFormSegmentKeywordUIModel;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormSegmentChipCarouselViewKt;

import actions.ActionMediator;

/**
 * Implements ClickCallback.Handler so that the single listener built in the constructor can call
 * back into onClickAt.
 */
public class SearchSegmentKeywordItemBinding extends SearchFormSegmentKeywordItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public SearchSegmentKeywordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchSegmentKeywordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means neither variable is observed. The superclass receives the
        // container and the two TextViews, while this class keeps the root and the icon.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.keywordText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone is the full rebind; it falls within both masks that executeBindings
            // tests.
            mDirtyFlags = 4;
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
        // Id 49 takes the segment and id 1 takes the handler. Any other id returns false, and a
        // value of the wrong type fails its cast.
        if (49 == variableId) {
            setSegment((UxSearchFormSegmentKeywordUIModel.Item) variable);
        }
        else if (1 == variableId) {
            setKeyword((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSegment(@Nullable UxSearchFormSegmentKeywordUIModel.Item Item) {
        this.segment = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable ActionMediator Handler) {
        this.keyword = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2. The new handler takes effect at the next
            // click, because onClickAt reads this field at that time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observable, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // segment
        UxSearchFormSegmentKeywordUIModel.Item segment = this.segment;
        // corner radius used when the segment is not icon-only
        float containerCornerRadius = 0;
        // segment.item.icon
        ImageFoundation segmentItemIcon;
        // segment.item.title
        TextElement segmentItemTitle;
        // margin of the count text
        float countTextMargin;

        // Mask 0x5 means a segment change or a full rebind. A null segment gives a null item and a
        // null type, so the icon and title become null and the type counts as not ICON_ONLY.
        if ((dirtyFlags & 0x5L) != 0) {
                // segment.item
                UxSearchFormSegmentKeyword.UxSearchFormSegmentKeywordItem segmentItem;
                // segment.segmentType
                UxSearchFormSegmentKeyword.UxSearchSegmentType segmentSegmentType;
                if (segment != null) {
                    segmentItem = segment.getData();
                    segmentSegmentType = segment.getType();
                } else {
                    segmentItem = null;
                    segmentSegmentType = null;
                }

                if (segmentItem != null) {
                    segmentItemIcon = segmentItem.getIcon();
                    segmentItemTitle = segmentItem.getTitle();
                } else {
                    segmentItemTitle = null;
                    segmentItemIcon = null;
                }

                // segment.segmentType == ICON_ONLY
                boolean segmentSegmentTypeIconOnly = segmentSegmentType == UxSearchFormSegmentKeyword.UxSearchSegmentType.ICON_ONLY;
                // Bits 0x50 or 0x28 record which side of the ICON_ONLY test was taken. No later
                // check in this method reads them.
                if((dirtyFlags & 0x5L) != 0) {
                    if(segmentSegmentTypeIconOnly) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }

                // For example, an ICON_ONLY segment gets the spacing_4 margin and keeps corner
                // radius 0, while any other type, null included, gets spacing_10 and
                // corner_radius_full.
                countTextMargin = this.countText.getResources().getDimension(segmentSegmentTypeIconOnly ? R.dimen.spacing_4 : R.dimen.spacing_10);
                if (!segmentSegmentTypeIconOnly) {
                    containerCornerRadius = this.container.getResources().getDimension(R.dimen.corner_radius_full);
                }
        } else {
            countTextMargin = 0;
            segmentItemTitle = null;
            segmentItemIcon = null;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Two radius arguments are always corner_radius_full and two take
            // containerCornerRadius, so an ICON_ONLY segment gets 0 in just those two positions.
            BindingAdapterFunctions.setClipRadius(this.container, null, this.container.getResources().getDimension(R.dimen.corner_radius_full), containerCornerRadius, this.container.getResources().getDimension(R.dimen.corner_radius_full), containerCornerRadius, false);
            ParisBindingAdaptersKt.setImageFoundation(this.iconView, segmentItemIcon, false, false, null, null, null);
            // The keyword label is filled from the whole segment rather than from its item, and a
            // null segment is passed on unchanged.
            SearchFormSegmentChipCarouselViewKt.bindSegmentChipSubTitle(this.keywordText, segment);
            BindingAdapterFunctions.setMarginsFromValues(this.countText, null, countTextMargin, null, null);
            // countText receives the item's title, styled through the custom-HTML text element
            // adapter, with the margin chosen above.
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.countText, segmentItemTitle, null);
        }
        // The listener is attached only on a full rebind. It reads the handler and the segment at
        // click time, so later setter calls do not need to attach it again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        ActionMediator handler = this.keyword;
        // segment
        UxSearchFormSegmentKeywordUIModel.Item segment = this.segment;

        // When no handler is set the click is dropped. A null segment is passed through unchanged.
        if((handler) != (null)) {
            handler.handle(callbackArg_0, segment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
