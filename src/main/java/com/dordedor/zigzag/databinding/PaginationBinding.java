/*
 * Binds a pagination bar inside a FrameLayout from three plain values: a title, a subtitle and a
 * Boolean selected flag. Each setter sets its own bit and requests a rebind. executeBindings
 * updates each view only when its own bit or the full-refresh bit 0x8 is in the snapshot, so one
 * setter touches one view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaginationBinding extends UxNumberBannerPaginationViewBinding {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// These ids fill slots 4 to 6. Slots 1 to 3 (the two texts and the image) have no id
		// entries and are the views that receive bindings.
		sViewsWithIds.put(com.dordedor.zigzag.R.id.llPagination, 4);
		sViewsWithIds.put(com.dordedor.zigzag.R.id.vBar, 5);
		sViewsWithIds.put(com.dordedor.zigzag.R.id.tvSeeAll, 6);
	}

	@androidx.annotation.NonNull
	private final FrameLayout rootLayout;

	private long mDirtyFlags = -1L;

	public PaginationBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private PaginationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[2]
			, (android.view.View) bindings[5]
		);
		this.imageView.setTag(null);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.secondText.setTag(null);
		this.thirdText.setTag(null);
		setRootTag(root);
		// invalidateAll swaps the initial -1L for 0x8, so the first pass sets all three views.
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
		// A value of the wrong type for its setter throws ClassCastException at the cast, and
		// unknown ids return false.
		if (83 == variableId) {
			setSubtitle((java.lang.String) variable);
		}
		else if (15 == variableId) {
			setTitle((java.lang.String) variable);
		}
		else if (34 == variableId) {
			setSelected((java.lang.Boolean) variable);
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
			// Snapshot and clear happen under the lock, so bits set by a concurrent setter after
			// this point remain for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String subtitle = this.subtitle;
		java.lang.String title = this.title;
		java.lang.Boolean selected = this.selected;
		// Each mask pairs one variable bit with 0x8: 0xc for selected, 0xa for title and 0x9 for
		// subtitle. Example: after setTitle alone, dirtyFlags is 0x2, so only 0x2 & 0xa is nonzero
		// and only secondText is rewritten.
		if ((dirtyFlags & 0xcL) != 0) {
			// selected is a boxed Boolean and may be null; it is passed on unchanged.
			com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.imageView, selected);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			TextViewBindingAdapter.setText(this.secondText, title);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			TextViewBindingAdapter.setText(this.thirdText, subtitle);
		}
	}

	@Override
	public void setSubtitle(@androidx.annotation.Nullable java.lang.String Sub) {
		this.subtitle = Sub;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(83);
		super.requestRebind();
	}
	@Override
	public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
		this.title = Title;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}
	@Override
	public void setSelected(@androidx.annotation.Nullable java.lang.Boolean Selected) {
		this.selected = Selected;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(34);
		super.requestRebind();
	}
	/* flag mapping
		flag 0 (0x1L): sub
		flag 1 (0x2L): title
		flag 2 (0x4L): selected
		flag 3 (0x8L): null
	flag mapping end*/
}
