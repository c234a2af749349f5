/*
 * Hands a gauge-bar model and a presenter to a custom gauge view at the layout root, while
 * fourteen child views found by id are passed to the parent binding with no data bound to them
 * here. Each setter sets its own dirty bit, and executeBindings forwards only the values whose
 * bit, or the full-rebind bit, is set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class PromotionGaugeBarBinding extends ViewUxPromotionGaugeBarDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerTop, 1);
        sViewsWithIds.put(R.id.tvPrefixTitle, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.clProgress, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.bonusProgressBar, 7);
        sViewsWithIds.put(R.id.ivCoupon, 8);
        sViewsWithIds.put(R.id.ivBonus, 9);
        sViewsWithIds.put(R.id.btMore, 10);
        sViewsWithIds.put(R.id.ivPromotion, 11);
        sViewsWithIds.put(R.id.tvMore, 12);
        sViewsWithIds.put(R.id.vMiniLoader, 13);
        sViewsWithIds.put(R.id.groupContents, 14);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.gauge.PromotionGaugeBarDetailView gaugeView;

    public PromotionGaugeBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 is the tagged root gauge view, and 1 to 14 are the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PromotionGaugeBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal8) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[13]
            );
        this.gaugeView = (com.dordedor.zigzag.presentation.ui.gauge.PromotionGaugeBarDetailView) bindings[0];
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.gaugeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 for a gauge model change, 0x2 for a presenter change and 0x4
                // for a full rebind.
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
            // Id 49 carries the gauge model and id 1 the presenter; any other id returns false and
            // nothing is stored.
            if (49 == variableId) {
                setPromotionGauge((com.dordedor.zigzag.presentation.model.UxGaugeBarDetailUiModel) variable);
            }
            else if (1 == variableId) {
                setPresenter((actions.ActionMediator) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable actions.ActionMediator Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPromotionGauge(@Nullable com.dordedor.zigzag.presentation.model.UxGaugeBarDetailUiModel PromotionGauge) {
        this.promotionGauge = PromotionGauge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Taking and clearing the flags in one locked step means that a setter running after
            // this point sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so each call below uses that value even if a setter replaces
        // the field during the pass.
        com.dordedor.zigzag.presentation.model.UxGaugeBarDetailUiModel promotionGauge = this.promotionGauge;
        actions.ActionMediator presenter = this.presenter;

        // Mask 0x6 covers a presenter change or a full rebind. For example, after setPresenter
        // alone the flags are 0x2: 0x2 & 0x6 is non-zero so this call runs, while 0x2 & 0x5 is
        // zero so setModel is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                this.gaugeView.setActionMediator(presenter);
        }
        // On the constructor's full rebind both calls run, passing null for any variable not yet
        // set.
        if ((dirtyFlags & 0x5L) != 0) {

                this.gaugeView.setModel(promotionGauge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
