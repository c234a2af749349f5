/*
 * Binds a MyReviewRankingUiModel and an ActionMediator click handler to a ranking row made of a
 * ranking icon and text, a text button, a speech bubble and a tier badge container. Each setter
 * stores its value, sets a dirty bit and asks for a rebind. executeBindings later takes and clears
 * the bits under the lock and refreshes only the views that depend on what changed. Variables can
 * also be set by numeric id through setVariable.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.MyReviewRankingUiModel;

import actions.ActionMediator;
import app.review.content.RankingTierReviewFeed;
import app.review.content.RankingTierIcon;

import java.util.List;

/**
 * Concrete binding. It implements ClickCallback.Handler so that taps on the button come back to
 * onClickAt.
 */
public class MyReviewSpeechBubbleItemBinding extends MyReviewRankingBinding implements ClickCallback.Handler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with an id but no binding expression are registered here; clHeaderContent lands in
        // slot 6 of the bindings array and is handed to the superclass as its ConstraintLayout.
        sViewsWithIds.put(R.id.clHeaderContent, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView rankingIcon;
    @NonNull
    private final android.widget.TextView rankingText;
    @Nullable
    private final android.view.View.OnClickListener callback;

    public MyReviewSpeechBubbleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indexes 0 to 6, from the inflated root; the
        // private constructor then picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyReviewSpeechBubbleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.button.text.ZTextButtonSmall) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewSpeechBubbleView) bindings[5]
            , (com.dordedor.zigzag.presentation.ui.review.writing.complete.TierBadgesContainerView) bindings[4]
            );
        this.button.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankingIcon = (android.widget.ImageView) bindings[1];
        this.rankingIcon.setTag(null);
        this.rankingText = (android.widget.TextView) bindings[2];
        this.rankingText.setTag(null);
        this.speechBubble.setTag(null);
        this.tierBadgesContainer.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener already exists when the first
        // executeBindings pass attaches it to the button; its id 1 is what onClickAt receives.
        callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), which falls in both the 0x5 and 0x6 masks, so the next
                // pass refreshes every view whatever changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the
            // executeBindings pass that clears it; there are no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 routes to setRankingModel and 1 to setClickHandler; any other id returns false and
        // changes nothing, so the caller can tell this layout has no such variable.
        if (49 == variableId) {
            setRankingModel((com.dordedor.zigzag.presentation.model.MyReviewRankingUiModel) variable);
        }
        else if (1 == variableId) {
            setClickHandler((ActionMediator) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRankingModel(@Nullable com.dordedor.zigzag.presentation.model.MyReviewRankingUiModel RankingModel) {
        // The field is written before the flag is set, so the executeBindings pass triggered by
        // requestRebind reads the new model.
        this.mRankingModel = RankingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ActionMediator ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass got a local field count of 0, so
        // a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyReviewRankingUiModel rankingModel = mRankingModel;
        ActionMediator clickHandler = mClickHandler;
        RankingTierReviewFeed rankingModelJavaLangStringEmpty = null;
        TextElement rankingModelRankingText = null;
        ImageFoundation rankingModelIconFoundation = null;
        TextElement rankingModelRankingViewText = null;
        List<RankingTierIcon> rankingModelTierRangeIconList = null;
        boolean rankingModelHasIconFoundation = false;
        boolean clickHandlerNotNull = false;

        // Example: after only setRankingModel the flags are 0x1. 0x1 & 0x5 is nonzero, so the
        // model values are read, while 0x1 & 0x6 is zero, so the click wiring is left alone. A
        // null model leaves every local null or false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (rankingModel != null) {
                    // read rankingModel.iconFoundation
                    rankingModelIconFoundation = rankingModel.getIconUrl();
                    // read rankingModel.rankingText
                    rankingModelRankingText = rankingModel.getRankingText();
                    // read rankingModel.hasIconFoundation
                    rankingModelHasIconFoundation = rankingModel.hasIconFoundation();
                    // read rankingModel.tierRangeIconList
                    rankingModelTierRangeIconList = rankingModel.getTierRangeIconList();
                    // read rankingModel.reviewFeed
                    rankingModelJavaLangStringEmpty = rankingModel.getReviewFeed();
                    // read rankingModel.rankingViewText
                    rankingModelRankingViewText = rankingModel.getRankingViewText();
                }
        }

            if ((dirtyFlags & 0x6L) != 0) {

                    // read (clickHandler != null)
                    clickHandlerNotNull = (clickHandler) != (null);
            }

        if ((dirtyFlags & 0x6L) != 0) {

            // The listener is passed every time, but clickHandlerNotNull sets whether the button
            // is clickable, so with no handler the button does not react to taps.
            ViewBindingAdapter.setOnClick(this.button, callback, clickHandlerNotNull);
            this.speechBubble.setActionMediator(clickHandler);
            this.tierBadgesContainer.setActionMediator(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.button, rankingModelRankingViewText, null);
            BindingAdapterFunctions.setVisibleFlag(this.rankingIcon, rankingModelHasIconFoundation);
            ParisBindingAdaptersKt.setImageFoundation(this.rankingIcon, rankingModelIconFoundation, false, false, null, null, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.rankingText, rankingModelRankingText, null);
            this.speechBubble.setRankingContentsData(rankingModelJavaLangStringEmpty);
            this.tierBadgesContainer.setTierList(rankingModelTierRangeIconList);
        }
    }
    /**
     * Reached through the ClickCallback; the id is not checked because this binding has only one
     * callback. Handler and model are read at tap time, so the latest values are used, and the
     * model passed on may be null.
     */
    @Override
    public final void onClickAt(int id, android.view.View callbackArg_0) {
        // clickHandler
        ActionMediator clickHandler = mClickHandler;
        // rankingModel
        com.dordedor.zigzag.presentation.model.MyReviewRankingUiModel rankingModel = mRankingModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {





            clickHandler.onClick(callbackArg_0, rankingModel);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, which still
     * matches both masks, so the first pass fills every view.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankingModel
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
