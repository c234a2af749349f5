/*
 * Binds a product page footer: a title text filled as linkable HTML from a string resource, and
 * two buttons whose clicks go to the PdpFooterComponent variable. mapBindings fills six slots. The
 * root is at 0, and two texts at 4 and 5 are only looked up, never bound. The constructor builds
 * one ClickCallback per button, with ids 1 and 2. executeBindings acts only on the full-rebind
 * bit, and setting the view model marks a separate bit that binds nothing, because onClickAt reads
 * viewModel at the moment of each click.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pdp.footer.PdpFooterComponent;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayXSmall;

public class PdpFooterBinding extends PdpComponentFooterBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEscrowService, 4);
        sViewsWithIds.put(R.id.tvPaymentGuarantee, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PdpFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PdpFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZButtonTertiaryGrayXSmall) bindings[2]
            , (ZButtonTertiaryGrayXSmall) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 marks a new view model; executeBindings tests
                // only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((PdpFooterComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observed field can report a change.
        return false;
    }

    // Methods for setting the variables
    @Override
    public void setViewModel(@Nullable PdpFooterComponent ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, so the pass this requests finds nothing to do. The
            // new model takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass after construction and after each invalidateAll. The listeners
        // and the resource text do not depend on viewModel, so a new model does not need to repeat
        // this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonOne.setOnClickListener(mCallback1);
            this.buttonTwo.setOnClickListener(mCallback2);
            BindingAdapterFunctions.setHtmlTextLinkable(this.titleText, titleText.getResources().getString(R.string.pdp_footer_description), null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int id, View inputBinding) {
        // viewModel is read at click time. For example, a tap on buttonOne before setViewModel
        // reaches case 1, finds null, and does nothing.
        switch (id) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPageFromProvider();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openEscrowPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
