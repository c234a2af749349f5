/*
 * Binds one story item to an icon button. The item's icon resource goes to the image view, its
 * label resource goes to the label text, and a click on the frame is forwarded to the item. There
 * is one variable, so setStoryItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings uses
 * mask 0x3 for content and 0x2 alone for attaching the click listener.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.generated.callback.ClickCallback;

public class StoryComponentBinding extends DdpChildStoryIconButtonBinding implements ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public StoryComponentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the container, 1 the frame, 2 the image and 3 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoryComponentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.ddp.component.story.StoryComponent.StoryItem storyItem = this.storyItem;
        int storyItemLabelRes = 0;
        int storyItemIconRes = 0;

        // Mask 0x3 covers both bits. For example, after setStoryItem the flags are 0x1, 0x1 & 0x3
        // is nonzero, and the icon and label are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both resource ids stay 0, and that 0 is still passed to the two
                // setters below.
                if (storyItem != null) {
                    // read storyItem.getIconRes()
                    storyItemIconRes = storyItem.getIconRes();
                    // read storyItem.getLabelRes()
                    storyItemLabelRes = storyItem.getLabelRes();
                }
        }

        // The click listener does not depend on the item, so only the invalidate bit 0x2 attaches
        // it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.frameLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSrcDrawableRes(this.imageView, storyItemIconRes);
            // An int argument to setText is taken as a string resource id, not as literal text.
            this.labelText.setText(storyItemLabelRes);
        }
    }
    @Override
    public void setStoryItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.story.StoryComponent.StoryItem storyItem) {
        this.storyItem = storyItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void onClickAt(int index, android.view.View v) {
        // storyItem
        com.dordedor.zigzag.presentation.ui.ddp.component.story.StoryComponent storyItem = this.storyItem;


        // A click that arrives while no item is set is ignored.
        if (storyItem != null) {
            storyItem.onClick(v);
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
                // Sets only 0x2, which both branches in executeBindings include, so the listener
                // and content are bound together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49, the same id setStoryItem reports, is accepted; anything else returns false.
        if (49 == variableId) {
            setStoryItem((com.dordedor.zigzag.presentation.ui.ddp.component.story.StoryComponent.StoryItem) variable);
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
        flag 0 (0x1L): storyItem
        flag 1 (0x2L): null
    flag mapping end*/
}
