/*
 * Binds a popular-keyword page and an ActionMediator onto a single RecyclerView that is the
 * layout's root. Either setter records a dirty bit and requests a rebind. executeBindings then
 * passes the page's item list and the mediator together to
 * PopularKeywordBindingAdapter.setPopularItems.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel.PopularKeywordPage;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.PopularKeywordBindingAdapter;

import java.util.List;

import actions.ActionMediator;

public class IntegratedSearchListBinding2 extends SearchFormPopularKeywordPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts OBSERVER_NONE = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;

    /**
     * Pending-work bits: 0x1 means the handler changed, 0x2 the page changed, 0x4 a full refresh.
     * The constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long dirtyFlags = -1L;

    public IntegratedSearchListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the RecyclerView root at index 0; no views are located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, OBSERVER_NONE, VIEW_ID_MAP));
    }

    private IntegratedSearchListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
                );
        this.keywordList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during the bind is marked for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PopularKeywordPage keywordModel = this.keywordModel;
        ActionMediator itemHandler = this.itemHandler;
        List keywordModelItemList = null;

        // Both blocks test 0x7 because the list and the handler go into a single adapter call, so
        // a change to either one re-sends both. With a null page the list stays null, and
        // setPopularItems receives null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (keywordModel != null) {
                    // read keywordModel.getItemList()
                    keywordModelItemList = keywordModel.getItemList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            PopularKeywordBindingAdapter.setPopularItems(this.keywordList, keywordModelItemList, itemHandler);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 expects an ActionMediator and id 49 a PopularKeywordPage, and a value of the wrong
        // type fails at the cast. Any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setItemHandler((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setKeywordModel((PopularKeywordPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeywordModel(@Nullable PopularKeywordPage KeywordModel) {
        this.keywordModel = KeywordModel;
        synchronized(this) {
            // Bit 0x2 alone still passes the 0x7 checks, so the item list is re-read and re-sent
            // together with the current handler.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable ActionMediator ItemHandler) {
        this.itemHandler = ItemHandler;
        synchronized(this) {
            // A handler change alone also re-sends the current item list, because both values feed
            // the same adapter call.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
