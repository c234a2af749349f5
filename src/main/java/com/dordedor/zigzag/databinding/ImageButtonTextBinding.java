/*
 * Binds a bookmark row: an image button tinted and marked selected from a PDPShopUiModel, a text
 * showing its formatted bookmark count, and a root layout whose click is passed to an
 * ItemClickHandler. setBookmarkState and setHandler store their value, set a dirty bit (0x1 and
 * 0x2), notify the property and request a rebind, while invalidateAll sets 0x4. executeBindings
 * takes the bits under the lock and updates only the views those bits cover. The click path reads
 * the current handler and state when the click happens, so a handler change needs no view update.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.extension.NumberExtensionsKtKt;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

import pdp.shop.PDPShopSummaryComponentViewModel;

public class ImageButtonTextBinding extends PdpShopBookmarkViewBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Both are null, so mapBindings fills slots 0 to 2 from the binding tags in the layout,
        // with no ID table.
        viewsWithIds = null;
    }
    private long dirtyFlags;

    @Nullable
    private final View.OnClickListener clickCallback;

    public ImageButtonTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ImageButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.bookmarkButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // invalidate target to refresh by data-binding callback
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this binding does not own returns false, so the caller can tell the variable was
        // not taken.
        if (4 == variableId) {
            setBookmarkState((PDPShopSummaryComponentViewModel.PDPShopUiModel) variable);
        } else if (1 == variableId) {
            setHandler((ItemClickHandler) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookmarkState(@Nullable PDPShopSummaryComponentViewModel.PDPShopUiModel BookmarkState) {
        this.bookmarkState = BookmarkState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ItemClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer bookmarkStateBookmarkCount = null;
        java.lang.String bookmarkStateBookmarkCountText = null;
        int bookmarkStateTintColorRes = 0;
        boolean bookmarkStateIsBookmarked = false;
        PDPShopSummaryComponentViewModel.PDPShopUiModel bookmarkState = this.bookmarkState;

        // 0x5 covers a new bookmark state (0x1) or a full invalidation (0x4). For example, after
        // only setHandler the flags are 0x2; since 0x2 & 0x5 and 0x2 & 0x4 are both 0, no view is
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null state the defaults stay: tint resource 0 and not selected.
                if (bookmarkState != null) {
                    // read bookmarkState.tintColorRes
                    bookmarkStateTintColorRes = bookmarkState.getTintColorRes();
                    // read bookmarkState.isBookmarked
                    bookmarkStateIsBookmarked = bookmarkState.isBookmarked();
                    // read bookmarkState.bookmarkCount
                    bookmarkStateBookmarkCount = bookmarkState.getBookmarkCount();
                }
                // read formatCount(bookmarkState.bookmarkCount), a missing count counts as 0
                bookmarkStateBookmarkCountText = NumberExtensionsKtKt.formatCount(ViewDataBinding.safeUnbox(bookmarkStateBookmarkCount));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapterFunctions.setImageTintColorRes(this.bookmarkButton, bookmarkStateTintColorRes);
            BindingAdapterFunctions.applySelected(this.bookmarkButton, bookmarkStateIsBookmarked);
            TextViewBindingAdapter.setText(this.titleView, bookmarkStateBookmarkCountText);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int _internalCallbackOtherEvent1, View _internalCallbackViewArg1) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // The null check and the call below see the same handler and state, even if a setter runs
        // between them.
        PDPShopSummaryComponentViewModel.PDPShopUiModel bookmarkState = this.bookmarkState;
        ItemClickHandler handler = this.handler;



        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set the click is dropped; the state passed on may be null.
        if (handlerJavaLangObjectNull) {
            handler.onItemClick(_internalCallbackViewArg1, bookmarkState);
        }
    }
}
