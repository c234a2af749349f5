/*
 * Binds a ranking-benefit item to a title, a subtitle and an image, and forwards taps on the root
 * to a click handler together with the current item. Bit 0x1 tracks the item, 0x2 the handler and
 * 0x4 a full rebind. The item's views are written under mask 0x5 and the root's click wiring under
 * 0x6, so changing one variable leaves the other's views untouched. Title and subtitle go through
 * a custom-HTML text adapter and the thumbnail through an image-foundation adapter.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class ElementFoundationBinding extends RankingBenefitCardItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1;

    public ElementFoundationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All four slots come from layout tags: 0 root, 1 image, 2 title, 3 description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ElementFoundationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Built once with this binding as its handler. onClickAt ignores the id and reads the
        // variables afresh on each tap.
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both 0x5 and 0x6, so a full rebind rewrites the item views
                // and the click wiring.
                mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setBenefit((MyReviewAvailableUiModel.RankingBenefitGroupUiModel.RankingBenefitItem) variable);
        }
        else if (1 == variableId) {
            setBadge((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefit(@Nullable MyReviewAvailableUiModel.RankingBenefitGroupUiModel.RankingBenefitItem Benefit) {
        this.benefit = Benefit;
        synchronized(this) {
            // Bit 0x1 is for the item and setBadge uses 0x2, so executeBindings can tell which
            // variable changed.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setBadge(@Nullable ItemClickHandler Badge) {
        this.badge = Badge;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MyReviewAvailableUiModel.RankingBenefitGroupUiModel.RankingBenefitItem benefit = this.benefit;
        final ItemClickHandler badge = this.badge;
        // Example: after only setBadge the flags are 0x2, so this mask gives 0 and the text and
        // image are not rewritten.
        final long benefitFlags = dirtyFlags & 0x5L;
        TextElement benefitTitleElement;
        TextElement benefitSubTitleElement;
        ImageFoundation benefitThumbnailValue;

        // A null item leaves all three values null, and they are still passed to the adapters
        // below.
        if (benefitFlags != 0 && benefit != null) {
            benefitTitleElement = benefit.getTitle();
            benefitThumbnailValue = benefit.getThumbnailUrl();
            benefitSubTitleElement = benefit.getSubTitle();
        } else {
            benefitSubTitleElement = null;
            benefitTitleElement = null;
            benefitThumbnailValue = null;
        }
        // Example: after only setBenefit the flags are 0x1, so this mask gives 0 and the click
        // wiring is not touched.
        final long badgeFlags = dirtyFlags & 0x6L;
        // the root is clickable only while a click handler is bound
        boolean badgeJavaLangObjectNull = false;
        if (badgeFlags != 0 && badge != null) {
            badgeJavaLangObjectNull = true;
        }
        if (benefitFlags != 0) {
            ParisBindingAdaptersKt.setImageFoundation(this.image, benefitThumbnailValue, false, false, null, null, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.description, benefitSubTitleElement, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.title, benefitTitleElement, null);
        }
        if (badgeFlags != 0) {
            // The listener is set even when the handler is null. The third argument then marks the
            // root as not clickable.
            ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, badgeJavaLangObjectNull);
        }
    }

    @Override
    public final void onClickAt(int id, View view) {
        ItemClickHandler badge = this.badge;
        // Both are read at tap time. The item may be null and is passed on as is.
        MyReviewAvailableUiModel.RankingBenefitGroupUiModel.RankingBenefitItem benefit = this.benefit;

        // Without a handler the tap is dropped.
        if (badge != null) {
            badge.onClick(view, benefit);
        }
    }
}
