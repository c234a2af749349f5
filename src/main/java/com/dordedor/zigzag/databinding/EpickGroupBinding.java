/*
 * Binds one item of a product-page group: a root ConstraintLayout, an image and a title. Its
 * inputs are a PDPEpickGroupItemUIModel, a ResultCallback handed to the image loader, and an
 * ActionMediator for clicks. Each setter records its bit in mDirtyFlags and requests a rebind, and
 * executeBindings takes a locked snapshot of the bits and updates only the views whose inputs
 * changed. The image is reloaded when either the model or the callback changes, while the ratio
 * and the title follow the model alone. Clicks on the root reach onClickAt, which forwards the
 * current model to the handler.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EpickGroupBinding extends ViewPdpComponentEpickGroupItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds = null;

	@androidx.annotation.NonNull
	private final ConstraintLayout rootLayout;

	@androidx.annotation.Nullable
	private final View.OnClickListener mClickListener;

	private long mDirtyFlags = -1L;

	public EpickGroupBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// Three slots: 0 is the root layout, 1 the image and 2 the title, as cast in the private
		// constructor.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private EpickGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[2]
		);
		this.imageView.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		this.mClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
		// Sets mDirtyFlags to 0x8, the full-refresh bit, so the first pass binds everything and
		// installs the root click listener.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				mDirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		// Ids 67, 1 and 49 route to their setters after a cast, so a value of the wrong type
		// throws ClassCastException; any other id returns false.
		if (67 == variableId) {
			setAtfModel((com.dordedor.zigzag.atf.ResultCallback) variable);
		}
		else if (1 == variableId) {
			setHandler((actions.ActionMediator) variable);
		}
		else if (49 == variableId) {
			setEpickGroupModel((com.dordedor.zigzag.presentation.ui.pdp.component.epick_group.PDPEpickGroupItemUIModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.dordedor.zigzag.atf.ResultCallback atfModel = this.atfModel;
		com.dordedor.zigzag.presentation.ui.pdp.component.epick_group.PDPEpickGroupItemUIModel epickGroupModel = this.epickGroupModel;
		java.lang.String epickGroupModelImageRatioText = null;
		java.lang.String epickGroupModelEpickItemNickname = null;
		com.dordedor.zigzag.domain.model.pdp.PDPEpickGroup.PDPEpickItem epickGroupModelEpickItem = null;
		java.lang.String epickGroupModelEpickItemImageUrl = null;

		// 0xd covers atfModel (0x1), epickGroupModel (0x4) and full refresh (0x8), which are the
		// inputs of the image load. 0xc drops atfModel and guards the ratio and the nickname.
		// Example: after only setAtfModel, dirtyFlags is 0x1. Since 0x1 & 0xd is nonzero, the
		// image URL is read and loaded again. Since 0x1 & 0xc is 0, the ratio and the title are
		// left alone.
		if ((dirtyFlags & 0xdL) != 0) {
			if((dirtyFlags & 0xcL) != 0) {
				if(epickGroupModel != null) {
					// read epickGroupModel.imageRatioText
					epickGroupModelImageRatioText = epickGroupModel.getImageRatio();
				}
			}
			// epickItem is read under the wider 0xd mask because imageUrl needs it even when only
			// atfModel changed. A null model or a null item leaves the URL null.
			if(epickGroupModel != null) {
				// read epickGroupModel.epickItem
				epickGroupModelEpickItem = epickGroupModel.getEpickItem();
			}
			if((dirtyFlags & 0xcL) != 0) {
				if(epickGroupModelEpickItem != null) {
					// read epickGroupModel.epickItem.nickname
					epickGroupModelEpickItemNickname = epickGroupModelEpickItem.getNickname();
				}
			}
			if(epickGroupModelEpickItem != null) {
				// read epickGroupModel.epickItem.imageUrl
				epickGroupModelEpickItemImageUrl = epickGroupModelEpickItem.getImageUrl();
			}
		}
		if ((dirtyFlags & 0xcL) != 0) {
			com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setConstraintDimensionRatio(this.imageView, epickGroupModelImageRatioText);
			TextViewBindingAdapter.setText(this.titleText, epickGroupModelEpickItemNickname);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImageForDarkMode(this.imageView, epickGroupModelEpickItemImageUrl, null, null, null, epickGroupModel, atfModel, null, null);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			this.rootLayout.setOnClickListener(mClickListener);
		}
	}

	@Override
	public void setHandler(@androidx.annotation.Nullable actions.ActionMediator Handler) {
		this.handler = Handler;
		synchronized(this) {
			// Bit 0x2 is in no mask that executeBindings tests, so a handler change updates no
			// view; the handler is read only when a click happens.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	@Override
	public void setEpickGroupModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.pdp.component.epick_group.PDPEpickGroupItemUIModel EpickGroupModel) {
		this.epickGroupModel = EpickGroupModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(49);
		super.requestRebind();
	}
	@Override
	public void setAtfModel(@androidx.annotation.Nullable com.dordedor.zigzag.atf.ResultCallback AtfModel) {
		this.atfModel = AtfModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(67);
		super.requestRebind();
	}
	// callback impls
	@Override
	public final void onClickAt(int sourceViewId, android.view.View epickGroupArg_0) {
		// handler
		actions.ActionMediator handler = this.handler;
		// epickGroupModel
		com.dordedor.zigzag.presentation.ui.pdp.component.epick_group.PDPEpickGroupItemUIModel epickGroupModel = this.epickGroupModel;
		// handler != null
		boolean handlerJavaLangObjectNull = false;



		handlerJavaLangObjectNull = (handler) != (null);
		// Only the handler is checked; the model is forwarded even when it is null.
		if (handlerJavaLangObjectNull) {




			handler.onClick(epickGroupArg_0, epickGroupModel
			);
		}
	}
	/* flag mapping
		flag 0 (0x1L): atfModel
		flag 1 (0x2L): handler
		flag 2 (0x4L): epickGroupModel
		flag 3 (0x8L): null
	flag mapping end*/
}
