/*
 * Keeps a review-writing item layout in step with a ReviewWritingContentUIModel. The constructor
 * locates 29 views, hands them to the parent binding's fields and schedules a first bind.
 * setReviewItem, called directly or through setVariable with id 49, stores the model, marks it
 * dirty and requests a rebind. executeBindings then copies the model's placeholder into editText's
 * hint and its three text elements into textView5, textView7 and textView8. A long of dirty bits,
 * read and written under synchronized(this), is the only state shared between the setter and the
 * binding pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGraySmall;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGraySmall;
import com.pelribex.design.z_components.button.text.ZTextButtonSmall;

import ai.write.ReviewWritingContentUIModel;

public class AiKeywordWriteBinding extends ReviewWritingRenewalItemContentBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 0 to 4 are absent from this id table: the root, three text views and editText. Those
     * five are found through their binding tags instead.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Root view taken from slot 0.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending-change bits; zero means the views already reflect reviewItem.
     */
    private long mDirtyFlags;

    // Views that have ids, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvMileage, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.llBonusCondition, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivMediaCheck, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivTextCheck, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.flAttachmentContainer, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvAttachment, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.flInputContainer, 11);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.clKeywordChips, 12);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.llKeywordHeader, 13);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivKeywordMotion, 14);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvKeywordTitle, 15);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btnKeywordChange, 16);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.llKeywordChipContainer, 17);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvInputCount, 18);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.clAiBanner, 19);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvAiGuide, 20);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivAiInfo, 21);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btnAiGenerate, 22);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.llKeywordBanner, 23);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivKeywordBannerMotion, 24);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvKeywordBannerText, 25);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivKeywordBannerInfo, 26);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivKeywordBannerArrow, 27);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btnKeywordRegenerate, 28);
    }

    public AiKeywordWriteBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Allocates 29 slots, one more than the highest index (28) in the id table, so every
        // mapped view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private AiKeywordWriteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable local fields is why onFieldChange can always return false. Each
        // cast pairs a slot with a parent field: slot 4 becomes editText, and slot 22
        // (btnAiGenerate) is the first view passed.
        super(bindingComponent, root, 0, (ZButtonSecondaryGraySmall) bindings[22], (ZTextButtonSmall) bindings[16], (ZButtonTertiaryGraySmall) bindings[28], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[12], (KeyPreImeImplementableEditText) bindings[4], (FrameLayout) bindings[9], (FrameLayout) bindings[11], (ImageView) bindings[21], (ImageView) bindings[27], (ImageView) bindings[26], (LottieAnimationView) bindings[24], (LottieAnimationView) bindings[14], (ImageView) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[23], (LinearLayout) bindings[17], (LinearLayout) bindings[13], (RecyclerView) bindings[10], (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[25], (TextView) bindings[15], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        // Setting -1 marks every bit dirty until invalidateAll narrows the flags to the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        // The tags that located these views are cleared once the views have been captured.
        this.editText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.textView8.setTag(null);
        this.textView7.setTag(null);
        this.textView5.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first pass. With reviewItem still null, that pass clears the hint and
        // gives null elements to the three text views.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setReviewItem until the next pass.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. The value 2 on its own still passes the 3 mask in
            // executeBindings, so every bound view is refreshed.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 49 belongs to this layout; any other id returns false so the caller knows it was
        // not handled. A non-null value of another type throws ClassCastException at the cast.
        if (49 != variableId) {
            return false;
        }
        setReviewItem((ReviewWritingContentUIModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is ever registered, so there is no field change to react
        // to.
        return false;
    }

    @Override // com.dordedor.zigzag.databinding.ReviewWritingRenewalItemContentBinding
    public void setReviewItem(@androidx.annotation.Nullable ReviewWritingContentUIModel reviewItem) {
        // The field is stored before the dirty bit is set, so any pass triggered by that bit reads
        // the new model.
        this.reviewItem = reviewItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners under the same id 49 that setVariable accepts.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock. A setReviewItem arriving mid-pass
            // therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReviewWritingContentUIModel reviewItem = this.reviewItem;
        // Bit 0: review item changed, bit 1: full rebind
        long reviewItemDirty = dirtyFlags & 3L;
        TextElement mediaTitleElement;
        TextElement bonusGuideElement;
        String placeholderText;
        TextElement aiGenerateMileageElement;
        // For a null item all four values stay null, so the hint is cleared and null elements are
        // pushed rather than skipped.
        if (reviewItemDirty != 0L && reviewItem != null) {
            mediaTitleElement = reviewItem.getTitle();
            bonusGuideElement = reviewItem.getMediaMileageText();
            placeholderText = reviewItem.getPlaceholder();
            aiGenerateMileageElement = reviewItem.getTextMileageText();
        } else {
            mediaTitleElement = null;
            bonusGuideElement = null;
            aiGenerateMileageElement = null;
            placeholderText = null;
        }
        // Example: right after invalidateAll the flags are 2, and 2 & 3 = 2, so this block runs.
        // With flags of 0 nothing is touched.
        if (reviewItemDirty != 0L) {
            this.editText.setHint(placeholderText);
            // getTextMileageText goes to textView8, getMediaMileageText to textView7 and getTitle
            // to textView5.
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.textView8, aiGenerateMileageElement, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.textView7, bonusGuideElement, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.textView5, mediaTitleElement, null);
        }
    }
}
