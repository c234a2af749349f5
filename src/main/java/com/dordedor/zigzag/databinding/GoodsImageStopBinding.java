/*
 * Holds references to a settings row's views: a root ConstraintLayout, a switch and two TextViews.
 * There are no variables and nothing to bind, so executeBindings only clears the dirty bits.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GoodsImageStopBinding extends LabSettingGifOnOffItemBinding {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Each entry maps a view id to its slot in the array that mapBindings fills. The title
		// goes to 1, the switch to 2 and the description to 3, with slot 0 as the root, matching
		// the casts passed to the superclass.
		sViewsWithIds.put(com.dordedor.zigzag.R.id.tvGoodsImageStopTitle, 1);
		sViewsWithIds.put(com.dordedor.zigzag.R.id.swImageStopOnOff, 2);
		sViewsWithIds.put(com.dordedor.zigzag.R.id.tvGoodsImageStopDescription, 3);
	}

	private long mDirtyFlags = -1L;

	public GoodsImageStopBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private GoodsImageStopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.pelribex.design.z_components.control.compound.ZSwitch) bindings[2]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[1]
		);
		this.rootLayout.setTag(null);
		setRootTag(root);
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
				// Bit 0x1 is the only flag; it keeps hasPendingBindings true until the first
				// executeBindings clears it.
				mDirtyFlags = 1;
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
		// Nothing is stored, and true is returned for every id.
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
