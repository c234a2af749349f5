/*
 * Binds a horizontal product-card row from one card UI model set with setSelectedModel. That model
 * supplies the root's width and end margin, the like button's selected state and the card content.
 * executeBindings reads the model fields when the model bit or the invalidateAll bit is set, and
 * attaches the two click listeners only on an invalidateAll pass. Both listeners are ClickCallback
 * objects tagged with a source id and routed back into onClickAt. onClickAt reads the current
 * model at click time and calls either its save action or its card-tap action with the model's
 * card. A missing model or action makes the click do nothing.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductCardHorizontalBinding extends SelectedShortSlideHorizontalProductCardItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener saveClickCallback;
    @Nullable
    private final android.view.View.OnClickListener cardClickCallback;

    public ProductCardHorizontalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the card at 1 and the like button at 2. The
        // superclass receives them as root, button, card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductCardHorizontalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (com.pelribex.design.z_components.product.list.ZProductCardHorizontal) bindings[1]
            );
        // Clears the tags on the three bound views once they are held in fields.
        this.root.setTag(null);
        this.likeButton.setTag(null);
        this.productCard.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        saveClickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        cardClickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 49 is the only variable accepted; any other id returns false.
        if (49 == variableId) {
            setSelectedModel((com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideProductCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedModel(@Nullable com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideProductCardUiModel ViewModel) {
        this.selectedModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidateAll bit survives until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These are the values bound when the model is null: width 0, margin 0.0f, no card and not
        // saved.
        int viewModelWidth = 0;
        float viewModelMargin = 0.0f;
        com.dordedor.zigzag.component.domain.model.DDPProductCard viewModelCard = null;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel viewModelProductCardModel = null;
        boolean cardIsSavedProduct = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideProductCardUiModel viewModel = selectedModel;

        // 0x3 is the model bit plus the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.marginEnd
                    viewModelMargin = viewModel.getMarginEnd();
                    // read viewModel.card
                    viewModelCard = viewModel.getCard();
                    // read viewModel.productCardUiModel
                    viewModelProductCardModel = viewModel.getProductCardUiModel();
                    // read viewModel.width
                    viewModelWidth = viewModel.getWidth();
                }


                // Checked separately from the model: a model whose card is null still binds, with
                // the like button shown as not saved.
                if (viewModelCard != null) {
                    // read viewModel.card.isSavedProduct
                    cardIsSavedProduct = viewModelCard.isSavedProduct();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setLayoutWidth(this.root, viewModelWidth);
            // Only the fourth value is given, the model's marginEnd; the other three are passed as
            // null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setMarginsFromValues(this.root, null, null, null, viewModelMargin);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.likeButton, cardIsSavedProduct);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindDdpProductCard(this.productCard, viewModelProductCardModel, null, true);
        }
        // Only the invalidateAll bit attaches the listeners, so a new model alone (flags 0x1, and
        // 0x1 & 0x2 = 0) leaves them in place. They need no rebinding because onClickAt reads the
        // model when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.likeButton.setOnClickListener(saveClickCallback);
            this.productCard.setOnClickListener(cardClickCallback);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the source id given to each ClickCallback: 2 is the like button and 1 is
        // the card.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideProductCardUiModel viewModel = selectedModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getSaveTapped()
                kotlin.jvm.functions.Function1<com.dordedor.zigzag.component.domain.model.DDPProductCard, kotlin.Unit> viewModelSaveAction = null;
                // viewModel.getSaveTapped() != null
                boolean viewModelSaveActionJavaLangObjectNull = false;



                // The model read above is the current field, not the value from the last pass, so
                // a tap after setSelectedModel already uses the new model. A null model ends the
                // click here.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSaveAction = viewModel.getSaveTapped();

                    viewModelSaveActionJavaLangObjectNull = (viewModelSaveAction) != (null);
                    if (viewModelSaveActionJavaLangObjectNull) {



                        // The save action receives the card from the same model whose
                        // isSavedProduct drives the button's selected state in executeBindings.
                        viewModelSaveAction.invoke(viewModel.getCard());
                    }
                }
                break;
            }
            case 1: {
                // viewModel
                com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideProductCardUiModel viewModel = selectedModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCardTapped()
                kotlin.jvm.functions.Function1<com.dordedor.zigzag.component.domain.model.DDPProductCard, kotlin.Unit> viewModelCardAction = null;
                // viewModel.getCardTapped() != null
                boolean viewModelCardActionJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCardAction = viewModel.getCardTapped();

                    viewModelCardActionJavaLangObjectNull = (viewModelCardAction) != (null);
                    if (viewModelCardActionJavaLangObjectNull) {



                        // Mirrors the save case, using the card-tap action instead.
                        viewModelCardAction.invoke(viewModel.getCard());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
