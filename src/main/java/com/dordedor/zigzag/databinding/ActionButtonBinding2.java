/*
 * Binds a keyword model and an action handler to a single small text button: the model's keyword
 * becomes the button label, and a tap calls the handler with the current model. Each setter stores
 * its value, ORs one dirty bit into mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears all bits at once and updates only what those bits cover.
 * The click listener is attached only on the full-invalidation pass and reads both variables when
 * tapped.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.model.KeywordListUIModel;
import com.pelribex.design.z_components.button.text.ZTextButtonSmall;

public class ActionButtonBinding2 extends RelatedSearchKeywordItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ZTextButtonSmall button;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActionButtonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActionButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange here has no slot
        // to handle and returns false.
        super(bindingComponent, root, 0
            );
        // The button is the only mapped view, at index 0; clearing its tag removes the marker
        // mapBindings used to find it.
        this.button = (ZTextButtonSmall) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        // Created once. It reads item and keywordModel at click time, so replacing either needs
        // no new listener.
        mCallback1 = new ClickCallback(this, 1);
        // Sets only the full-invalidation bit 0x4, so the first pass both attaches the listener
        // and sets the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 already falls inside every mask checked in
                // executeBindings, so pending item and keywordModel bits add nothing.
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
        // Variable ids 1 and 49 route to setItem and setKeywordModel; any other id is reported
        // back as not set.
        if (1 == variableId) {
            setItem((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setKeywordModel((KeywordListUIModel.KeywordUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeywordModel(@Nullable KeywordListUIModel.KeywordUIModel KeywordModel) {
        this.keywordModel = KeywordModel;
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
            // Snapshot and clear under the lock, so a setter that runs during the pass ORs a fresh
            // bit and gets its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeywordListUIModel.KeywordUIModel keywordModel = this.keywordModel;
        String keywordModelKeyword = null;

        // Mask 0x6 is keywordModel (0x2) plus full invalidation (0x4); a change to item alone
        // (0x1) skips the label, since item is only read when the button is tapped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the keyword stays null and null is passed to setText.
                if (keywordModel != null) {
                    // read keywordModel.keyword
                    keywordModelKeyword = keywordModel.getKeyword();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.button.setText(keywordModelKeyword);
        }
    }

    @Override
    public final void onClickAt(int index, View view) {
        // localize variables for thread safety
        ActionMediator item = this.item;
        KeywordListUIModel.KeywordUIModel keywordModel = this.keywordModel;
        // With no item a tap does nothing; keywordModel is passed along even when null.
        if (item != null) {




            item.onClick(view, keywordModel);
        }
    }
    @Override
    public void setItem(@Nullable ActionMediator Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): keywordModel
        flag 2 (0x4L): null
    flag mapping end*/
}
