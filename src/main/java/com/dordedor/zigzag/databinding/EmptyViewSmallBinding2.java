/*
 * Binds a small empty/error view to an EmptyViewState: top and bottom padding, the error type,
 * whether its action button shows, and one click callback. setModel marks bit 0x2 and setHandler
 * marks 0x1, while executeBindings writes the view only when 0x2 or the initial bit 0x4 is set. A
 * click goes through the ClickCallback made in the constructor to onClickAt, which reads the
 * handler and model current at click time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import actions.ActionMediator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dordedor.zigzag.presentation.ErrorType;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.EmptyViewState;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.pelribex.design.z_components.emptyview.ZEmptyViewSmall;

public class EmptyViewSmallBinding2 extends ViewUxItemSmallErrorBinding implements ClickCallback.Handler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final ZEmptyViewSmall emptyView;
    @Nullable
    private final View.OnClickListener callback1;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EmptyViewSmallBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The root view is the only bound view, hence a count of 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private EmptyViewSmallBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Zero observed fields, which matches onFieldChange returning false.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1;
        this.emptyView = (ZEmptyViewSmall) array[0];
        this.emptyView.setTag(null);
        this.setRootTag(view);
        // Created once, so the same listener object reaches bindEmptyViewError on every pass.
        this.callback1 = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EmptyViewState model = this.model;
        // 0x6 covers a new model (0x2) and the initial pass (0x4). A handler change (0x1) alone
        // writes nothing here, since onClickAt reads the handler only when clicked.
        final long modelDirty = dirtyFlags & 0x6L;
        final boolean actionEnabled;
        final ErrorType emptyViewType;
        final int bottomPadding;
        final int topPadding;
        // With no model, padding drops to 0, the type is null and the action is off, and the view
        // is still rebound with those defaults.
        if (modelDirty != 0x0L && model != null) {
            actionEnabled = model.isVisibleActionButton();
            emptyViewType = model.getErrorType();
            bottomPadding = model.getBottomPadding();
            topPadding = model.getTopPadding();
        } else {
            actionEnabled = false;
            emptyViewType = null;
            bottomPadding = 0;
            topPadding = 0;
        }
        if (modelDirty != 0x0L) {
            ViewBindingAdapter.setPaddingTop(this.emptyView, topPadding);
            ViewBindingAdapter.setPaddingBottom(this.emptyView, bottomPadding);
            BindingAdapterFunctions.bindEmptyViewError(this.emptyView, emptyViewType, this.callback1, actionEnabled);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the initial-binding flag
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final void onClickAt(final int n, final View view) {
        // The id n is not checked because callback1 is the only callback. Nothing is sent unless
        // both handler and model are set.
        final ActionMediator handler = this.handler;
        final EmptyViewState model = this.model;
        if (handler != null && model != null) {
            handler.onAction(view, model);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setHandler(@Nullable final ActionMediator handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable final EmptyViewState model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Ids 1 and 49 match the ones notifyPropertyChanged reports in setHandler and setModel.
        // Other ids return false.
        if (1 == n) {
            this.setHandler((ActionMediator)o);
            return true;
        }
        if (49 == n) {
            this.setModel((EmptyViewState)o);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
