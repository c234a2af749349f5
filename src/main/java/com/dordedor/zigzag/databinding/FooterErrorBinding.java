/*
 * Binds a footer that shows an error message through an included view_footer_error layout and
 * sends its clicks to a click handler. Setting the model marks bit 0x2, and executeBindings then
 * passes the model's error message to the included binding. The click listener is attached only on
 * a full rebind. Clicks reach onClickAt, which reads the current presenter and model when the
 * click happens, so a new presenter needs no view update.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * @see com.dordedor.zigzag.databinding.ViewItemCommonFooterErrorBinding
 */
public class FooterErrorBinding extends ViewItemCommonFooterErrorBinding
        implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    static {
        // Two slots: slot 0 is the root FrameLayout, and the included layout's binding lands in
        // slot 1.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(
                0,
                new String[]{"view_footer_error"},
                new int[]{1},
                new int[]{R.layout.view_footer_error});
    }

    @Nullable
    private static final android.util.SparseIntArray viewIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Created once with source id 1; each click on a view holding it calls onClickAt on this
     * binding.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    // dirty bits: 0x1 presenter, 0x2 model, 0x4 full rebind
    private long mDirtyFlags = -1L;

    /**
     * @see com.dordedor.zigzag.databinding.ViewItemCommonFooterErrorBinding
     */
    public FooterErrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private FooterErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: this binding watches no LiveData, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.footerError = (com.dordedor.zigzag.databinding.FooterErrorBinding4) bindings[1];
        setContainedBinding(this.footerError);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // invalidate target and execute later
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x6 check and the 0x4 check, so a full rebind sets both the
            // message and the listener.
            mDirtyFlags = 0x4L;
        }
        footerError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 goes to setPresenter and 49 to setModel; any other id returns false.
        if (1 == variableId) {
            setPresenter((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.CountModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ItemClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x1 is tested nowhere in executeBindings; onClickAt picks up the new presenter
            // at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.CountModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.CountModel model = mModel;
        java.lang.String modelGetErrorMessage = null;

        // Mask 0x6 means the model changed or a full rebind is due. A null model yields a null
        // message, which is still passed on rather than skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // read model.getErrorMessage()
            modelGetErrorMessage = (model != null) ? model.getErrorMessage() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            footerError.setErrorMessage(modelGetErrorMessage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind, because the listener object never changes after
            // construction.
            footerError.setClickListener(clickListener);
        }
        // Runs the included binding now, so the new message is applied in this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerError);
    }

    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemClickHandler presenter = mPresenter;
        // model
        com.dordedor.zigzag.presentation.model.CountModel model = mModel;

        // Nothing happens without a presenter. The model may be null and is passed on as it is;
        // sourceId is not consulted because only one listener, id 1, exists here.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0, model);
        }
    }

    @Nullable
    private final com.dordedor.zigzag.databinding.FooterErrorBinding4 footerError;
}
