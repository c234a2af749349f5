/*
 * Binds one prediction summary row. A ReviewPredictionSummaryItem fills the count button, two text
 * views and the row's tag and selected state, and an ItemClickHandler receives taps on the row or
 * the button. executeBindings copies summary values into the views only when the summary bit or
 * the full-rebind bit is set, and it attaches the two click listeners only on a full rebind. Both
 * listeners call back into onClickAt with their id. onClickAt reads state and summary at tap time,
 * so a new handler takes effect without a rebind.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class PredictionSummaryHeaderBinding extends ReviewPredictionSummaryListItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    @Nullable
    private final android.view.View.OnClickListener buttonClickListener;
    /**
     * Bits: 0x1 summary changed, 0x2 state changed, 0x4 full rebind. The -1 start value is
     * replaced by 4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public PredictionSummaryHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root layout, index 3 the button, and indexes 2 and 1 the two
        // text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PredictionSummaryHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, so nothing here is watched for field changes.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.button.text.ZTextButtonSmall) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate these views; rootLayout's tag is then reused below for
        // the topic key.
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new ClickCallback(this, 1);
        buttonClickListener = new ClickCallback(this, 2);
        // invalidate all (first run)
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryValueCount = null;
        com.dordedor.zigzag.domain.model.UxReviewTopic summaryValueTopicValue = null;
        java.lang.String summaryValueTitle = null;
        boolean summaryValueHighlightingState = false;
        java.lang.String summaryValueTopicValueKey = null;
        java.lang.String summaryValueDescriptionText = null;
        com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryItem summaryValue = this.summary;

        // 0x5 covers summary changes and full rebinds, so a state change (0x2) on its own skips
        // every view update here.
        if ((dirtyFlags & 0x5L) != 0) {



                if (summaryValue != null) {
                    // read summary.highlightingState
                    summaryValueHighlightingState = summaryValue.getHighlighting();
                    // read summary.topicValue
                    summaryValueTopicValue = summaryValue.getTopic();
                    // read summary.title
                    summaryValueTitle = summaryValue.getTitle();
                    // read summary.descriptionText
                    summaryValueDescriptionText = summaryValue.getDescription();
                    // read summary.count
                    summaryValueCount = summaryValue.getCount();
                }


                // If the summary or its topic is null, the key stays null and the root tag is
                // cleared.
                if (summaryValueTopicValue != null) {
                    // read summary.topicValue.key
                    summaryValueTopicValueKey = summaryValueTopicValue.getKey();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button text is getCount(), the title view gets getDescription(), and the
            // subtitle view gets getTitle().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, summaryValueCount);
            this.rootLayout.setTag(summaryValueTopicValueKey);
            // One highlighting flag drives the selected state of the root and both text views; a
            // null summary leaves it false.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.rootLayout, summaryValueHighlightingState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, summaryValueDescriptionText);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.title, summaryValueHighlightingState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, summaryValueTitle);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.subtitle, summaryValueHighlightingState);
        }
        // The listeners hold no data and read state only when tapped, so they need setting only on
        // a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(buttonClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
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
                // 4 alone is enough: both the 0x5 and the 0x4 checks pass, so text and listeners
                // are all reapplied.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (49 == variableId) {
                setSummary((com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryItem) variable);
            }
            else if (1 == variableId) {
                setState((ItemClickHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setState(@Nullable ItemClickHandler State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // State is read only in onClickAt, so this rebind leaves the views as they are.
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryItem Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
    @Override
    public final void onClickAt(int sourceViewId, android.view.View callbackArg_0) {
        switch(sourceViewId) {
            // Button tap: the handler gets the tapped view and the current summary, which may be
            // null, and with no handler the tap is dropped.
            case 2: {
                // state != null
                boolean state1NonNull = false;
                // state
                ItemClickHandler state1 = this.state;
                // state != null
                state1NonNull = (state1) != (null);
                // summary
                com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryItem summary1 = this.summary;



                if (state1NonNull) {


                    state1.onClick(callbackArg_0, summary1);
                }
                break;
            }
            // Row tap takes the same path as the button, so the handler can tell them apart only
            // by the view it receives.
            case 1: {
                // state != null
                boolean state2NonNull = false;
                // state
                ItemClickHandler state2 = this.state;
                // state != null
                state2NonNull = (state2) != (null);
                // summary
                com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryItem summary2 = this.summary;



                if (state2NonNull) {


                    state2.onClick(callbackArg_0, summary2);
                }
                break;
            }
        }
    }
}
