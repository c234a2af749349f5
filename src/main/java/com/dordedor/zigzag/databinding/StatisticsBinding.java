/*
 * Fills a statistics overlay with five texts read from a ScreenImageUsage item. The texts are the
 * screen name, average and maximum image bytes, and average and maximum content length. setItem
 * stores the item, raises bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock and rewrites all five texts when bit 0x1 or the full-invalidate bit 0x2 is set.
 * Changes inside the same item are not observed, so new values appear only after setItem is called
 * again or the binding is invalidated.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class StatisticsBinding extends ImageStatisticsDebugOverlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toggle image, grid and top spacer have ids but no bound expression, and they sit in
        // slots 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivToggle, 6);
        sViewsWithIds.put(R.id.glStatistics, 7);
        sViewsWithIds.put(R.id.spacingTop, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstText;
    @NonNull
    private final android.widget.TextView secondText;
    @NonNull
    private final android.widget.TextView thirdText;
    @NonNull
    private final android.widget.TextView fourthText;

    public StatisticsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped: the root at 0, statsText at 1, the four value texts at 2 to 5 and
        // the three id-mapped views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StatisticsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The superclass receives the grid, toggle image, spacer and statsText, while the four
        // value texts stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[3];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[4];
        this.thirdText.setTag(null);
        this.fourthText = (android.widget.TextView) bindings[5];
        this.fourthText.setTag(null);
        this.statsText.setTag(null);
        setRootTag(root);
        // Sets only 0x2, so the first bind writes all five texts, which come out empty while no
        // item is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setItem that runs during this pass raises 0x1 again and is picked up by the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        app.obdeno.model.ScreenImageUsage item = this.item;

        long currentDirtyFlags = dirtyFlags;
        java.lang.String statsTextString = null;
        java.lang.String itemMaxImageBytesText = null;
        java.lang.String itemAverageImageBytesText = null;
        java.lang.String itemAverageContentLengthText = null;
        java.lang.String itemMaxContentLengthText = null;

        // Mask 0x3 covers an item change (0x1) and a full invalidate (0x2).
        if ((currentDirtyFlags & 0x3L) != 0) {
            // read item
            if (item != null) {
                // read item.screen
                statsTextString = item.getScreenName();
                // read item.maxImageBytesText
                itemMaxImageBytesText = item.getMaxImageBytesText();
                // read item.averageImageBytesText
                itemAverageImageBytesText = item.getAverageImageBytesText();
                // read item.averageContentLengthText
                itemAverageContentLengthText = item.getAverageContentLengthText();
                // read item.maxContentLengthText
                itemMaxContentLengthText = item.getMaxContentLengthText();
            }
        }
        // With a null item every string stays null, so all five texts are emptied rather than
        // keeping their old values.
        if ((currentDirtyFlags & 0x3L) != 0) {

            // firstText and secondText get average then maximum image bytes; thirdText and
            // fourthText get average then maximum content length; statsText gets the screen name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, itemAverageImageBytesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, itemMaxImageBytesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, itemAverageContentLengthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, itemMaxContentLengthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statsText, statsTextString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setItem(@Nullable app.obdeno.model.ScreenImageUsage Item) {
        // 86 is the id setVariable routes here; passing the same instance again still raises 0x1
        // and rebinds.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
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
                // This assigns rather than ORs, because 0x2 alone passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value of another type makes the cast throw ClassCastException.
        if (86 == variableId) {
            setItem((app.obdeno.model.ScreenImageUsage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed (0 local fields), so no field change ever arrives.
        return false;
    }
}
// flag mapping
//         flag 0 (0x1L): item
//         flag 1 (0x2L): null
//flag mapping end
