/*
 * Binds a single ZChip root view to two variables: a click handler kept in hashtag and a
 * HashtagUIModel kept in hashtagSection. Each setter records a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, attaches the click listener and
 * corner radius on a full pass, and copies the section's display text onto the chip when the
 * section changes. Clicks reach onClickAt through a ClickCallback, which reads both variables at
 * click time and passes the section's remove action to the handler.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class ChipBinding2 extends UploadHashtagItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.pelribex.design.z_components.button.chip.ZChip chip;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener chipClickListener;
    /**
     * Bit 0x1 marks hashtag, 0x2 marks hashtagSection and 0x4 marks a full invalidation. Starting
     * at -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ChipBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped because the chip is the only bound view, and it lands at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChipBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.chip = (com.pelribex.design.z_components.button.chip.ZChip) bindings[0];
        this.chip.setTag(null);
        setRootTag(root);
        // listeners
        this.chipClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Without this call the first executeBindings pass would skip the listener and corner
        // radius setup, which is gated on bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone matches both masks tested in executeBindings (0x4 and 0x6), so the
                // next pass reapplies every binding.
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
        // Variable ids 1 and 49 are the only ones this layout accepts. Any other id returns false,
        // so the caller knows the variable does not belong here.
        if (1 == variableId) {
            setHashtag((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setHashtagSection((com.dordedor.zigzag.presentation.model.UploadHashtagUIModel.HashtagUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHashtag(@Nullable ItemClickHandler ClickListener) {
        this.hashtag = ClickListener;
        synchronized(this) {
            // executeBindings never tests 0x1, because the handler is only read inside onClickAt.
            // The bit still keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHashtagSection(@Nullable com.dordedor.zigzag.presentation.model.UploadHashtagUIModel.HashtagUIModel Item) {
        this.hashtagSection = Item;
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
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the following pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // hashtagSection.getDisplayText()
        java.lang.String hashtagSectionDisplayText = null;
        // hashtagSection
        com.dordedor.zigzag.presentation.model.UploadHashtagUIModel.HashtagUIModel hashtagSection = this.hashtagSection;

        // 0x6 matches a section change (0x2) or a full invalidation (0x4). For example, after only
        // setHashtagSection, dirtyFlags is 0x2, so the text is refreshed but the listener setup
        // below is skipped. A null section leaves the text null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (hashtagSection != null) {
                    // read hashtagSection.getDisplayText()
                    hashtagSectionDisplayText = hashtagSection.getDisplayText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.chip.setOnClickListener(chipClickListener);
                this.chip.setCornerRadius(this.chip.getResources().getDimension(R.dimen.corner_radius_6));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.chip.setText(hashtagSectionDisplayText);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        boolean hashtagSectionJavaLangObjectNull = false;
        ItemClickHandler clickListener = this.hashtag;
        com.dordedor.zigzag.presentation.model.UploadHashtagUIModel.HashtagUIModel hashtagSection = this.hashtagSection;

        hashtagSectionJavaLangObjectNull = (hashtagSection) != (null);
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Both the handler and the section must be present. If either is null, the click is
        // ignored.
        if ((clickListenerJavaLangObjectNull) && (hashtagSectionJavaLangObjectNull)) {
            clickListener.onAction(callbackArg_0, hashtagSection.getToRemoveAction());
        }
    }
}
