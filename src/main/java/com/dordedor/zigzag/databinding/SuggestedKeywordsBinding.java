/*
 * Binds the suggested-keyword block of a search form, reading everything from a
 * UxSearchFormSuggestedKeywordUiModel: the SearchFormSuggestedKeywordView root gets the keyword
 * item list and the header view gets a header element. setSearchFormModel sets bit 0x2 and
 * requests a rebind, and invalidateAll sets 0x4. When either bit is set, executeBindings reads the
 * model once and pushes both values. The handler given to setHandler is only stored, and
 * executeBindings does not read it.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.paris.element.HeaderElement;

import java.util.List;


public class SuggestedKeywordsBinding extends SearchFormSuggestedKeywordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The keyword RecyclerView is found by id into slot 2; the root in slot 0 and the header
        // in slot 1 are found by their binding tags.
        sViewsWithIds.put(R.id.rvSuggestedKeywords, 2);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormSuggestedKeywordView mboundView0;

    public SuggestedKeywordsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-slot array matches the root, the header and the keyword list placed in the
        // super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SuggestedKeywordsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormContentHeaderView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.contentHeaderView.setTag(null);
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormSuggestedKeywordView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which lies inside mask 0x6, so the first pass pushes values even before a
        // model is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to the handler and id 49 to the model; any other id returns false.
        if (1 == variableId) {
            setHandler((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setSearchFormModel((com.dordedor.zigzag.presentation.model.UxSearchFormSuggestedKeywordUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ActionMediator Handler) {
        // Stores the handler only: no bit is set and no rebind is requested, so a handler change
        // alone never runs executeBindings.
        this.handler = Handler;
    }

    @Override
    public void setSearchFormModel(@Nullable com.dordedor.zigzag.presentation.model.UxSearchFormSuggestedKeywordUiModel SearchFormModel) {
        this.searchFormModel = SearchFormModel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so a new model rewrites the header and the list.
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
            // Takes and clears the flags under the lock, so changes made during binding mark the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<com.dordedor.zigzag.presentation.model.UxSearchFormSuggestedKeywordUiModel.SuggestedKeywordItemUiModel> searchFormModelSuggestedKeywordItemListValue = null;
        com.dordedor.zigzag.presentation.model.UxSearchFormSuggestedKeywordUiModel searchFormModel = this.searchFormModel;
        HeaderElement searchFormModelSearchContentHeaderValue = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves both values null, and those nulls are then passed to both
                // views.
                if (searchFormModel != null) {
                    // read searchFormModel.suggestedKeywordItemListValue
                    searchFormModelSuggestedKeywordItemListValue = searchFormModel.getSuggestedKeywordItemList();
                    // read searchFormModel.searchContentHeaderValue
                    searchFormModelSearchContentHeaderValue = searchFormModel.getSearchContentHeader();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The header is set before the list, and the two are always rewritten together.
                this.contentHeaderView.setHeaderElement(searchFormModelSearchContentHeaderValue);
                this.mboundView0.setItemList(searchFormModelSuggestedKeywordItemListValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): searchFormModel
        flag 2 (0x4L): null
    flag mapping end*/
}
