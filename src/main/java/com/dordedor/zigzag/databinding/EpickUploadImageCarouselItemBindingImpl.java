/*
 * Concrete binding for an image carousel item. It loads a StyleUIModel's image URL into the
 * ImageView, sizes the root ConstraintLayout from the style's column count and ratio, and turns
 * clicks on the root into ItemClickHandler.onItemClick calls. Setters record which input changed
 * as a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock and updates only the views that depend on them. The click listener is attached on the
 * full-refresh bit and reads the current handler and style at click time, so changing the handler
 * needs no view update.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class EpickUploadImageCarouselItemBindingImpl extends EpickUploadImageCarouselItemBindingBase implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public EpickUploadImageCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the tree: index 0 is the root ConstraintLayout and index 1 is
        // the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpickUploadImageCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags drops the markers used to locate these views during mapping.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in onClickAt. This binding has a single callback, so the id
        // is not checked there.
        this.clickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Makes the first executeBindings apply every value, including the click listener.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Assigning it, rather than OR-ing, replaces the
                // all-ones initial value, so only defined bits remain.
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
        // Variable id 1 maps to the handler and 49 to the style. Any other id is ignored and
        // reported with false.
        if (1 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setStyle((com.dordedor.zigzag.presentation.model.ListItemUIModel.StyleUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ItemClickHandler EventHandler) {
        this.handler = EventHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler. No binding step is keyed to it alone, because onClickAt
            // reads the handler itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.dordedor.zigzag.presentation.model.ListItemUIModel.StyleUIModel ItemModel) {
        this.style = ItemModel;
        synchronized(this) {
            // Bit 0x2 marks the style. Together with 0x4 it forms the 0x6 mask that reloads the
            // image and size.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable field ever reports a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during binding
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ListItemUIModel.StyleUIModel itemModel = this.style;
        java.lang.Float itemModelGetColumnCount = null;
        float itemModelGetRatio = 0f;
        java.lang.String itemModelGetImageUrl = null;

        // Runs on a style change (0x2) or a full refresh (0x4); a handler-only change (0x1) skips
        // it. With a null style, the URL and column count stay null and the ratio stays 0f, and
        // these are still passed to the adapters below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (itemModel != null) {
                    // read itemModel.imageUrl
                    itemModelGetImageUrl = itemModel.getImageUrl();
                    // read itemModel.ratio
                    itemModelGetRatio = itemModel.getRatio();
                    // read itemModel.columnCount
                    itemModelGetColumnCount = itemModel.getColumnCount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImage(this.imageView, itemModelGetImageUrl, null, null, null, null, null, null, null);
            // Column count and ratio come from the style. The two spacing values are looked up
            // from resources each time this line runs.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setColumnLayoutSize(this.rootLayout, itemModelGetColumnCount, 0f, this.rootLayout.getResources().getDimension(R.dimen.spacing_2), this.rootLayout.getResources().getDimension(R.dimen.spacing_16), false, itemModelGetRatio);
        }
        // Only the full-refresh bit attaches the listener, so it is set after construction or
        // invalidateAll, not on every style change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler eventHandler = this.handler;
        com.dordedor.zigzag.presentation.model.ListItemUIModel.StyleUIModel itemModel = this.style;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull;



        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // With no handler set, the click is dropped. The style passed along may be null.
        if (eventHandlerJavaLangObjectNull) {


            eventHandler.onItemClick(callbackArg_0, itemModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
