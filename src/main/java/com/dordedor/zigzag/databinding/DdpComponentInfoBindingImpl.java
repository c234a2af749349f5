/*
 * Binds a DDPErrorItem to four text views inside a clickable LinearLayout. A setter or
 * invalidateAll records a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the parts they cover. Bit 1 means the item
 * changed and bit 2 means a full refresh, so the texts are rewritten for either, but the root
 * click listener is attached only on a full refresh. A click on the root goes through
 * ClickCallback to onClickAt, which sends the item's debug info to its ActionDispatcher.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.component.domain.model.DDPComponentType;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.ui.ddp.DDPErrorItem;
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel;

import action.ActionDispatcher;

public class DdpComponentInfoBindingImpl extends DdpDebugErrorBinding implements ClickCallback.Handler {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final TextView messageView;
	@NonNull
	private final TextView typeView;
	@NonNull
	private final TextView nameView;
	@NonNull
	private final TextView titleView;
	@Nullable
	private final android.view.View.OnClickListener clickListener;
	/**
	 * Starts with all bits set, but the constructor's invalidateAll call replaces that with 2
	 * before any binding runs.
	 */
	private long mDirtyFlags = -1L;

	public DdpComponentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		// The copy and clear happen under the same lock the setters use, so a bit set while this
		// pass runs survives to the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		DDPErrorItem viewModel = this.viewModel;
		// Mask 3 joins the item bit (1) and the full-refresh bit (2). For example, after
		// setViewModel alone the flags are 1, and 1 & 3 is nonzero, so the texts are refreshed
		// while the listener step gated by mask 2 is skipped.
		long dirtyFlagsValue = dirtyFlags & 3L;
		String viewModelTypeNullableName = null;
		String viewModelParametersDescription = null;
		String componentErrorIDValue = null;
		String nameViewGetNameString = null;
		if (dirtyFlagsValue != 0L) {
			DDPComponentType componentTypeViewModel = null;
			Throwable componentErrorExceptionValue = null;
			DDPComponentViewModel.Parameters parametersViewModel = null;
			// With a null item every value stays null, so all four views are given null text
			// instead of keeping stale values.
			if (viewModel != null) {
				componentTypeViewModel = viewModel.getOriginalType();
				viewModelParametersDescription = viewModel.getErrorMessage();
				componentErrorExceptionValue = viewModel.getThrowable();
				parametersViewModel = viewModel.getParameter();
			}

			if (componentTypeViewModel != null) {
				viewModelTypeNullableName = componentTypeViewModel.name();
			}

			// The throwable's message goes to messageView, while getErrorMessage feeds titleView.
			if (componentErrorExceptionValue != null) {
				nameViewGetNameString = componentErrorExceptionValue.getMessage();
			}

			if (parametersViewModel != null) {
				componentErrorIDValue = parametersViewModel.getId();
			}
		}

		if ((dirtyFlags & 2L) != 0L) {
			this.rootLayout.setOnClickListener(this.clickListener);
		}

		if (dirtyFlagsValue != 0L) {
			TextViewBindingAdapter.setText(this.messageView, nameViewGetNameString);
			TextViewBindingAdapter.setText(this.typeView, viewModelTypeNullableName);
			TextViewBindingAdapter.setText(this.nameView, componentErrorIDValue);
			TextViewBindingAdapter.setText(this.titleView, viewModelParametersDescription);
		}

	}

	@Override
	public void setViewModel(@Nullable DDPErrorItem viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			this.mDirtyFlags |= 1L;
		}

		// Announces the change under id 49, the same id that setVariable accepts for this item.
		this.notifyPropertyChanged(49);
		this.requestRebind();
	}

	@Override
	public final void onClickAt(int index, View view) {
		DDPErrorItem viewModel = this.viewModel;
		if (viewModel != null) {
			ActionDispatcher debugAction = viewModel.getActionDispatcher();
			if (debugAction != null) {
				debugAction.dispatch(viewModel.getDebugInfo());
			}
		}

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
			// Assigns rather than ORs, because bit 2 alone makes executeBindings refresh the texts
			// as well as the listener.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any other id is rejected with false and changes nothing.
		if (49 == variableId) {
			this.setViewModel((DDPErrorItem)variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The constructor passes 0 observable local fields to super, so no field change can ever
		// arrive here.
		return false;
	}

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	private DdpComponentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		// bindings holds the five views mapped in the public constructor, indexed 0 for the root
		// through 4 for titleView. Clearing each tag removes the layout's binding tag once the
		// view has been mapped.
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.messageView = (TextView)bindings[1];
		this.messageView.setTag((Object)null);
		this.typeView = (TextView)bindings[2];
		this.typeView.setTag((Object)null);
		this.nameView = (TextView)bindings[3];
		this.nameView.setTag((Object)null);
		this.titleView = (TextView)bindings[4];
		this.titleView.setTag((Object)null);
		this.setRootTag(root);
		this.clickListener = new ClickCallback(this, 1);
		this.invalidateAll();
	}
}
