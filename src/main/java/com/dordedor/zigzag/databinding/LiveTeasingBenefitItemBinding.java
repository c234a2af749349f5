/*
 * Gives typed access to the layout ddp_component_live_teasing_item_benefit_item through one
 * TextView field and one bindable DDPLiveTeasingBenefitUiModel. A caller first gets an instance
 * from an inflate or bind factory, then hands it a model through setBenefit, which a concrete
 * subclass implements; getBenefit only reads back the stored field. The plain factories supply
 * DataBindingUtil's default component and defer to the deprecated "With" versions, which call into
 * ViewDataBinding with the fixed layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.benefit.DDPLiveTeasingBenefitUiModel;

public abstract class LiveTeasingBenefitItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @Bindable
    protected DDPLiveTeasingBenefitUiModel mBenefit;

    protected LiveTeasingBenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Accepts null, in which case getBenefit also returns null, provided the subclass stores what
     * it receives.
     */
    public abstract void setBenefit(@Nullable DDPLiveTeasingBenefitUiModel benefit);

    @Nullable
    public DDPLiveTeasingBenefitUiModel getBenefit() {
        // Stays null until a model is stored, since nothing in this class assigns mBenefit.
        return mBenefit;
    }

    @NonNull
    public static LiveTeasingBenefitItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveTeasingBenefitItemBinding inflateViewWith(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LiveTeasingBenefitItemBinding)ViewDataBinding.<LiveTeasingBenefitItemBinding>inflateInternal(inflater, R.layout.ddp_component_live_teasing_item_benefit_item, null, false, bindingComponent);
    }

    @NonNull
    public static LiveTeasingBenefitItemBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveTeasingBenefitItemBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is false, the parent only supplies layout
        // parameters for the root view; the caller must still add the view itself.
        return (LiveTeasingBenefitItemBinding)ViewDataBinding.<LiveTeasingBenefitItemBinding>inflateInternal(inflater, R.layout.ddp_component_live_teasing_item_benefit_item, root, attachToRoot, bindingComponent);
    }

    public static LiveTeasingBenefitItemBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveTeasingBenefitItemBinding bindViewWith(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LiveTeasingBenefitItemBinding)ViewDataBinding.<LiveTeasingBenefitItemBinding>bind(bindingComponent, view, R.layout.ddp_component_live_teasing_item_benefit_item);
    }
}
