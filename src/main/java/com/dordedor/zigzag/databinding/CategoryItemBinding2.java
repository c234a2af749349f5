/*
 * Binds a popular-keyword row of four views (container, title, subtitle, icon) to a
 * PopularKeywordItem and an ActionMediator. Each setter stores its value, sets a dirty bit and
 * asks for a rebind. executeBindings reads and clears those bits under the lock, then writes the
 * item's ranking text, keyword, icon drawable and tint colour. A tap on the container goes through
 * the ClickCallback to onClickAt, which passes the current item to the handler.
 */
package com.dordedor.zigzag.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.ActionMediator;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel.PopularKeywordItem;

public class CategoryItemBinding2 extends SearchFormPopularKeywordItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CategoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are filled by the private constructor: 0 container, 1 title, 2 subtitle,
        // 3 icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mContainer = (LinearLayout) bindings[0];
        // Once a view is mapped, its layout tag is cleared, and setRootTag then ties the root to
        // this binding.
        this.mContainer.setTag(null);
        this.mTitle = (TextView) bindings[1];
        this.mTitle.setTag(null);
        this.mSubtitle = (TextView) bindings[2];
        this.mSubtitle.setTag(null);
        this.mIcon = (ImageView) bindings[3];
        this.mIcon.setTag(null);
        setRootTag(root);
        // The single callback is created with source id 1; onClickAt ignores the id because this
        // row has only one clickable view.
        mClickCallback = new ClickCallback(this, 1);
        // This replaces the all-ones starting value of mDirtyFlags with bit 0x4 alone. The 0x6 and
        // 0x4 masks in executeBindings both cover that bit, so the first pass attaches the
        // listener and binds the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because bit 0x4 already forces every binding step, so
                // the other bits add nothing.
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
        // Unknown ids return false so the caller knows this binding has no such variable; a value
        // of the wrong type fails the cast.
        if (1 == variableId) {
            setHandler((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setKeywordItem((PopularKeywordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ActionMediator Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a new handler changes no
            // view. onClickAt reads the field at tap time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setKeywordItem(@Nullable PopularKeywordItem KeywordItem) {
        this.keywordItem = KeywordItem;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the texts, icon and tint are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means a setter called during this pass sets
            // fresh bits for the next pass, and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopularKeywordItem keywordItem = this.keywordItem;
        String keywordItemRankingText = null;
        String keywordItemKeyword = null;
        Drawable keywordItemIconDrawable = null;
        Context getContext = null;
        int keywordItemIconResId = 0;
        int keywordItemColorResId = 0;

        // 0x6 is keywordItem (0x2) or full invalidate (0x4). For example, after only
        // setKeywordItem the flags are 0x2: 0x2 & 0x6 is non-zero, so the views refresh, and 0x2 &
        // 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item the texts stay null and both resource ids stay 0, which clears
                // the row's content.
                if (keywordItem != null) {
                    // read keywordItem.colorResId
                    keywordItemColorResId = keywordItem.getColorResId();
                    // read keywordItem.keyword
                    keywordItemKeyword = keywordItem.getKeyword();
                    // read keywordItem.iconResId
                    keywordItemIconResId = keywordItem.getIconResId();
                    // read keywordItem.rankingText
                    keywordItemRankingText = keywordItem.getRankingText();
                }

                // read getRoot().getContext()
                getContext = getRoot().getContext();

                // read getContext().getDrawable(keywordItemIconResId)
                if (keywordItemIconResId != 0) {
                    // Resource id 0 is never a valid resource, so the lookup is skipped and a null
                    // drawable clears the icon.
                    keywordItemIconDrawable = getContext.getDrawable(keywordItemIconResId);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidate.
            this.mContainer.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title shows the ranking text and the subtitle shows the keyword.
            TextViewBindingAdapter.setText(this.mTitle, keywordItemRankingText);
            TextViewBindingAdapter.setText(this.mSubtitle, keywordItemKeyword);
            ImageViewBindingAdapter.setImageDrawable(this.mIcon, keywordItemIconDrawable);
            BindingAdapterFunctions.setImageTintColorRes(this.mIcon, keywordItemColorResId);
        }
    }
    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler
        ActionMediator handler = this.handler;
        // keywordItem
        PopularKeywordItem keywordItem = this.keywordItem;

        boolean handlerJavaLangObjectNull = false;

        // With no handler a tap is ignored. A null keywordItem is still passed through when a
        // handler is set.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onItemClick(callbackArg_0, keywordItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): keywordItem
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final TextView mTitle;
    @NonNull
    private final TextView mSubtitle;
    @NonNull
    private final ImageView mIcon;
    /**
     * Created once in the constructor and reused each time a full invalidate attaches it.
     */
    @Nullable
    private final View.OnClickListener mClickCallback;
}
