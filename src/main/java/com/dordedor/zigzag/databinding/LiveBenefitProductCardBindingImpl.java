/*
 * Binds a live benefit product row made of a ZProductCardHorizontal card and a close ImageButton
 * that shows the like state. Setters and the observed like StateFlow set bits in mDirtyFlags and
 * request a rebind: 1 for a flow value, 2 for the product callback, 4 for the item and 8 for a
 * full refresh. executeBindings drains those bits under a lock and updates only what they cover.
 * Taps arrive in onClickAt as ClickCallback indexes 1 and 3 and call the item's handlers with the
 * state holder's product. The card's image-rendered event comes through supplyAt, which hands the
 * item to the product callback.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.domain.model.DDPProductCard;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.ValueSupplierCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_benefit.LiveBenefitItem;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;
import com.pelribex.design.z_components.product.model.ProductCardLike;

import kotlin.Unit;

public class LiveBenefitProductCardBindingImpl extends LiveBenefitProductCardBinding implements ClickCallback.Handler, ValueSupplierCallback.Handler {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final ConstraintLayout rootLayout;
	@Nullable
	private final android.view.View.OnClickListener clickListener;
	@Nullable
	private final android.view.View.OnClickListener sellerClickListener;
	@Nullable
	private final kotlin.jvm.functions.Function0 imageRenderedListener;
	/**
	 * Begins with all bits set, but the constructor's invalidateAll call replaces that with 8.
	 */
	private long mDirtyFlags = -1L;

	public LiveBenefitProductCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		ProductCardUiModel viewModelProductItemValue = null;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		LiveBenefitItem.HorizontalProductCardUIModel viewModel = this.liveBenefitItem;
		ProductCardLike uiModelLikeValue = null;
		// Mask 13 is bits 1, 4 and 8, the cases that can change the like state.
		long dirtyFlagsValue = dirtyFlags & 13L;
		if (dirtyFlagsValue != 0L) {
			DDPProductCardSavedStateHolder stateHolder = null;
			if (viewModel != null) {
				stateHolder = viewModel.getStateHolder();
			}

			// Mask 12 (item or full refresh) gates the card value. When only the flow fired, the
			// flags are 1 and 1 & 12 is 0, so the card keeps its last binding and only the like
			// state is rebound.
			if ((dirtyFlags & 12L) != 0L && stateHolder != null) {
				viewModelProductItemValue = stateHolder.getProductCard();
			}

			kotlinx.coroutines.flow.StateFlow<ProductCardLike> stateHolderLike = null;
			if (stateHolder != null) {
				stateHolderLike = stateHolder.getProductState();
			}

			// Local field 0 is re-registered on every pass, so the flow of a newly set state
			// holder is the one observed. A null flow leaves nothing registered. Emissions then
			// reach onFieldChange as localFieldId 0.
			ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateHolderLike);
			if (stateHolderLike != null) {
				uiModelLikeValue = stateHolderLike.getValue();
			}
		}

		// Listeners are attached only on a full refresh, which the constructor triggers. This is
		// enough because each listener reads the item only when it fires.
		if ((dirtyFlags & 8L) != 0L) {
			// The close button takes the index-3 callback, which runs saveTapped. It also
			// receives the like binding below.
			this.closeButton.setOnClickListener(this.sellerClickListener);
			this.productCard.setOnClickListener(this.clickListener);
			this.productCard.setImageRenderedListener(this.imageRenderedListener);
		}

		if (dirtyFlagsValue != 0L) {
			BindingAdapterFunctions.bindProductCardLike(this.closeButton, uiModelLikeValue);
		}

		// The same mask 12 gated the read above, so the value passed here is the one fetched in
		// this pass.
		if ((dirtyFlags & 12L) != 0L) {
			BindingAdapterFunctions.bindProductCard(this.productCard, viewModelProductItemValue);
		}

	}

	@Override
	public void setLiveBenefitItem(@Nullable LiveBenefitItem.HorizontalProductCardUIModel liveBenefitItem) {
		this.liveBenefitItem = liveBenefitItem;
		synchronized(this) {
			this.mDirtyFlags |= 4L;
		}

		this.notifyPropertyChanged(49);
		this.requestRebind();
	}

	@Override
	public void setProduct(@Nullable ResultCallback product) {
		this.product = product;
		synchronized(this) {
			// Bit 2 is in neither mask that executeBindings checks. supplyAt reads this.product
			// when the image-rendered event fires, so a new callback takes effect without a view
			// update.
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(67);
		this.requestRebind();
	}

	@Override
	public final void onClickAt(int index, View view) {
		// Both branches read the item and its state holder at click time and stop silently if
		// either one, or the handler, is null. The value passed is the holder's DDPProductCard,
		// not the ProductCardUiModel shown on the card.
		switch (index) {
		case 1: {
			LiveBenefitItem.HorizontalProductCardUIModel viewModel = this.liveBenefitItem;
			if (viewModel != null) {
				kotlin.jvm.functions.Function1<DDPProductCard, Unit> onProductClick = viewModel.getCardTapped();
				if (onProductClick != null) {
					DDPProductCardSavedStateHolder stateHolder = viewModel.getStateHolder();
					if (stateHolder != null) {
						DDPProductCard product = stateHolder.getProduct();
						onProductClick.invoke(product);
					}
				}
			}
			break;
		}
		case 3: {
			LiveBenefitItem.HorizontalProductCardUIModel viewModel = this.liveBenefitItem;
			if (viewModel != null) {
				kotlin.jvm.functions.Function1<DDPProductCard, Unit> onOptionsClick = viewModel.getSaveTapped();
				if (onOptionsClick != null) {
					DDPProductCardSavedStateHolder stateHolder = viewModel.getStateHolder();
					if (stateHolder != null) {
						DDPProductCard product = stateHolder.getProduct();
						onOptionsClick.invoke(product);
					}
				}
			}
		}
		}

	}

	@Override
	public final Unit supplyAt(int index) {
		// index is not checked because only one ValueSupplierCallback (index 2) is created. The
		// item, possibly null, is passed to the callback as is, and null is returned as the Unit
		// result.
		ResultCallback prodCardCallback = this.product;
		LiveBenefitItem.HorizontalProductCardUIModel viewModel = this.liveBenefitItem;
		if (prodCardCallback != null) {
			prodCardCallback.onResult(viewModel);
		}

		return null;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Sets only bit 8, which both masks include, so a single pass refreshes the listeners,
			// the like state and the card.
			this.mDirtyFlags = 8L;
		}

		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		case 49:
			setLiveBenefitItem((LiveBenefitItem.HorizontalProductCardUIModel)variable);
			break;
		case 67:
			setProduct((ResultCallback)variable);
			break;
		default:
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			// Local field 0 is the like StateFlow registered in executeBindings.
			return this.onFlowValueChanged((kotlinx.coroutines.flow.StateFlow)object, fieldId);
		default:
			return false;
		}
	}

	private boolean onFlowValueChanged(kotlinx.coroutines.flow.StateFlow<ProductCardLike> aFlow, int fieldId) {
		// Only fieldId 0 sets bit 1 and returns true, which marks the binding for a rebind that
		// touches only the like state. Every other fieldId returns false and changes nothing.
		switch (fieldId) {
		case 0:
			synchronized(this) {
				this.mDirtyFlags |= 1L;
				break;
			}
		default:
			return false;
		}

		return true;
	}

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	private LiveBenefitProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 1 covers the single StateFlow. bindings[2] is the close button
		// and bindings[1] is the card, passed up so the base class holds them.
		super(bindingComponent, root, 1, (ImageButton)bindings[2], (ZProductCardHorizontal)bindings[1]);
		this.closeButton.setTag((Object)null);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.productCard.setTag((Object)null);
		this.setRootTag(root);
		// These callback indexes must match the cases in onClickAt and supplyAt: 1 for a card tap,
		// 3 for the close button and 2 for image rendered.
		this.clickListener = new ClickCallback(this, 1);
		this.sellerClickListener = new ClickCallback(this, 3);
		this.imageRenderedListener = new ValueSupplierCallback(this, 2);
		this.invalidateAll();
	}
}
