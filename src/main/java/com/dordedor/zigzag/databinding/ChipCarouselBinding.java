/*
 * Keeps a carousel section in step with a CarouselViewModel by observing two StateFlows from it,
 * one for the chip-group UI model and one for the load state, and applying their values to the
 * chip group, title, root background and two included skeleton layouts. setModel and flow
 * emissions set bits in mDirtyFlags and ask for a rebind; executeBindings later snapshots those
 * bits, reads only the model parts they mark and updates the matching views. The included skeleton
 * bindings are invalidated, checked for pending work and rebound alongside this one.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChipCarouselBinding extends ViewUxItemChipGroupStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root, 1 and 2 the chip group and title, 3 and 4 the two
        // included skeleton layouts listed here for the root, and 5 to 7 the views mapped by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"ux_lazy_component_carousel_skeleton_title", "ux_lazy_component_carousel_skeleton_cards"},
            new int[] {3, 4},
            new int[] {com.dordedor.zigzag.R.layout.ux_lazy_component_carousel_skeleton_title, com.dordedor.zigzag.R.layout.ux_lazy_component_carousel_skeleton_cards});
        // Views that need a reference but carry no binding expression are found by id; mapBindings
        // puts rvChip, vpGoods and space in slots 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvChip, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vpGoods, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.space, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChipCarouselBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-element array indexed by the
        // slot numbers above, which the private constructor then casts into the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChipCarouselBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are carouselSkeletonCards (0), carouselUiModel (1), carouselSkeletonTitle (2) and
        // loadState (3). onFieldChange and the registration calls use the same ids.
        super(bindingComponent, root, 4
            , (com.dordedor.zigzag.presentation.ui.component.ChipButtonAndProductListGroupView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.legacy.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.dordedor.zigzag.databinding.CarouselSkeletonCardsBinding) bindings[4]
            , (com.dordedor.zigzag.databinding.LazyCarouselSkeletonTitleBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.chipGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Makes this binding the container of each included binding, so a rebind requested by
        // either child is scheduled through this one.
        setContainedBinding(this.carouselSkeletonCards);
        setContainedBinding(this.carouselSkeletonTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit; it lies inside both the 0x52 and 0x58 masks in
                // executeBindings, so the next pass recomputes the UI-model and load-state
                // branches even when no model is set.
                mDirtyFlags = 0x40L;
        }
        carouselSkeletonTitle.invalidateAll();
        carouselSkeletonCards.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carouselSkeletonTitle.hasPendingBindings()) {
            return true;
        }
        if (carouselSkeletonCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids come from the app's BR class: 49 is model and 1 is listener here, and any
        // other id returns false so the caller knows this layout does not declare it.
        if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.CarouselViewModel) variable);
        }
        else if (1 == variableId) {
            setListener((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ItemClickHandler Listener) {
        // Only stored: executeBindings never reads mListener, so no dirty bit or rebind follows.
        this.mListener = Listener;
    }

    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.CarouselViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 marks the model itself; it falls in both masks, so a new model refreshes
            // the UI-model branch and the load-state branch.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        carouselSkeletonTitle.setLifecycleOwner(lifecycleOwner);
        carouselSkeletonCards.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkeletonCards((com.dordedor.zigzag.databinding.CarouselSkeletonCardsBinding) object, fieldId);
            case 1 :
                return onChangeCarouselUiModel((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.ChipButtonAndProductListGroupUIModel>) object, fieldId);
            case 2 :
                return onChangeSkeletonTitle((com.dordedor.zigzag.databinding.LazyCarouselSkeletonTitleBinding) object, fieldId);
            case 3 :
                return onChangeLoadState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.LoadState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkeletonCards(com.dordedor.zigzag.databinding.CarouselSkeletonCardsBinding SkeletonCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarouselUiModel(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.ChipButtonAndProductListGroupUIModel> CarouselUiModel, int fieldId) {
        // A new value emitted by the UI-model flow arrives here with field id 0 and sets 0x2,
        // which executeBindings tests through the 0x52 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeletonTitle(com.dordedor.zigzag.databinding.LazyCarouselSkeletonTitleBinding SkeletonTitle, int fieldId) {
        // Sets 0x4, which neither the 0x52 nor the 0x58 mask covers, so this change alone updates
        // none of this binding's own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.LoadState> LoadState, int fieldId) {
        // Sets 0x8; through the 0x58 mask a load-state emission reruns only the visibility
        // bindings, not the chip item, background or title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ChipButtonAndProductListGroupUIModel carouselUiModelCarouselUiModelUiModel = null;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.ChipButtonAndProductListGroupUIModel> carouselUiModelCarouselUiModel = null;
        com.dordedor.zigzag.presentation.model.CarouselViewModel model = mModel;
        boolean modelLoadStateIsFailure = false;
        com.dordedor.zigzag.domain.paris.foundation.ColorFoundation carouselUiModelCarouselUiModelBackgroundColor = null;
        app.ui.TextUIModel carouselUiModelCarouselUiModelTitle = null;
        com.dordedor.zigzag.presentation.model.LoadState modelLoadStateValue = null;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.LoadState> modelLoadState = null;
        boolean modelLoadStateIsLoading = false;

        // 0x5a combines invalidate-all 0x40, model 0x10, loadState 0x8 and carouselUiModel 0x2,
        // the only bits that require reading the model.
        if ((dirtyFlags & 0x5aL) != 0) {
            // Example: after setModel the flags are 0x10, and 0x10 & 0x52 is nonzero, so the UI
            // model is read; a lone load-state change, 0x8, gives 0x8 & 0x52 = 0 and skips this
            // block.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.carouselUiModel
                        carouselUiModelCarouselUiModel = model.getState();
                    }
                    // Swaps the flow observed in local field 1 for the current one, or drops the
                    // observation when it is null, so emissions from a replaced model stop
                    // reaching onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, carouselUiModelCarouselUiModel);


                    if (carouselUiModelCarouselUiModel != null) {
                        // read model.carouselUiModel.getValue()
                        carouselUiModelCarouselUiModelUiModel = carouselUiModelCarouselUiModel.getValue();
                    }


                    if (carouselUiModelCarouselUiModelUiModel != null) {
                        // read model.carouselUiModel.getValue().getTitle()
                        carouselUiModelCarouselUiModelTitle = carouselUiModelCarouselUiModelUiModel.getTitle();
                        // read model.carouselUiModel.getValue().getBackgroundColor()
                        carouselUiModelCarouselUiModelBackgroundColor = carouselUiModelCarouselUiModelUiModel.getBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (model != null) {
                        // read model.loadState
                        modelLoadState = model.getLoadState();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, modelLoadState);


                    // A null flow or null value leaves both comparisons below false, so the
                    // skeletons get false and the chip group is passed false for gone.
                    if (modelLoadState != null) {
                        // read model.loadState.getValue()
                        modelLoadStateValue = modelLoadState.getValue();
                    }


                    // read model.loadState.getValue() == LoadState.LOADING
                    modelLoadStateIsLoading = (modelLoadStateValue) == (com.dordedor.zigzag.presentation.model.LoadState.LOADING);
                    // read model.loadState.getValue() == LoadState.FAILURE
                    modelLoadStateIsFailure = (modelLoadStateValue) == (com.dordedor.zigzag.presentation.model.LoadState.FAILURE);
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.chipGroup.setItem(carouselUiModelCarouselUiModelUiModel);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBackgroundColorWithAlpha(this.rootLayout, carouselUiModelCarouselUiModelBackgroundColor, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setUxText(this.titleText, carouselUiModelCarouselUiModelTitle);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Example: a LOADING value gives isLoading true and isFailure false, so both skeleton
            // roots get true from setVisibleFlag and the chip group gets false from setGoneState;
            // FAILURE gives the chip group true and the skeletons false.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.chipGroup, modelLoadStateIsFailure);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.carouselSkeletonCards.getRoot(), modelLoadStateIsLoading);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.carouselSkeletonTitle.getRoot(), modelLoadStateIsLoading);
        }
        // The included layouts run their own pending bindings after this binding's views are set,
        // on every pass, whether or not any bit here was dirty.
        executeBindingsOn(carouselSkeletonTitle);
        executeBindingsOn(carouselSkeletonCards);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x40 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carouselSkeletonCards
        flag 1 (0x2L): carouselUiModel
        flag 2 (0x4L): carouselSkeletonTitle
        flag 3 (0x8L): loadState
        flag 4 (0x10L): model
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
