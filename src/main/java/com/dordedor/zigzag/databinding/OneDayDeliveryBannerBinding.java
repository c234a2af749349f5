/*
 * Binds a delivery banner whose root is a OneDayDeliveryBannerView, with a Group and six TextViews
 * located by id for use elsewhere. The only variable is a OneDayDeliveryUIModel. setDeliveryModel
 * marks bit 0x1 and requests a rebind, and executeBindings then hands the model's banner to the
 * root view through setOneDayDeliveryBanner.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.zigzin.view.OneDayDeliveryBannerView;

public class OneDayDeliveryBannerBinding extends ViewOneDayDeliveryBannerBinding {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// These ids map to slots 1 to 7 of the array from mapBindings; slot 0, the root, needs no
		// entry. The superclass receives them in its own order: the Group from slot 6, then slots
		// 2, 4, 1, 3, 5 and 7.
		sViewsWithIds.put(com.dordedor.zigzag.R.id.tvHour, 1);
		sViewsWithIds.put(com.dordedor.zigzag.R.id.tvColon1, 2);
		sViewsWithIds.put(com.dordedor.zigzag.R.id.tvMinute, 3);
		sViewsWithIds.put(com.dordedor.zigzag.R.id.tvColon2, 4);
		sViewsWithIds.put(com.dordedor.zigzag.R.id.tvSecond, 5);
		sViewsWithIds.put(com.dordedor.zigzag.R.id.groupRemainTime, 6);
		sViewsWithIds.put(com.dordedor.zigzag.R.id.tvSuffix, 7);
	}

	@androidx.annotation.NonNull
	private final OneDayDeliveryBannerView mboundView0;

	private long mDirtyFlags = -1L;

	public OneDayDeliveryBannerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private OneDayDeliveryBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Group) bindings[6]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[7]
		);
		// The root banner view is the one view this class writes to. Its tag is cleared, and it
		// gets the banner on every binding pass that sees bit 0x1 or 0x2.
		this.mboundView0 = (com.dordedor.zigzag.presentation.ui.zigzin.view.OneDayDeliveryBannerView) bindings[0];
		this.mboundView0.setTag(null);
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
				// 0x2 is the full-refresh bit; together with 0x1 it forms the 0x3 mask in
				// executeBindings.
				mDirtyFlags = 2;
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
		// Only id 49 is accepted, and the cast makes any value that is not a OneDayDeliveryUIModel
		// throw ClassCastException.
		if (49 == variableId) {
			setDeliveryModel((com.dordedor.zigzag.presentation.model.OneDayDeliveryUIModel) variable);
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
		com.dordedor.zigzag.presentation.model.OneDayDeliveryUIModel deliveryModel = this.deliveryModel;
		com.dordedor.zigzag.domain.model.OneDayDeliveryBanner deliveryModelBanner = null;

		// With a null model, the banner stays null and null is passed to setOneDayDeliveryBanner,
		// so clearing the model also reaches the view.
		if ((dirtyFlags & 0x3L) != 0) {
			if(deliveryModel != null) {
				// read deliveryModel.banner
				deliveryModelBanner = deliveryModel.getOneDayDeliveryBanner();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.mboundView0.setOneDayDeliveryBanner(deliveryModelBanner);
		}
	}

	@Override
	public void setDeliveryModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.OneDayDeliveryUIModel DeliveryModel) {
		this.deliveryModel = DeliveryModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(49);
		super.requestRebind();
	}
	/* flag mapping
		flag 0 (0x1L): deliveryModel
		flag 1 (0x2L): null
	flag mapping end*/
}
