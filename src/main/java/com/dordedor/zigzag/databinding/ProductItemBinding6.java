/*
 * Holds references to a layout spread over several root views: a large primary button, a card, an
 * edit text and an image, plus a LinearLayout and a plain View. There are no variables, and
 * executeBindings only clears the dirty bit, so the class does no binding beyond locating views.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductItemBinding6 extends MyGoodsAddTagLayoutBinding {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// These ids fill slots 3 to 5 (card, image, edit text). Slots 0 to 2, which hold the
		// LinearLayout, the View and the button, have no id entries and have their tags cleared in
		// the constructor.
		sViewsWithIds.put(com.dordedor.zigzag.R.id.cvProductLayout, 3);
		sViewsWithIds.put(com.dordedor.zigzag.R.id.ivProduct, 4);
		sViewsWithIds.put(com.dordedor.zigzag.R.id.etName, 5);
	}

	@androidx.annotation.NonNull
	private final LinearLayout mboundView0;

	@androidx.annotation.NonNull
	private final View mboundView1;

	private long mDirtyFlags = -1L;

	public ProductItemBinding6(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
	}

	private ProductItemBinding6(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		super(bindingComponent, roots[0], 0, (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[2]
			, (androidx.cardview.widget.CardView) bindings[3]
			, (com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText) bindings[5]
			, (android.widget.ImageView) bindings[4]
		);
		this.button.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.view.View) bindings[1];
		this.mboundView1.setTag(null);
		// setRootTag(roots) tags every root view, while roots[0] serves as the superclass root.
		setRootTag(roots);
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
				// Bit 0x1 keeps hasPendingBindings true until the first executeBindings clears it.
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
		// Returns true for every id without storing anything.
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
