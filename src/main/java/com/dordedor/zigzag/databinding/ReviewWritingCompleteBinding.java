/*
 * Binds a review-completion row: a CompleteReviewableItemUiModel fills the included product card,
 * the row width and a rating view, while an ItemClickHandler receives rating taps. The model and
 * the handler arrive through setVariable or their setters. The included card binding is a child of
 * this one: it is invalidated with it, given the same lifecycle owner, observed in slot 0 and
 * executed at the end of each pass. A rating tap goes through a fixed ReviewRatingCallback into
 * onRatingChangedAt, which reads both fields at that moment.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;

/**
 * Binds a CompleteReviewableItemUiModel and an ActionMediator to a rating row with an included
 * product card. Dirty bits: 0x1 means the included card binding changed, 0x2 means mModel replaced,
 * 0x4 means mState replaced, and 0x8 means a full rebind.
 */
public class ReviewWritingCompleteBinding extends ReviewWritingCompleteItemBinding implements com.dordedor.zigzag.generated.callback.ReviewRatingCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in 0, the rating view in 1 and the included card binding in 2. The
        // description text and the barrier are found by id in slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"review_horizontal_product_card"},
            new int[] {2},
            new int[] { com.dordedor.zigzag.R.layout.review_horizontal_product_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRatingDescription, 3);
        sViewsWithIds.put(R.id.bContentBottom, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView.RatingClickListener mCallback;

    public ReviewWritingCompleteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewWritingCompleteBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 observable slot, holding the included card binding itself.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.dordedor.zigzag.databinding.ReviewHorizontalProductCardBinding) bindings[2]
            , (com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Links the card binding as a child of this binding.
        setContainedBinding(this.ratingLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dordedor.zigzag.generated.callback.ReviewRatingCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks of executeBindings, so it replaces any earlier bits.
                mDirtyFlags = 0x8L;
        }
        // The card binding is invalidated along with this one, since each pass ends by executing
        // it.
        ratingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card binding counts as pending here.
        if (ratingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 selects mModel and 1 selects mState. Each setter notifies with the same id.
        if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteReviewableItemUiModel) variable);
        }
        else if (1 == variableId) {
            setState((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler State) {
        this.mState = State;
        synchronized(this) {
            // mState is read only when a rating is clicked. Its bit matches no mask in
            // executeBindings, so it updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteReviewableItemUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in the 0xa mask, so a new model refreshes the card, the width and the rating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card binding gets the same lifecycle owner.
        ratingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the card binding. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBinding((com.dordedor.zigzag.databinding.ReviewHorizontalProductCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBinding(com.dordedor.zigzag.databinding.ReviewHorizontalProductCardBinding ItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches neither 0xa nor 0x8, so that pass sets none of this binding's
                    // own views. The card's work still runs through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ProductCardModel modelProductCard = null;
        int modelItemWidth = 0;
        boolean modelIsUnrated = false;
        float modelCurrentRating = 0f;
        // The field is read once into a local, so every read below uses the same model.
        com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteReviewableItemUiModel mModel = this.mModel;

        // 0xa means mModel replaced or full rebind. A null mModel binds a null product card, width
        // 0, rating 0 and a non-updatable rating.
        if ((dirtyFlags & 0xaL) != 0) {



                if (mModel != null) {
                    // read mModel.productCard
                    modelProductCard = mModel.getProductCard();
                    // read mModel.isUnrated
                    modelIsUnrated = mModel.isUnrated();
                    // read mModel.itemWidth
                    modelItemWidth = mModel.getItemWidth();
                    // read mModel.currentRating
                    modelCurrentRating = mModel.getCurrentRating();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // Example: an unrated model with width 300 and rating 0 sets the root width to 300,
            // shows 0 and lets the rating change. A rated model locks the rating view at its
            // current value.
            this.ratingLayout.setModel(modelProductCard);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setLayoutWidth(this.mboundView0, modelItemWidth);
            com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setRating(this.ratingView, modelCurrentRating);
            this.ratingView.setRatingUpdatable(modelIsUnrated);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener and the 1.00 scale depend on no variable, so they are set only on a
            // full rebind.
            this.ratingView.setRatingClickListener(mCallback);
            this.ratingView.setScale(1.00f);
        }
        // Runs the card binding's pending work after the product card was passed to it above.
        executeBindingsOn(ratingLayout);
    }
    // callback impls
    @Override
    public final void onRatingChangedAt(int callbackArg, android.view.View callbackArg_1, float callbackArg_2) {
            // localize variables for thread safety
            // mState
            com.dordedor.zigzag.databinding.ItemClickHandler mState = this.mState;
            // mModel
            com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteReviewableItemUiModel mModel = this.mModel;
            // mState != null
            boolean stateJavaLangObjectNull = false;
            // mModel != null
            boolean modelJavaLangObjectNull = false;



            // callbackArg is not read, because the only rating callback is the one with id 1.
            stateJavaLangObjectNull = (mState) != (null);
            modelJavaLangObjectNull = (mModel) != (null);
            // A rating tap is dropped unless both mState and mModel are set. The raw float goes
            // through mModel.toRating before it reaches mState.
            if ((stateJavaLangObjectNull) && (modelJavaLangObjectNull)) {


                mState.onClick(callbackArg_1, mModel.toRating(callbackArg_2));
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
