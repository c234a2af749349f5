/*
 * Binds a PDPExpandableExplanationItemUIModel to a two-text explanation row: the description
 * element goes to title and the name element to body, both through setTextElementUseCustomHtml.
 * The setter sets bit 0x1, invalidateAll sets 0x2, and executeBindings repaints both texts when
 * either bit is set.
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
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import elralor.PDPExpandableExplanationItemUIModel;

public class TextPairBinding extends ViewPdpComponentExpandableExplanationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There is no id map: the root and both text views are found by their layout tags, which the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    public TextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the model is read directly and never observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.body.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask, so the first bind fills both texts.
                mDirtyFlags = 0x2L;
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
        // Only variable id 49 is accepted; other ids return false.
        if (49 == variableId) {
            setExplanation((PDPExpandableExplanationItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a new model has to arrive through setExplanation before the
        // texts change.
        return false;
    }

    @Override
    public void setExplanation(@Nullable PDPExpandableExplanationItemUIModel Explanation) {
        this.explanation = Explanation;
        synchronized(this) {
            // Because the model is not observed, changes inside the same model instance show only
            // after setExplanation or invalidateAll is called again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    // all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setExplanation call made during binding sets 0x1
        // again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextElement explanationName = null;
        TextElement explanationDescription = null;
        PDPExpandableExplanationItemUIModel explanation = this.explanation;
        // With a null model both elements stay null and are still passed to the adapter, so both
        // texts are updated with null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (explanation != null) {
                explanationName = explanation.getName();
                explanationDescription = explanation.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.title, explanationDescription, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.body, explanationName, null);
        }
    }
}
