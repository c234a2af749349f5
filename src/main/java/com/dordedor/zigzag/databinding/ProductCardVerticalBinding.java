/*
 * Binds one vertical product card view to a selected-short-slide card UI model. Setting the model,
 * or a new value from the model's product-state flow, marks bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, reads only the model values that the
 * set bits need, and pushes them into the card. Click listeners are attached only on a full
 * invalidation. onClickAt reads whatever model is bound at tap time and calls its card-tapped or
 * save-tapped function. mDirtyFlags is read and written only inside synchronized(this).
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;

public class ProductCardVerticalBinding extends SelectedShortSlideAllProductCardItemBinding implements ClickCallback.Handler {

    /**
     * Both values are passed as null to mapBindings, which is asked for a single view: the card at
     * index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ProductCardVerticalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to the superclass is the number of observable local fields. Field 0 is the
     * product-state flow that onFieldChange handles.
     */
    private ProductCardVerticalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pelribex.design.z_components.product.gallery.ZProductCardVertical) bindings[0]
            );
        // Clearing the card's tag removes the layout tag that mapBindings matched on. setRootTag
        // then links this binding to the root view.
        this.productCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // This runs after both listeners are created, so the first bind, which attaches them, has
        // non-null listeners to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full pass, because every mask tested in executeBindings
                // (0x7, 0x6 and 0x4) contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a flow emission, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 49 belongs to this binding. For any other id nothing changes and false is
        // returned, so the caller can tell the variable was not taken.
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideAllProductCardUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideAllProductCardUIModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in masks 0x7 and 0x6 but not in the 0x4 listener group. The listeners need
            // no rebinding because they read viewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the flow registered in executeBindings through
                // updateStateFlowRegistration. Any other id reports no change.
                return onChangeViewModelLikeStateFlow((kotlinx.coroutines.flow.StateFlow<com.pelribex.design.z_components.product.model.ProductCardLike>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeStateFlow(kotlinx.coroutines.flow.StateFlow<com.pelribex.design.z_components.product.model.ProductCardLike> ViewModelLikeStateFlow, int fieldId) {
        // Only fieldId 0 marks 0x1. That bit is in mask 0x7 but not in 0x6, so a new like state
        // updates setLike alone and does not rerun bindProductCardVertical.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The bits are taken and cleared under the lock, so a bit set while the bind runs
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<com.pelribex.design.z_components.product.model.ProductCardLike> viewModelLikeStateFlow = null;
        com.dordedor.zigzag.component.domain.model.DDPProductCard viewModelStateHolderProduct4 = null;
        com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder viewModelStateHolder = null;
        com.pelribex.design.z_components.product.model.ProductCardLike viewModelLikeStateFlowGetValue = null;
        java.lang.String viewModelStateHolderProduct4CardItemStyle = null;
        com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideAllProductCardUIModel viewModel = this.viewModel;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel viewModelCardUiModel = null;

        // Example: after a flow emission dirtyFlags is 0x1. 0x1 & 0x7 is non-zero, so the flow
        // value is read. 0x1 & 0x6 is zero, so product, style and cardUiModel stay null and are
        // not applied.
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModel != null) {
                // read viewModel.stateHolder
                viewModelStateHolder = viewModel.getStateHolder();
            }


            // The card item style is used only by bindProductCardVertical, which is guarded by the
            // same 0x6 mask.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelStateHolder != null) {
                    // read viewModel.stateHolder.product
                    viewModelStateHolderProduct4 = viewModelStateHolder.getProduct();
                }


                if(viewModelStateHolderProduct4 != null) {
                    // read viewModel.stateHolder.product4.cardItemStyle
                    viewModelStateHolderProduct4CardItemStyle = viewModelStateHolderProduct4.getCardItemStyle();
                }
            }
            if(viewModelStateHolder != null) {
                // read viewModel.stateHolder.productState
                viewModelLikeStateFlow = viewModelStateHolder.getProductState();
            }


            // Registration runs on every pass through this block, so swapping the model moves the
            // observer to the new model's product-state flow.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLikeStateFlow);


            // If the model, its state holder or the flow is null, the like value stays null and
            // setLike receives null.
            if (viewModelLikeStateFlow != null) {
                // read viewModel.stateHolder.productState.getValue
                viewModelLikeStateFlowGetValue = viewModelLikeStateFlow.getValue();
            }


            if((dirtyFlags & 0x6L) != 0) {
                if(viewModel != null) {
                    // read viewModel.cardUiModel
                    viewModelCardUiModel = viewModel.getCardUiModel();
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only when 0x4 is set, which happens after invalidateAll. The listener
            // objects never change, so a model change alone does not reattach them.
            this.productCard.setOnClickListener(mCallback1);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSaveClickListener(this.productCard, mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.productCard.setLike(viewModelLikeStateFlowGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model, both cardUiModel and the style string are null here, while 2.0f
            // is passed as a constant on every call.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindProductCardVertical(this.productCard, viewModelCardUiModel, 2.0f, viewModelStateHolderProduct4CardItemStyle);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int source, android.view.View callbackArg_0) {
        // viewModel
        com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideAllProductCardUIModel viewModel = this.viewModel;
        // viewModel
        com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideAllProductCardUIModel viewModel1 = this.viewModel;


        // Both cases read this.viewModel when the tap happens, even before a pending
        // executeBindings has run. A null model or a null function makes the tap do nothing.
        switch(source) {
            case 1:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // viewModel.getCardTapped()
                    kotlin.jvm.functions.Function1<com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideAllProductCardUIModel, kotlin.Unit> viewModelCardTapped2 = viewModel.getCardTapped();


                    if (viewModelCardTapped2 != null) {
                        viewModelCardTapped2.invoke(viewModel);
                    }
                }
                break;
            }
            case 2:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {



                    // viewModel.getSaveTapped()
                    kotlin.jvm.functions.Function1<com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideAllProductCardUIModel, kotlin.Unit> viewModelSaveTapped2 = viewModel1.getSaveTapped();


                    if (viewModelSaveTapped2 != null) {
                        viewModelSaveTapped2.invoke(viewModel1);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    // 0x1: viewModel.stateHolder.likeStateFlow, 0x2: viewModel, 0x4: static bindings (click listeners)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
