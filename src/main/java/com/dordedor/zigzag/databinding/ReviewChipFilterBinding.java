/*
 * Binds one review filter chip to a topic model and a click handler. The model's title and
 * selected state drive the chip's text and checked state, and a click forwards the chip view and
 * the current model to the handler. Setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings applies only the parts whose bits are set. The click path reads the fields when
 * the click happens rather than at bind time.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ReviewChipFilterBinding extends ReviewListItemFilterListTopicItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ReviewChipFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the chip is both the root and the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReviewChipFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewChipFilter) bindings[0]
            );
        this.chipFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it drives the one-time setup block and, through mask
                // 0x6, the text and checked state.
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
        // Id 1 stores the click handler through setTopic and id 49 the topic model through
        // setFilter; unknown ids return false.
        if (1 == variableId) {
            setTopic((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setFilter((com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem.TopicUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Topic) {
        this.topic = Topic;
        synchronized(this) {
            // 0x1 is in no mask tested by executeBindings, so a new handler changes no view;
            // onClickAt picks it up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem.TopicUiModel Filter) {
        this.filter = Filter;
        synchronized(this) {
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
        com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem.TopicUiModel filter = this.filter;
        boolean filterIsSelected = false;
        java.lang.String filterGetTitle = null;

        // With a null filter the title stays null and selected stays false, so the chip is shown
        // unchecked with null text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (filter != null) {
                    // read filter.title
                    filterGetTitle = filter.getTitle();
                    // read filter.isSelected
                    filterIsSelected = filter.isSelected();
                }
        }
        // Listener, null image and outline clipping are set only on a full rebind; clipping is
        // skipped below API 21, where setClipToOutline does not exist.
        if ((dirtyFlags & 0x4L) != 0) {

            this.chipFilter.setOnClickListener(mCallback2);
            this.chipFilter.setImage((java.lang.String) null);
            if(getBuildSdkInt() >= 21) {

                this.chipFilter.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.chipFilter.setChecked(filterIsSelected);
            this.chipFilter.setText(filterGetTitle);
        }
    }
    @Override
    public final void onClickAt(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // topic
        com.dordedor.zigzag.databinding.ItemClickHandler topic = this.topic;
        // filter
        com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem.TopicUiModel filter = this.filter;
        // topic != null
        boolean topicJavaLangObjectNull = false;



        topicJavaLangObjectNull = (topic) != (null);
        // A click with no handler is ignored; a null filter is still passed to a non-null handler.
        if (topicJavaLangObjectNull) {




            topic.onItemClick(callbackArg_0, filter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
