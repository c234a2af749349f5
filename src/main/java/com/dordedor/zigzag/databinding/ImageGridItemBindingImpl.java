/*
 * Binds a grid cell whose root ConstraintLayout is clickable, with a Space spacer sized from the
 * style and a TextView showing the style's button text. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits and
 * runs only the adapters whose masks match. A root click goes through a ClickCallback into
 * onClickAt, which hands the clicked view and the current style to the thumbnail handler. The
 * constructor ends with invalidateAll, so the first pass applies every adapter.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class ImageGridItemBindingImpl extends ViewStyleCarouselMoreBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mapBindings places the view with id ivMore in slot 3, which the constructor passes to
        // the superclass as the ImageView.
        sViewsWithIds.put(R.id.ivMore, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Created in the constructor with source id 1 and this class as handler; onClickAt ignores the
     * id because this is the only callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ImageGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 is the root, 1 and 2 are found through their layout tags, and 3
        // through the id mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.mRootLayout.setTag(null);
        this.spacer.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Must come after the callback is created, since the pass it schedules installs that
        // callback as the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone passes both the 0xa and 0x9 masks, so a
                // full invalidation reapplies every adapter.
                mDirtyFlags = 0x8L;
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
        // Ids 61, 49 and 1 match the ids each setter passes to notifyPropertyChanged; any other id
        // changes nothing and returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (61 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (49 == variableId) {
            setStyle((com.dordedor.zigzag.presentation.model.ListItemUIModel.CarouselMoreUIModel) variable);
        }
        else if (1 == variableId) {
            setThumbnail((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            // Bit 0x1 reaches only the padding branch, whose mask 0x9 covers this bit and the
            // full-invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.dordedor.zigzag.presentation.model.ListItemUIModel.CarouselMoreUIModel Style) {
        this.style = Style;
        synchronized(this) {
            // Bit 0x2 reaches the spacer and text branch through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setThumbnail(@Nullable ItemClickHandler Thumbnail) {
        this.thumbnail = Thumbnail;
        synchronized(this) {
            // No branch in executeBindings tests 0x4. The click handler reads thumbnail when the
            // click happens, so a new value applies from the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock the setters use means a setter that runs during
            // this pass leaves a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        // Each field is read once, so the whole pass works from one value of each.
        com.dordedor.zigzag.presentation.model.ListItemUIModel.CarouselMoreUIModel style = this.style;
        app.ui.ButtonUIModel styleButtonUIModel = null;
        java.lang.Float styleImageRatio = null;
        java.lang.Float styleColumnCount = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // A null style leaves all three values null, and the adapters below still receive
            // them.
            if (style != null) {
                // read style.buttonUIModel
                styleButtonUIModel = style.getData();
                // read style.imageRatio
                styleImageRatio = style.getImageRatio();
                // read style.columnCount
                styleColumnCount = style.getColumnCount();
            }
        }

        // Only a full invalidation installs the click listener; onClickAt reads thumbnail and
        // style at click time, so later changes need no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.mRootLayout, mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Only the column count comes from the style; the other size arguments are fixed
                // at zero and false.
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setColumnLayoutSize(this.spacer, styleColumnCount, 0f, 0f, 0f, false, 0f);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHeightRatio(this.spacer, styleImageRatio, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindUxButtonText(this.countText, styleButtonUIModel, java.lang.Boolean.FALSE);
        }
        // Example: setCount(12) alone sets 0x1; 0x1 & 0x9 is nonzero while 0x1 & 0xa is zero, so
        // only the padding adapter runs.
        if ((dirtyFlags & 0x9L) != 0) {

                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setPaddingDp(this.countText, count);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // style
        com.dordedor.zigzag.presentation.model.ListItemUIModel.CarouselMoreUIModel style = this.style;
        // thumbnail
        ItemClickHandler thumbnail = this.thumbnail;
        // thumbnail != null
        boolean thumbnailJavaLangObjectNull = false;



        thumbnailJavaLangObjectNull = (thumbnail) != (null);
        // With no handler set, the click is dropped.
        if (thumbnailJavaLangObjectNull) {





            // Passes the style as it stands at click time, which may be null.
            thumbnail.onClick(callbackArg_0, style);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): style
        flag 2 (0x4L): thumbnail
        flag 3 (0x8L): null
    flag mapping end*/
}
