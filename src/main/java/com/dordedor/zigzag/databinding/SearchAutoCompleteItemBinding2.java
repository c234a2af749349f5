/*
 * Binds a keyword-history row in search autocomplete to a KeywordHistoryItemModel and a click
 * mediator using Android Data Binding. When the history model changes, executeBindings reads its
 * data once. It pushes the image URL to the avatar, the sub text and its visibility to titleText,
 * and the highlighted keyword as HTML to dateText. The root's click listener is attached only on
 * the initial pass. A click forwards the view and the current history model to the label's
 * onItemClick, and the label is read at click time rather than bound.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchAutoCompleteItemBinding2 extends SearchAutoCompleteHistoryItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    public SearchAutoCompleteItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Uses four slots: 0 is the root layout and 1 the avatar. Slots 2 and 3 are the two
        // TextViews, which are handed to the superclass in the order 3 then 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchAutoCompleteItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, so onFieldChange never dirties anything.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.image.avatar.ZAvatarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Bit 0x4 is in the 0x5 mask and in the lone 0x4 check, so the first pass fills the row
        // and attaches the listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type fails the cast.
        if (49 == variableId) {
            setSearchHistory((com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel.KeywordHistoryItemModel) variable);
        }
        else if (1 == variableId) {
            setLabel((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHistory(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel.KeywordHistoryItemModel SearchHistory) {
        this.searchHistory = SearchHistory;
        synchronized(this) {
            // Bit 0x1 is in 0x5, so a new history model reruns all four view updates but does not
            // touch the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setLabel(@androidx.annotation.Nullable actions.ActionMediator Label) {
        this.label = Label;
        synchronized(this) {
            // Bit 0x2 is in neither 0x5 nor 0x4. A label change alone runs executeBindings with no
            // view work, since onClickAt reads label directly.
            mDirtyFlags |= 0x2L;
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
        // Snapshots and clears the flags under the lock, so a setter that races this pass marks
        // its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searchHistoryHasSubTextValue = false;
        com.dordedor.zigzag.domain.model.SearchAutoComplete.KeywordHistory searchHistoryItemData = null;
        java.lang.String searchHistoryItemDataTypicalImageUrl = null;
        com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel.KeywordHistoryItemModel searchHistory = this.searchHistory;
        java.lang.String searchHistoryItemDataKeywordHighlighted = null;
        java.lang.String searchHistoryItemDataSubText = null;

        if (((dirtyFlags & 0x5L) != 0L)) {


                // A null history model leaves the data null, hasSubTextValue false and all three
                // strings null, and those values still go to the adapters below.
                if (searchHistory != null) {
                    // read searchHistory.itemData
                    searchHistoryItemData = searchHistory.getData();
                    // read searchHistory.hasSubTextValue()
                    searchHistoryHasSubTextValue = searchHistory.getHasSubTextValue();
                }


                // A model with null data still supplies hasSubTextValue, while the three strings
                // stay null.
                if (searchHistoryItemData != null) {
                    // read searchHistory.itemData.typicalImageUrl
                    searchHistoryItemDataTypicalImageUrl = searchHistoryItemData.getTypicalImageUrl();
                    // read searchHistory.itemData.keywordHighlighted
                    searchHistoryItemDataKeywordHighlighted = searchHistoryItemData.getKeywordHighlighted();
                    // read searchHistory.itemData.subText
                    searchHistoryItemDataSubText = searchHistoryItemData.getSubText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the URL is supplied; null is passed for each of the adapter's seven remaining
            // parameters.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setImageUrl(this.avatar, searchHistoryItemDataTypicalImageUrl, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, searchHistoryItemDataSubText);
            // Both calls use the same model, so a row without a sub-text value gets visible=false
            // on titleText.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.titleText, searchHistoryHasSubTextValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHtmlText(this.dateText, searchHistoryItemDataKeywordHighlighted, false, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached with setOnClickListener directly, not through a binding adapter, and only
            // on the initial pass.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        @androidx.annotation.Nullable
        com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel.KeywordHistoryItemModel searchHistory = this.searchHistory;
        @androidx.annotation.Nullable
        actions.ActionMediator label = this.label;
        boolean labelJavaLangObjectNull = false;

        labelJavaLangObjectNull = (label) != (null);
        if (labelJavaLangObjectNull) {

            label.onItemClick(callbackArg_0, (searchHistory));
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): searchHistory
        flag 1 (0x2L): label
        flag 2 (0x4L): null
    flag mapping end*/
}
