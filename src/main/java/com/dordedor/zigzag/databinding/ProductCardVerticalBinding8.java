/*
 * Binds a vertical product card inside a padded FrameLayout to a product component whose state
 * sits behind two observables: a LiveData of view state, and a like-state StateFlow inside that
 * view state's saved state. Dirty bits: 0x1 LiveData, 0x2 StateFlow, 0x4 product, 0x8 full
 * refresh. executeBindings walks product, view state, saved state, re-registering both observables
 * on each pass so they follow the current product. It then pushes like state, card content,
 * padding and background. Two ClickCallbacks route clicks into onClickAt, which re-reads that
 * chain and invokes a view-state callback.
 */
package com.dordedor.zigzag.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import cardmodel.DDPProductCardComponent;
import cardmodel.SelectedProductCardComponent;
import com.dordedor.zigzag.component.domain.model.DDPProductCard;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;
import com.pelribex.design.z_components.product.model.ProductCardLike;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public class ProductCardVerticalBinding8 extends DdpComponentSelectedProductCardItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final FrameLayout frameLayout;
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;
    @Nullable
    private final android.view.View.OnClickListener likeClickListener;
    private long dirtyFlags = -1;
    public ProductCardVerticalBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private ProductCardVerticalBinding8(DataBindingComponent bindingComponent, View view,
                                        Object[] bindings) {
        // Local field count 2 gives slot 0 to the view-state LiveData and slot 1 to the like
        // StateFlow; the card comes from binding index 1 and the FrameLayout root from index 0.
        super(bindingComponent, view, 2
            , (ZProductCardVertical) bindings[1]
        );
        this.productCard.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(view);
        // Source id 2 is the save click handled by the card, id 1 the click on the surrounding
        // FrameLayout; onClickAt branches on these ids.
        this.cardClickListener = new ClickCallback(this, 2);
        this.likeClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 49 is accepted, the same id setProduct passes to notifyPropertyChanged; anything
        // else returns false.
        if (49 == variableId) {
            setProduct((SelectedProductCardComponent) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the registrations made in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((LiveData<CarouselIconItem>) object, fieldId);
            case 1 :
                return onChangeLikeState((StateFlow<ProductCardLike>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(LiveData<CarouselIconItem> ViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeState(StateFlow<ProductCardLike> LikeState, int fieldId) {
        // A new StateFlow value sets 0x2, which falls only under mask 0xf, so it refreshes the
        // like state but not the card content or padding.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(@Nullable SelectedProductCardComponent Product) {
        this.product = Product;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DDPProductCardComponent product = this.product;
        DDPProductCardComponent.CardParameter cardParams = null;
        int topPadding = 0;
        ProductCardLike likeStateGetValue = null;
        ProductCardUiModel product4 = null;
        String product5 = null;
        Float viewStateGetColumnCount = null;
        int bottomPaddingRes = 0;
        int leftPaddingRes = 0;
        int rightPaddingRes = 0;
        int topPaddingRes = 0;
        int backgroundColor = 0;
        // Mask 0xf: any input changed. The chain is walked from the product down, and a null at
        // any step leaves every later value null or 0.
        if ((dirtyFlags & 0xfL) != 0) {
            // read product.cardLiveData
            LiveData<CarouselIconItem> viewStateLiveData = null;
            if (product != null) {
                viewStateLiveData = product.getCardLiveData();
            }
            // Registered on every pass, with null when the product or its LiveData is absent, so
            // slot 0 tracks the LiveData of the current product.
            updateLiveDataRegistration(0, viewStateLiveData);
            CarouselIconItem viewState = null;
            if (viewStateLiveData != null) {
                // read viewStateLiveData.getValue()
                viewState = viewStateLiveData.getValue();
            }
            DDPProductCardSavedStateHolder savedState = null;
            if (viewState != null) {
                savedState = viewState.getSavedState();
            }
            // Mask 0xd: view state, product or full refresh. A like-only change (0x2) skips
            // re-reading the card model, its item style and the column count.
            if ((dirtyFlags & 0xdL) != 0) {
                DDPProductCard card = null;
                if (savedState != null) {
                    product4 = savedState.getProductCard();
                    card = savedState.getProduct();
                }
                if (card != null) {
                    product5 = card.getCardItemStyle();
                }
            }
            StateFlow<ProductCardLike> likeState = null;
            if (savedState != null) {
                likeState = savedState.getProductState();
            }
            // Same pattern for slot 1: the StateFlow comes from the current saved state, so
            // replacing the view state also replaces which like flow is observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, likeState);
            if (likeState != null) {
                likeStateGetValue = likeState.getValue();
            }
            if ((dirtyFlags & 0xdL) != 0 && viewState != null) {
                // read viewState.getColumnCount()
                viewStateGetColumnCount = viewState.getColumnCount();
            }
            // Mask 0xc: product or full refresh; the card parameters depend only on the product,
            // not on either observable.
            if ((dirtyFlags & 0xcL) != 0) {
                // read product.cardParams
                if (product != null) {
                    cardParams = product.getCardParams();
                }
                int backgroundColorRes = 0;
                if (cardParams != null) {
                    bottomPaddingRes = cardParams.getBottomPadding();
                    rightPaddingRes = cardParams.getRightPadding();
                    topPaddingRes = cardParams.getTopPadding();
                    backgroundColorRes = cardParams.getBackgroundColor();
                    leftPaddingRes = cardParams.getLeftPadding();
                }
                // read getRoot().getContext().getColor(product.cardParams.backgroundColor)
                backgroundColor = backgroundColorRes != 0 ? getRoot().getContext().getColor(backgroundColorRes) : 0;
            }
        }
        // Saved so the padding and background block below runs under the same 0xc condition as the
        // resource ids it converts.
        long paddingFlags = dirtyFlags & 0xcL;
        Resources resources;
        int bottomPadding = 0;
        int rightPadding = 0;
        int leftPadding = 0;
        // Resource ids become pixel sizes and an id of 0 yields 0 px. Example: parameters with
        // only a top padding resource set the other three sides to 0 rather than leaving earlier
        // padding.
        if (paddingFlags != 0 && (resources = getRoot().getContext().getResources()) != null) {
            bottomPadding = bottomPaddingRes != 0 ? resources.getDimensionPixelSize(bottomPaddingRes) : 0;
            topPadding = topPaddingRes != 0 ? resources.getDimensionPixelSize(topPaddingRes) : 0;
            rightPadding = rightPaddingRes != 0 ? resources.getDimensionPixelSize(rightPaddingRes) : 0;
            leftPadding = leftPaddingRes != 0 ? resources.getDimensionPixelSize(leftPaddingRes) : 0;
        }
        // Listeners are installed only on the full refresh the constructor triggers; clicks read
        // the product when they happen, so setter calls need no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapterFunctions.setSaveClickListener(this.productCard, this.cardClickListener);
            this.frameLayout.setOnClickListener(this.likeClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any dirty bit, so the like state is pushed even when only the product or
            // view state changed; with no flow it pushes null.
            this.productCard.setLike(likeStateGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The card model, column count and item style come from the 0xd block; with no saved
            // state all three are null.
            BindingAdapterFunctions.bindProductCardVertical(this.productCard, product4, viewStateGetColumnCount, product5);
        }
        if (paddingFlags != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.frameLayout, topPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.frameLayout, rightPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.frameLayout, leftPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.frameLayout, bottomPadding);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // Both cases walk product, LiveData value, view state and saved state at click time and
        // stop silently at the first null; they differ only in which callback they take from the
        // view state.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // product
                DDPProductCardComponent product = this.product;
                if (product != null) {
                    LiveData<CarouselIconItem> viewStateLiveData = product.getCardLiveData();
                    if (viewStateLiveData != null) {
                        CarouselIconItem viewState = viewStateLiveData.getValue();
                        if (viewState != null) {
                            Function1<DDPProductCard, Unit> onProductClick = viewState.getOnCardClick();
                            if (onProductClick != null) {
                                DDPProductCardSavedStateHolder savedState = viewState.getSavedState();
                                if (savedState != null) {
                                    // The callback receives the product read from the saved state
                                    // now, not the value used by the last binding pass.
                                    onProductClick.invoke(savedState.getProduct());
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // product
                DDPProductCardComponent product = this.product;
                if (product != null) {
                    LiveData<CarouselIconItem> viewStateLiveData = product.getCardLiveData();
                    if (viewStateLiveData != null) {
                        CarouselIconItem viewState = viewStateLiveData.getValue();
                        if (viewState != null) {
                            Function1<DDPProductCard, Unit> onSaveClick = viewState.getOnSaveClick();
                            if (onSaveClick != null) {
                                DDPProductCardSavedStateHolder savedState = viewState.getSavedState();
                                if (savedState != null) {
                                    // Same walk as case 1 but with the save callback; this path is
                                    // reached through the listener handed to the card under bit
                                    // 0x8.
                                    onSaveClick.invoke(savedState.getProduct());
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
