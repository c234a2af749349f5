/*
 * Binds a search form section, made of a segment chip carousel and a content header, to a keyword
 * model and a click handler. The model setter sets bit 0x1, the handler setter sets bit 0x2, and
 * 0x4 is a full refresh; each setter requests a rebind. executeBindings pushes the model's header
 * and keyword items when the model changes, and installs the header's text-button listener only on
 * a full refresh. That listener reports back to onClickAt, which reads the current model and
 * handler at click time, so a handler change alone needs no view work.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.HeaderElement;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormContentHeaderView;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormSegmentChipCarouselView;

import java.util.List;

public class SearchFormChipBinding extends SearchFormSegmentKeywordBinding implements ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These four views carry ids but no binding expressions. They are mapped into slots 2 to 5
        // so the parent class receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hsvChipLineFirst, 2);
        sViewsWithIds.put(R.id.llChipLineFirstContainer, 3);
        sViewsWithIds.put(R.id.hsvChipLineSecond, 4);
        sViewsWithIds.put(R.id.llChipFilterLineContainer, 5);
    }
    @Nullable
    private final View.OnClickListener mCallback3;

    public SearchFormChipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots in all: the carousel root in slot 0, the content header in slot 1
        // and the four id views above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchFormChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SearchFormSegmentChipCarouselView) bindings[0]
            , (HorizontalScrollView) bindings[2]
            , (HorizontalScrollView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (SearchFormContentHeaderView) bindings[1]
            );
        this.segmentChipCarousel.setTag(null);
        this.contentHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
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
        // Any id other than 49 or 1 returns false.
        if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.UxSearchFormSegmentKeywordUIModel) variable);
        }
        else if (1 == variableId) {
            setState((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.UxSearchFormSegmentKeywordUIModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler State) {
        this.mState = State;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, since the handler is only read on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        com.dordedor.zigzag.presentation.model.UxSearchFormSegmentKeywordUIModel item = this.mModel;
        // field item.header
        HeaderElement itemHeader = null;
        // field item.items
        List<com.dordedor.zigzag.presentation.model.UxSearchFormSegmentKeywordUIModel.Item> itemItems = null;

        // Mask 0x5 means a new model or a full refresh. A null model passes a null header and null
        // items along, and still hands the null model itself to setSegmentItem.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.header
                    itemHeader = item.getSearchContentHeader();
                    // read item.items
                    itemItems = item.getSegmentKeywordItemList();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.segmentChipCarousel.setFilterList(itemItems);
            this.contentHeader.setHeaderElement(itemHeader);
            this.contentHeader.setSegmentItem(item);
        }
        // For example, setModel sets 0x1. Then 0x1 & 0x5 rebinds the carousel and header, but 0x1
        // & 0x4 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentHeader.setOnTextButtonClicked(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // item
        com.dordedor.zigzag.presentation.model.UxSearchFormSegmentKeywordUIModel item = this.mModel;
        // presenter
        com.dordedor.zigzag.databinding.ItemClickHandler presenter = this.mState;

        // The click is skipped when the handler or the model is null. Otherwise the clicked view
        // is forwarded with the model's header-button data.
        if (presenter != null && item != null) {




            presenter.onItemClick(callbackArg_0, item.getHeaderButtonTapped());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
