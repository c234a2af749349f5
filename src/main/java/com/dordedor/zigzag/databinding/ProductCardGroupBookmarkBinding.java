/*
 * Binds a bookmark product-card-group model to a filter-and-sorting child view that holds an
 * action button, a recycler view and a title text. Three LiveData values from the model are
 * observed under local ids 0 to 2: the filter items, the caption title and the sorting header.
 * Each change sets its own dirty bit, and executeBindings re-reads and pushes only what those bits
 * reach. A click on the action button runs through onClickAt to the model's showAllFilters.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

import java.util.List;

public class ProductCardGroupBookmarkBinding extends DdpBookmarkProductCardGroupFilterAndSortingChildBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // topDivider has no expression but still needs slot 4 so it can be passed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topDivider, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ProductCardGroupBookmarkBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductCardGroupBookmarkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching local ids 0 to 2 in
        // onFieldChange. The slot indices must stay aligned with mapBindings and sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.DDPBookmarkProductCardGroupFilterAndSortingChildView) bindings[0]
            );
        this.actionButton.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.filterAndSortingView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It falls inside 0x1a, 0x1b, 0x1c and 0x1f,
                // and on its own it also sets the click listener and the fixed-size flag.
                mDirtyFlags = 0x10L;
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
        // Only id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setBookmarkModel((com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.BookmarkProductCardGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookmarkModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.BookmarkProductCardGroupModel BookmarkModel) {
        this.bookmarkModel = BookmarkModel;
        synchronized(this) {
            // 0x8 is inside 0x1a, 0x1b and 0x1c, so a new model re-reads all three LiveData
            // values. Since 0x8 & 0x10 is zero, it does not re-attach the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 follow the updateLiveDataRegistration order in executeBindings. Each
        // handler reacts only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeProductCards((androidx.lifecycle.LiveData<List<com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel>>) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.lifecycle.LiveData<com.dordedor.zigzag.paris.element.TextElement>) object, fieldId);
            case 2 :
                return onChangeBookmarkState((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.ProductCardGroupHeader>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductCards(androidx.lifecycle.LiveData<List<com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel>> BookmarkModelProductCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.lifecycle.LiveData<com.dordedor.zigzag.paris.element.TextElement> BookmarkModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookmarkState(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.ProductCardGroupHeader> BookmarkModelBookmarkState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.BookmarkProductCardGroupModel bookmarkModel = this.bookmarkModel;
        androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel>> bookmarkModelProductCards = null;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel> bookmarkModelProductCardsGetValue = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.paris.element.TextElement> bookmarkModelTitleText = null;
        com.dordedor.zigzag.paris.element.TextElement bookmarkModelTitleTextGetValue = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.ProductCardGroupHeader> bookmarkModelBookmarkState = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.ProductCardGroupHeader bookmarkModelBookmarkStateGetValue = null;
        boolean bookmarkModelBookmarkStateGetValueJavaLangObjectNull = false;
        java.lang.String bookmarkModelBookmarkStateGetValueText = null;

        // 0x1f covers all five bits, so any dirty input enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is the filter items bit (0x1), the caption bit (0x2), the model bit (0x8) and
            // the full bit (0x10). Both values are read together because setCaptionAndFilterList
            // needs both. Example: a caption change (0x2) hits 0x1b and 0x1a but not 0x1c.
            if ((dirtyFlags & 0x1bL) != 0) {
                    // Local ids 0 and 1 hold the results of getFilterItems and getCaptionTitle. A
                    // null model leaves both null.
                    if (bookmarkModel != null) {
                        // read bookmarkModel.productCards
                        bookmarkModelProductCards = bookmarkModel.getFilterItems();
                        // read bookmarkModel.titleText
                        bookmarkModelTitleText = bookmarkModel.getCaptionTitle();
                    }
                    // Both registrations run even when only one source changed. Registering null
                    // removes the observer held under that id.
                    updateLiveDataRegistration(0, bookmarkModelProductCards);
                    updateLiveDataRegistration(1, bookmarkModelTitleText);


                    if (bookmarkModelProductCards != null) {
                        // read bookmarkModel.productCards.getValue()
                        bookmarkModelProductCardsGetValue = bookmarkModelProductCards.getValue();
                    }
                    if (bookmarkModelTitleText != null) {
                        // read bookmarkModel.titleText.getValue()
                        bookmarkModelTitleTextGetValue = bookmarkModelTitleText.getValue();
                    }
            }
            // 0x1c is the sorting-header bit (0x4) plus the model and full bits.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (bookmarkModel != null) {
                        // read bookmarkModel.bookmarkState
                        bookmarkModelBookmarkState = bookmarkModel.getSortingHeader();
                    }
                    updateLiveDataRegistration(2, bookmarkModelBookmarkState);


                    // When the header LiveData is null or has no value, the null check below is
                    // true and the title stays null.
                    if (bookmarkModelBookmarkState != null) {
                        // read bookmarkModel.bookmarkState.getValue()
                        bookmarkModelBookmarkStateGetValue = bookmarkModelBookmarkState.getValue();
                    }


                    // read bookmarkModel.bookmarkState.getValue() == null
                    bookmarkModelBookmarkStateGetValueJavaLangObjectNull = (bookmarkModelBookmarkStateGetValue) == (null);
                    if (bookmarkModelBookmarkStateGetValue != null) {
                        // read bookmarkModel.bookmarkState.getValue().text
                        bookmarkModelBookmarkStateGetValueText = bookmarkModelBookmarkStateGetValue.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionButton.setOnClickListener(mCallback36);
            // Applied only on a full invalidation, so the recycler's fixed-size flag is set once
            // per invalidateAll rather than on every data change.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setGoneState receives true when the header value is null. In that case the button
            // text is also set to null, since the title stays unread.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.actionButton, bookmarkModelBookmarkStateGetValueJavaLangObjectNull);
            this.actionButton.setText(bookmarkModelBookmarkStateGetValueText);
        }
        // 0x1a leaves out the filter bit (0x1), so a filter-only change does not re-render the
        // title text.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, bookmarkModelTitleTextGetValue, null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The same caption value is pushed both to titleText above and to the
            // filter-and-sorting view, together with the filter list.
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setCaptionAndFilterList(this.filterAndSortingView, bookmarkModelTitleTextGetValue, bookmarkModelProductCardsGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bookmarkModel != null
        boolean bookmarkModelJavaLangObjectNull = false;
        // bookmarkModel
        com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.BookmarkProductCardGroupModel bookmarkModel = this.bookmarkModel;



        // sourceId is not checked; this binding creates only one callback, with id 1.
        bookmarkModelJavaLangObjectNull = (bookmarkModel) != (null);
        // A click with no model bound does nothing.
        if (bookmarkModelJavaLangObjectNull) {


            bookmarkModel.showAllFilters();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookmarkModel.productCards
        flag 1 (0x2L): bookmarkModel.titleText
        flag 2 (0x4L): bookmarkModel.bookmarkState
        flag 3 (0x8L): bookmarkModel
        flag 4 (0x10L): null
    flag mapping end*/
}
