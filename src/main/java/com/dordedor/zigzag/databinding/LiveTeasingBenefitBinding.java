/*
 * Keeps a benefit row's two text views in step with a model set through setBenefit or setVariable.
 * Setting the model marks a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock, reads the model once and writes the margin and both text
 * elements together. Nothing is observed, so the views change only when the model is set again or
 * the whole binding is invalidated.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.benefit.DDPLiveTeasingBenefitUiModel;

/**
 * Binds a DDPLiveTeasingBenefitUiModel: the number goes into title, and the description and end
 * margin go into benefitText. Dirty bits: 1 mBenefit set, 2 full rebind.
 */
public class LiveTeasingBenefitBinding extends LiveTeasingBenefitItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll sets it
     * to 2.
     */
    private long dirtyFlags = -1;

    @NonNull
    
    private final ConstraintLayout rootLayout;

    @NonNull
    
    private final TextView benefitText;

    public LiveTeasingBenefitBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // VIEWS_WITH_IDS is null, so no view in the 3 slots is looked up by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private LiveTeasingBenefitBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // There are 3 slots: 0 is the root, 1 is the title held by the superclass, and 2 is the
        // mBenefit text kept here. There are no observed fields.
        super(dataBindingComponent, view, 0, (TextView) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.benefitText = textView;
        textView.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        float f11;
        TextElement textElement;
        TextElement textElement2;
        long j11;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setBenefit that runs during the
            // pass then sets a fresh bit and triggers another pass, so its change is not lost.
            j11 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once. A model set after this line is picked up by the pass its own
        // dirty bit schedules.
        DDPLiveTeasingBenefitUiModel dDPLiveTeasingBenefitUiModel = this.mBenefit;
        // Mask 3 covers either bit. A null mBenefit still binds, with margin 0 and null text
        // elements.
        if ((j11 & 3) == 0 || dDPLiveTeasingBenefitUiModel == null) {
            f11 = 0.0f;
            textElement = null;
            textElement2 = null;
        } else {
            f11 = dDPLiveTeasingBenefitUiModel.getMarginEnd();
            TextElement number = dDPLiveTeasingBenefitUiModel.getNumber();
            textElement2 = dDPLiveTeasingBenefitUiModel.getDescription();
            textElement = number;
        }
        // Example: right after invalidateAll the flags are 2, and 2 & 3 = 2. All three views are
        // written even while mBenefit is null, so both texts get null and the end margin gets 0.
        if ((j11 & 3) != 0) {
            BindingAdapterFunctions.setMarginsFromValues(this.benefitText, null, null, null, f11);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.benefitText, textElement2, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.title, textElement, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, as distinct from bit 1 for a new model. Both fall inside
            // executeBindings' mask 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i11, @Nullable Object obj) {
        // Only id 49, the id setBenefit notifies with, is accepted. Any other id returns false,
        // which tells the caller this layout has no such variable.
        if (49 != i11) {
            return false;
        }
        setBenefit((DDPLiveTeasingBenefitUiModel) obj);
        return true;
    }

    @Override
    public void setBenefit(@Nullable DDPLiveTeasingBenefitUiModel dDPLiveTeasingBenefitUiModel) {
        // The field is assigned before the dirty bit is set, so any pass that sees the bit also
        // reads the new model.
        this.mBenefit = dDPLiveTeasingBenefitUiModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notifyPropertyChanged informs observers of this binding that the model changed.
        // requestRebind then schedules the pass that writes the views.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i11, Object obj, int i12) {
        return false;
    }
}
