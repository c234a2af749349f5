/*
 * Binds a title, a reward subtitle, a RecyclerView and a primary button to a
 * CompleteReviewableListUIModel, and forwards button clicks to an ActionMediator. It is built from
 * an array of root views: the first entry goes to the superclass, and mapBindings fills four slots
 * from all of them. setModel sets bit 0x1, setTopic sets bit 0x2 and invalidateAll sets bit 0x4.
 * executeBindings rereads the model under mask 0x5 and attaches the click listener only under 0x4.
 * Clicks reach onClickAt through a ClickCallback with id 1, which passes the result of
 * model.toWritingButtonUIModel() to the topic.
 */
package com.dordedor.zigzag.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReviewButtonBinding extends ReviewWritingCompleteReviewableListBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ReviewButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // Four slots, one per bound view. Because sViewsWithIds is null, the views are found by
        // their binding tags.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ReviewButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // The superclass receives only roots[0] as its root. Slots are passed in the order button
        // 3, recycler 1, subtitle 2, title 0, following the superclass's parameter list.
        super(bindingComponent, roots[0], 0
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        this.button.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Tags every root in the array, not only the first.
        setRootTag(roots);
        // listeners
        mClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, reward is null, so the subtitle is hidden, and null elements reach
        // the button and title adapters.
        boolean modelRewardNotNull = false;
        com.dordedor.zigzag.paris.element.ButtonElement modelButtonElement = null;
        com.dordedor.zigzag.domain.model.UxBackgroundCommonText modelReward = null;
        com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteReviewableListUIModel model = this.model;
        com.dordedor.zigzag.paris.element.TextElement modelTitleElement = null;

        // Mask 0x5 matches a model change (0x1) or a full invalidation (0x4). A topic change alone
        // (0x2) updates nothing, since only onClickAt reads topic.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.reward
                    modelReward = model.getReward();
                    // read model.titleElement
                    modelTitleElement = model.getTitleElement();
                    // read model.buttonElement
                    modelButtonElement = model.getButtonElement();
                }


                // read model.reward != null
                modelRewardNotNull = (modelReward) != (null);
        }
        // Example: a model with a non-null reward shows the subtitle and passes the reward with
        // 0.08f to setUxBackgroundText. A null reward hides the subtitle and passes null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setButtonElement(this.button, modelButtonElement);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.subtitleText, modelRewardNotNull);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setUxBackgroundText(this.subtitleText, modelReward, 0.08f);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, modelTitleElement, null);
        }
        // The listener is attached only on a full invalidation, because mClickListener never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.button, this.mClickListener);
        }
    }
    @Override
    public final void onClickAt(int position, android.view.View view) {
        // Both topic and model must be non-null, or the click is dropped. position is not used.
        actions.ActionMediator topic = this.topic;
        com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteReviewableListUIModel model = this.model;

        if ((topic != null) && (model != null)) {
            
            topic.onItemClick(view, model.toWritingButtonUIModel()

);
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
                // Assigning 0x4 drops bits 0x1 and 0x2, but 0x4 alone matches both masks, so
                // everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // Setters
    @Override
    public void setTopic(@Nullable actions.ActionMediator Topic) {
        this.topic = Topic;
        synchronized(this) {
            // Sets only bit 0x2, which neither mask in executeBindings matches, so the new topic
            // matters only at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteReviewableListUIModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 queues a pass that rereads the reward, the title element and the button
            // element.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 goes to setModel and id 1 to setTopic. Any other id returns false.
        if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteReviewableListUIModel) variable);
        }
        else if (1 == variableId) {
            setTopic((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always reports no change.
        return false;
    }

}
