/*
 * Binds a popular-keyword search section from a UxSearchFormPopularKeywordUiModel: a header view
 * and a keyword list view are filled from the model, and a tap on the header's text button goes to
 * an ActionMediator. setModel and setHandler each set a dirty bit and request a rebind.
 * executeBindings copies the header element, filter list and keyword items onto the views when the
 * model bit or the full-invalidate bit is set. The click listener reads handler and model only
 * when it fires, and calls onFilterTapClicked only when both are non-null.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.HeaderElement;
import com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormContentHeaderView;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormPopularKeywordView;
import com.dordedor.zigzag.ui.widgets.CirclePaginationView;

import java.util.List;

public class SearchFormPopularKeywordBinding2 extends SearchFormPopularKeywordBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // rvPages and pageIndicatorView have ids but no bindings. They take slots 2 and 3 of the
        // 4-slot array, next to the tagged root (0) and header (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvPages, 2);
        sViewsWithIds.put(R.id.pageIndicatorView, 3);
    }
    // views
    @NonNull
    private final SearchFormPopularKeywordView popularKeywordView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public SearchFormPopularKeywordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchFormPopularKeywordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observer slots: neither variable is watched for internal changes, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (SearchFormContentHeaderView) bindings[1]
            , (CirclePaginationView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.headerView.setTag(null);
        // The root keyword view is not passed to the parent; only this class holds it.
        this.popularKeywordView = (SearchFormPopularKeywordView) bindings[0];
        this.popularKeywordView.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new ClickCallback(this, 1);
        // itemClickListener must exist before this call, because the full pass attaches it to the
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; 0x1 marks a new handler and 0x2 a new model.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 49 are the only accepted variable ids; any other id returns false.
        if (1 == variableId) {
            setHandler((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setModel((UxSearchFormPopularKeywordUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ActionMediator Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Example: a new handler alone gives dirtyFlags = 0x1. Both 0x1 & 0x6 and 0x1 & 0x4
            // are 0, so the pass it requests touches no view; the listener reads the handler when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable UxSearchFormPopularKeywordUiModel KeywordViewModel) {
        this.model = KeywordViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new model pushes the header element, filters and
            // keyword items again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UxSearchFormPopularKeywordUiModel keywordViewModel = this.model;
        HeaderElement keywordViewModelSearchContentHeader = null;
        List<Filter> keywordViewModelFilters1 = null;
        List<UxSearchFormPopularKeywordUiModel.PopularKeywordItem> keywordViewModelPopularKeywordItems = null;

        // A null model sends null for all three values to the views.
        if ((dirtyFlags & 0x6L) != 0) {

                // read keywordViewModel != null ? keywordViewModel.getPopularKeywordItems() : null
                keywordViewModelPopularKeywordItems = ((keywordViewModel != null) ? (keywordViewModel.getPopularKeywordItemList()) : (null));
                // read keywordViewModel != null ? keywordViewModel.getFilters() : null
                keywordViewModelFilters1 = ((keywordViewModel != null) ? (keywordViewModel.getFilterItemList()) : (null));
                // read keywordViewModel != null ? keywordViewModel.getSearchContentHeader() : null
                keywordViewModelSearchContentHeader = ((keywordViewModel != null) ? (keywordViewModel.getSearchContentHeader()) : (null));

        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached once per full invalidate; it reads handler and
            // this.model when clicked, so later setter calls need no re-attach.
            this.headerView.setOnTextButtonClicked(this.itemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerView.setHeaderElement(keywordViewModelSearchContentHeader);
            this.headerView.setFilterItemList(keywordViewModelFilters1);
            this.popularKeywordView.setItemList(keywordViewModelPopularKeywordItems);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // handler
        ActionMediator handler = this.handler;
        // keywordViewModel
        UxSearchFormPopularKeywordUiModel keywordViewModel = this.model;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // keywordViewModel != null
        boolean keywordViewModelJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        keywordViewModelJavaLangObjectNull = (keywordViewModel) != (null);
        // Both must be non-null, or the click is dropped. The tapped view is passed along with the
        // model's filter tap.
        if (handlerJavaLangObjectNull && keywordViewModelJavaLangObjectNull) {

            handler.onFilterTapClicked(callbackArg_0, keywordViewModel.getFilterTap());
        }
    }
}
