/*
 * Binds a "see all" item layout: a ConstraintLayout root holding one tertiary gray button. The
 * button's text comes from a SeeAllReviewItem, and its clicks go to an ItemClickHandler. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears those bits under the lock, then updates only the views the bits touch. The
 * click listener is a single ClickCallback created in the constructor and attached once. onClickAt
 * reads the current handler and model at click time, so changing the handler needs no view update.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ButtonTertiaryGrayBinding extends ReviewListSeeAllItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium seeAllButton;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Dirty bits: 0x1 is the event handler, 0x2 the see-all model and 0x4 a full rebind. The value
     * starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ButtonTertiaryGrayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 2 tagged views; the private constructor then reads index
        // 0 as the root layout and index 1 as the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ButtonTertiaryGrayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping so the views no longer carry the binding markers
        // mapBindings looked for.
        this.rootLayout.setTag(null);
        this.seeAllButton = (com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium) bindings[1];
        this.seeAllButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x4 bit alone makes executeBindings redo every
                // binding, since each mask it tests includes 0x4.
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
        // 1: event handler variable, 49: item model variable
        if (1 == variableId) {
            setEventHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setSeeAllModel((com.dordedor.zigzag.presentation.model.ReviewListItem.SeeAllReviewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so a new handler updates no view; onClickAt
            // picks it up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSeeAllModel(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.SeeAllReviewItem SeeAllModel) {
        this.seeAllModel = SeeAllModel;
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
            // Reading and clearing together under the lock means a setter that runs during the
            // bind sets fresh bits and causes another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ReviewListItem.SeeAllReviewItem seeAllModel = this.seeAllModel;
        java.lang.String seeAllModelButtonText = null;

        // 0x6 matches a model change or a full rebind. Example: after only setSeeAllModel the
        // flags are 0x2, so the text is rebound but the listener is not reattached; a null model
        // leaves the text null.
        if ((dirtyFlags & 0x6L) != 0L) {



                if (seeAllModel != null) {
                    // read seeAllModel.buttonText
                    seeAllModelButtonText = seeAllModel.getButtonText();
                }
        }
        // Only a full rebind reattaches the listener, so it is set once after construction or
        // after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.seeAllButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeAllButton, seeAllModelButtonText);
        }
    }

    @Override
    public final void onClickAt(int sourceIndex, android.view.View view) {
        // localize variables for thread safety
        // seeAllModel
        com.dordedor.zigzag.presentation.model.ReviewListItem.SeeAllReviewItem seeAllModel = this.seeAllModel;
        // eventHandler
        com.dordedor.zigzag.databinding.ItemClickHandler eventHandler = this.eventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // A null handler makes the click do nothing; the model may be null and is passed as is.
        if (eventHandlerJavaLangObjectNull) {


            eventHandler.onClick(view, seeAllModel);
        }
    }

}
