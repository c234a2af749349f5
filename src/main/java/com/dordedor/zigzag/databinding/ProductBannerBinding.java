/*
 * Binds a banner made of several root views (two images, a RecyclerView and a title) from an
 * ImageBannerAndListUIModel, with an ActionMediator handling clicks on the second image. Setters
 * mark their bit and request a rebind. executeBindings writes the title, content description and
 * enabled state from the model, and attaches the click listener once, on the full refresh. A click
 * reads both the mediator and the model at that moment and passes the model's landing to the
 * mediator.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductBannerBinding extends ViewImageBannerAndListBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds = null;

	@androidx.annotation.Nullable
	private final View.OnClickListener mClickListener;

	private long mDirtyFlags = -1L;

	public ProductBannerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
		// The View[] overload maps bindings across all roots into four slots: 0 secondImage, 1
		// title, 2 firstImage and 3 the RecyclerView. roots[0] becomes the superclass root, and
		// setRootTag tags every root.
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
	}

	private ProductBannerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		super(bindingComponent, roots[0], 0, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[0]
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (android.widget.TextView) bindings[1]
		);
		this.firstImage.setTag(null);
		this.secondImage.setTag(null);
		// firstImage and rvGoods have their tags cleared but receive no binding in
		// executeBindings.
		this.rvGoods.setTag(null);
		this.titleText.setTag(null);
		setRootTag(roots);
		this.mClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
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
				// 0x4 is the full-refresh bit, and it alone installs the click listener.
				mDirtyFlags = 4;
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
		if (49 == variableId) {
			setListModel((com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel) variable);
		}
		else if (1 == variableId) {
			setActionMediator((actions.ActionMediator) variable);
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
		com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel listModel = this.listModel;
		java.lang.String description1 = null;
		java.lang.String title = null;
		com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel.BannerLanding.LandingInfo landing = null;

		// 0x5 covers listModel (0x1) and a full refresh. A setActionMediator change (0x2) updates no view,
		// because model is read only at click time.
		if ((dirtyFlags & 0x5L) != 0) {
			if(listModel != null) {
				// read listModel.contentDescription
				description1 = listModel.getContentDescription();
				// read listModel.landing
				landing = listModel.getLanding();
				// read listModel.title
				title = listModel.getTitle();
			}
		}
		if ((dirtyFlags & 0x5L) != 0) {
			// The image is enabled only when the model has a landing, so it is disabled when
			// either the model or its landing is null.
			this.secondImage.setEnabled(landing != null);
			TextViewBindingAdapter.setText(this.titleText, title);
			if(getBuildSdkInt() >= 4) {
					this.secondImage.setContentDescription(description1);
			}
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// The listener goes through BindingAdapterFunctions.setOnClickListener rather than
			// View.setOnClickListener. It is attached only on the full-refresh bit because the
			// listener object never changes.
			com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOnClickListener(this.secondImage, this.mClickListener);
		}
	}

	@Override
	public void setActionMediator(@androidx.annotation.Nullable actions.ActionMediator Model) {
		this.actionMediator = Model;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	@Override
	public void setListModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel ListModel) {
		this.listModel = ListModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(49);
		super.requestRebind();
	}
	// callback impls
	@Override
	public final void onClickAt(int sourceViewId, android.view.View callbackArg_0) {
		// model
		actions.ActionMediator model = this.actionMediator;
		// listModel
		com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel listModel = this.listModel;
		// model != null
		boolean modelJavaLangObjectNull = false;
		// listModel != null
		boolean modelJavaLangObjectNull_1 = false;



		modelJavaLangObjectNull = (model) != (null);
		// A click does nothing until both the mediator and the model are set. The landing is read
		// again here, so the value sent can differ from the one that drove setEnabled at the last
		// binding.
		if (modelJavaLangObjectNull) {


			modelJavaLangObjectNull_1 = (listModel) != (null);
			if (modelJavaLangObjectNull_1) {






				model.onClick(callbackArg_0, listModel.getLanding());
			}
		}
	}
	/* flag mapping
		flag 0 (0x1L): listModel
		flag 1 (0x2L): model
		flag 2 (0x4L): null
	flag mapping end*/
}
