/*
 * Binds the web content component's root view to a view model and to that view model's ui model
 * LiveData. The LiveData is registered in observer slot 0. Each emission sets bit 0x1, setting the
 * view model sets 0x2, and invalidateAll sets 0x4. executeBindings uses these bits to decide
 * whether to push the view model, the current ui model value or both.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_content.PDPWebContentComponentViewModel;

import fenrodex.FenroDexUiModel;

public class WebContentBinding2 extends WebContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 4 are the web view, error layout, retry button and loading view; the root
        // is index 0, found by its binding tag, so the array size is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.llError, 2);
        sViewsWithIds.put(R.id.btRetry, 3);
        sViewsWithIds.put(R.id.webViewLoading, 4);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_content.PDPWebContentView webContent;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public WebContentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot for the ui model LiveData; the casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dordedor.zigzag.ui.widgets.nested.NestedWebView) bindings[1]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[4]
        );
        // This webContent is the root view field declared in this class, and it hides the parent's
        // view model field of the same name, which is why setWebContent and executeBindings use
        // super.webContent.
        this.webContent = (com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_content.PDPWebContentView) bindings[0];
        this.webContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (49 == variableId) {
            setWebContent((PDPWebContentComponentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWebContent(@Nullable PDPWebContentComponentViewModel viewModel) {
        // Writes the parent's view model field, not the view held by this class.
        super.webContent = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUiModel((LiveData<FenroDexUiModel>) object, fieldId);
    }

    private boolean onChangeUiModel(LiveData<FenroDexUiModel> uiModel, int fieldId) {
        // fieldId 0 means the LiveData value changed; that marks 0x1 and returns true to request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PDPWebContentComponentViewModel viewModel = super.webContent;
        // Any of the three bits rereads the LiveData and refreshes slot 0's registration, so a new
        // view model's LiveData replaces the old one and a null view model drops it.
        long uiModelFlags = dirtyFlags & 0x7L;
        FenroDexUiModel uiModel = null;
        if (uiModelFlags != 0L) {
            LiveData<FenroDexUiModel> uiModelData = viewModel != null ? viewModel.getUiModel() : null;
            updateLiveDataRegistration(0, uiModelData);
            if (uiModelData != null) {
                uiModel = uiModelData.getValue();
            }
        }
        // 0x6 leaves out 0x1: for an emission alone, dirtyFlags is 0x1, so 0x1 & 0x6 is 0 and 0x1
        // & 0x7 is 1, meaning only setUiModel runs.
        if ((dirtyFlags & 0x6L) != 0L) {
            webContent.setWebContent(viewModel);
        }
        if (uiModelFlags != 0L) {
            // uiModel is null when the view model, its LiveData or the current value is null, and
            // it is passed on as is.
            webContent.setUiModel(uiModel);
        }
    }

}
