/*
 * Binds one version row in a list. The views are a root ConstraintLayout, a title TextView, a date
 * TextView and a small primary button, and the inputs are a MyPageItem.VersionItem model and an
 * ActionMediator handler. Each setter stores its value, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of those bits and clears them under the lock,
 * then pushes only the affected model values into the views. The root's click listener is
 * installed once, on the full-refresh bit. onClickAt reads handler and model at click time, so a
 * handler change needs no view update.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActionButtonBinding4 extends MyPageListVersionItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds = null;

	@androidx.annotation.NonNull
	private final ConstraintLayout rootLayout;

	@androidx.annotation.Nullable
	private final View.OnClickListener mClickListener;

	private long mDirtyFlags = -1L;

	public ActionButtonBinding4(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// mapBindings fills a 4-slot array from the root: slot 0 is the root layout, 1 the title,
		// 2 the button and 3 the date, matching the casts in the private constructor. No id map or
		// includes are used, because sViewsWithIds and sIncludes are null.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ActionButtonBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[3]
			, (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall) bindings[2]
		);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.versionName.setTag(null);
		this.versionDate.setTag(null);
		this.actionButton.setTag(null);
		setRootTag(root);
		this.mClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
		// invalidateAll replaces the initial -1L (every bit set) with only the full-refresh bit
		// 0x4. The first executeBindings therefore both reads the model and installs the click
		// listener.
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
		if (1 == variableId) {
			setHandler((actions.ActionMediator) variable);
		}
		else if (49 == variableId) {
			setModel((com.dordedor.zigzag.presentation.model.MyPageItem.VersionItem) variable);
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
			// Copying and clearing under the lock means a setter that runs after this point sets
			// its bit again for the next pass instead of having it lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.dordedor.zigzag.presentation.model.MyPageItem.VersionItem model = this.model;
		java.lang.String modelTitleText = null;
		boolean modelIsNeedUpdateValue = false;

		// 0x6 is model (0x2) or full refresh (0x4). With a null model, the title binds as null,
		// isNeedUpdate stays false, and both visibility adapters receive false.
		if ((dirtyFlags & 0x6L) != 0) {
			if(model != null) {
				// read model.title
				modelTitleText = model.getTitle();
				// read model.isNeedUpdate
				modelIsNeedUpdateValue = model.isNeedUpdate();
			}
		}
		if ((dirtyFlags & 0x4L) != 0) {
			this.rootLayout.setOnClickListener(mClickListener);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText(this.versionName, modelTitleText);
			com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.versionDate, modelIsNeedUpdateValue);
			com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.actionButton, modelIsNeedUpdateValue);
		}
	}

	@Override
	public void setHandler(@androidx.annotation.Nullable actions.ActionMediator Handler) {
		this.handler = Handler;
		synchronized(this) {
			// Bit 0x1 is never tested by executeBindings, so a handler change only requests a
			// rebind and leaves the views as they are.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	@Override
	public void setModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.MyPageItem.VersionItem Model) {
		this.model = Model;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(49);
		super.requestRebind();
	}
	// callback impls
	@Override
	public final void onClickAt(int sourceViewId, android.view.View callbackArg_0) {
		// handler
		actions.ActionMediator handler = this.handler;
		// model
		com.dordedor.zigzag.presentation.model.MyPageItem.VersionItem model = this.model;
		// handler != null
		boolean modelJavaLangObjectNull = false;
		// model != null
		boolean modelJavaLangObjectNull_1 = false;
		// model.isNeedUpdate
		boolean modelIsNeedUpdateValue = false;



		// The click does nothing unless both handler and model are non-null. isNeedUpdate is
		// read again at click time, so it can differ from the last bound value. When it is true,
		// getVersionDetail is sent. When it is false, getPlaceholder is sent.
		modelJavaLangObjectNull = (handler) != (null);
		if (modelJavaLangObjectNull) {


			modelJavaLangObjectNull_1 = (model) != (null);
			if (modelJavaLangObjectNull_1) {


				// read model.isNeedUpdate
				modelIsNeedUpdateValue = model.isNeedUpdate();
				if(modelIsNeedUpdateValue) {
						handler.onClick(callbackArg_0, model.getVersionDetail());
				}
				else {
						handler.onClick(callbackArg_0, model.getPlaceholder());
				}
			}
		}
	}
	/* flag mapping
		flag 0 (0x1L): handler
		flag 1 (0x2L): model
		flag 2 (0x4L): null
	flag mapping end*/
}
