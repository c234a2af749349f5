/*
 * Binds a review filter option model to a custom list view and a title, and sends clicks on the
 * filter button to an item click handler. Setting the handler or the option sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then updates the views for the set bits, with
 * 0x4 as the full pass. The click listener is created once and attached only on the full pass, and
 * it reads the current handler and option at the moment of the click.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * Binds a review filter mOption list. The mOption feeds the list view and the title. Clicks on the
 * filter button go to the event handler.
 */
public class ReviewFilterOptionListBinding2 extends ReviewFilterOptionListBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the item RecyclerView is located by id, and it goes in slot 3 of the 4-slot
        // bindings array.
        sViewsWithIds.put(R.id.rvItemList, 3);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewFilterOptionListView optionListView;
    /**
     * A single listener instance whose clicks arrive at onClickAt with index 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    private long mDirtyFlags = -1L;
    public ReviewFilterOptionListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewFilterOptionListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable local fields, so onFieldChange always returns false. The
        // button, list and title views are passed to the superclass.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.filterButton.setTag(null);
        this.optionListView = (com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewFilterOptionListView) bindings[0];
        this.optionListView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-pass bit. Mask 0x6 pairs it with the option bit, and mask 0x5
                // pairs it with the handler bit.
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
        // Id 1 sets the event handler and id 49 sets the option. Any other id returns false.
        if (1 == variableId) {
            setEventHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setOption((com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel.ReviewFilterOptionListUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEventHandler(@Nullable ItemClickHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel.ReviewFilterOptionListUIModel Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copies both fields into locals, so the pass works from one fixed pair of values.
        ItemClickHandler mEventHandler = this.mEventHandler;
        com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel.ReviewFilterOptionListUIModel mOption = this.mOption;
        java.lang.String optionDisplayTitleText = null;
        // Example: after only setOption, dirtyFlags is 0x2. Mask 0x6 matches, so the list and
        // title update. Masks 0x4 and 0x5 do not match, so the listener and the mediator are left
        // as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mOption != null) {
                    // read mOption.displayTitleText()
                    optionDisplayTitleText = mOption.displayTitleText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on the full pass.
            this.filterButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null mOption is passed straight to the list view, and the title is cleared to null.
            this.optionListView.setItem(mOption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, optionDisplayTitleText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The list view receives the handler as an ActionMediator only when the handler
            // implements that type, and receives null otherwise. This runs on a handler change or
            // a full pass.
            this.optionListView.setActionMediator((mEventHandler instanceof actions.ActionMediator) ? (actions.ActionMediator) mEventHandler : null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int index, android.view.View callbackArg) {
        // mEventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // mEventHandler
        ItemClickHandler mEventHandler = this.mEventHandler;
        // mOption != null
        boolean optionJavaLangObjectNull = false;
        // mOption
        com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel.ReviewFilterOptionListUIModel mOption = this.mOption;


        // Reads the fields as they are at click time, not as of the last bind pass. A handler set
        // after binding but before the next rebind therefore still receives the click.
        eventHandlerJavaLangObjectNull = (mEventHandler) != (null);
        optionJavaLangObjectNull = (mOption) != (null);
        // The click is dropped unless both the handler and the mOption are set. The handler gets
        // mOption.reset(), not the mOption itself.
        if (eventHandlerJavaLangObjectNull) {
            if (optionJavaLangObjectNull) {

                mEventHandler.onItemClick(callbackArg, mOption.reset());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): mEventHandler
        flag 1 (0x2L): mOption
        flag 2 (0x4L): null
    flag mapping end*/
}
