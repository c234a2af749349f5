/*
 * Renders the header of a review attachment list. The uploading state drives the progress bar and
 * the inner container, and the status text shows the item's count against its maximum. A
 * single-click listener on the card forwards the tapped view and the item's header tap value to an
 * ItemClickHandler. The setters set bit 0x1 for the handler and 0x2 for the item. executeBindings
 * reacts only to 0x2 and to the 0x4 invalidate bit, because the handler is read at click time in
 * onClickAt rather than bound.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;

public class ReviewWritingAttachmentHeaderBinding2 extends ReviewWritingAttachmentHeaderBinding implements ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ivCamera has no binding expression, so it is registered by id. It lands in slot 4, which
        // the superclass receives as its ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCamera, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ReviewWritingAttachmentHeaderBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 card, 1 linear layout, 2 status text, 3 progress bar, and 4 the id-only
        // camera image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewWritingAttachmentHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.uploadProgress.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ReviewWritingAttachmentItemModel.AttachmentHeaderItemModel headerItem = this.headerItem;
        boolean headerItemIsUploading = false;
        int headerItemMaxCountValue = 0;
        java.lang.String headerItemCountValueHeaderItemMaxCountValue = null;
        int headerItemCountValue = 0;

        // Mask 0x6 covers the item bit and the invalidate bit. A handler-only change (0x1) skips
        // the whole content pass.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, uploading stays false and both counts stay 0, so the status
                // text is still formatted, with 0 and 0.
                if (headerItem != null) {
                    // read headerItem.isUploading()
                    headerItemIsUploading = headerItem.isUploading();
                    // read headerItem.getMaxCountValue()
                    headerItemMaxCountValue = headerItem.getMaxCount();
                    // read headerItem.getCountValue()
                    headerItemCountValue = headerItem.getCount();
                }


                // read @string/review_writing_photo_count with the count and the maximum count
                headerItemCountValueHeaderItemMaxCountValue = statusText.getResources().getString(R.string.review_writing_photo_count, headerItemCountValue, headerItemMaxCountValue);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The progress bar and the linear layout are both driven by the same uploading flag,
            // through two different adapters.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.uploadProgress, headerItemIsUploading);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.linearLayout, headerItemIsUploading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, headerItemCountValueHeaderItemMaxCountValue);
        }
        // The click listener depends on no variable, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.cardView, this.clickCallback);
        }
    }
    @Override
    public void setViewModel(@Nullable ItemClickHandler viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHeaderItem(@Nullable com.dordedor.zigzag.presentation.model.ReviewWritingAttachmentItemModel.AttachmentHeaderItemModel headerItem) {
        this.headerItem = headerItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void onClickAt(int index, android.view.View v) {
        // viewModel
        ItemClickHandler viewModel = this.viewModel;
        // headerItem
        com.dordedor.zigzag.presentation.model.ReviewWritingAttachmentItemModel.AttachmentHeaderItemModel headerItem = this.headerItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // headerItem != null
        boolean headerItemJavaLangObjectNull = false;



        // Both the handler and the item must be present. A tap that arrives while either is null
        // is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        headerItemJavaLangObjectNull = (headerItem) != (null);
        if (viewModelJavaLangObjectNull && headerItemJavaLangObjectNull) {


            // The fields are read when the tap happens, so a handler set after the last binding
            // pass is still used.
            viewModel.onClick(v, headerItem.getHeaderTap());
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which both branches in executeBindings check, forcing
                // content and the listener to be bound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setViewModel and id 49 to setHeaderItem; the same ids are used for
        // notifyPropertyChanged.
        if (1 == variableId) {
            setViewModel((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setHeaderItem((com.dordedor.zigzag.presentation.model.ReviewWritingAttachmentItemModel.AttachmentHeaderItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): headerItem
        flag 2 (0x4L): null
    flag mapping end*/
}
