/*
 * Binds a suggested-keyword chip and sends taps on its container to an action mediator along with
 * the keyword model. setViewData marks 0x1, setKeyword marks 0x2 and invalidateAll marks 0x4.
 * executeBindings reads the keyword's data item to set the chip's title text and its animation
 * switch, and attaches the click listener only on a full pass. Taps arrive at onClickAt, which
 * reads viewData and keyword at that moment.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.model.UxSearchFormSuggestedKeywordUiModel;

import actions.ActionMediator;

public class SearchFormSuggestKeywordBinding extends SearchFormSuggestionKeywordItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public SearchFormSuggestKeywordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the chip view. No view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchFormSuggestKeywordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, because nothing bound here is LiveData.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormSuggestKeywordChipShineView) bindings[1]
            );
        this.chipView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.UxSearchFormSuggestedKeywordUiModel.SuggestedKeywordItemUiModel keyword = this.keyword;
        TextElement suggestedKeywordItemUiModelGetTitle = null;
        com.dordedor.zigzag.domain.model.UxSearchFormSuggestedKeyword.UxSearchFormSuggestedKeywordItem dataValue = null;
        boolean dataValueIsAnimated = false;

        // 0x6 is keyword or invalidateAll. A viewData change (0x1) on its own touches no views.
        if ((dirtyFlags & 0x6L) != 0) {

            if (keyword != null) {
                dataValue = keyword.getData();
            }

            // A null keyword or null data leaves the title null and animation off, and both are
            // still passed to the chip.
            if (dataValue != null) {
                suggestedKeywordItemUiModelGetTitle = dataValue.getTitle();
                dataValueIsAnimated = dataValue.isAnimated();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.chipView.setAnimationEnabled(dataValueIsAnimated);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.chipView, suggestedKeywordItemUiModelGetTitle, null);
        }
        // Only a full pass attaches the listener. It stays in place, and taps use the latest
        // fields.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setViewData(@Nullable ActionMediator viewData) {
        // The mediator is read only at tap time, so bit 0x1 needs no view work.
        this.viewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable UxSearchFormSuggestedKeywordUiModel.SuggestedKeywordItemUiModel keyword) {
        // Bit 0x2 reruns the chip's title and animation setting.
        this.keyword = keyword;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ActionMediator view = this.viewData;
        com.dordedor.zigzag.presentation.model.UxSearchFormSuggestedKeywordUiModel.SuggestedKeywordItemUiModel keyword1 = this.keyword;
        // The keyword is forwarded even when it is null. Only a missing viewData drops the tap.
        if (view != null) {
            view.onClick(callbackArg_0, keyword1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
            // 0x4 lies in both masks, so a full pass sets the chip and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * void androidx.databinding.ViewDataBinding.setVariable(int,java.lang.Object)
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1 and 49 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (1 == variableId) {
            setViewData((ActionMediator) variable);
        } else if (49 == variableId) {
            setKeyword((com.dordedor.zigzag.presentation.model.UxSearchFormSuggestedKeywordUiModel.SuggestedKeywordItemUiModel) variable);
        } else {
            return false;
        }
        return true;
    }

}
