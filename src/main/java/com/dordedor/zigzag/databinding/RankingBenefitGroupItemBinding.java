/*
 * Abstract binding for the my_review_available_ranking_benefit_group_item layout. It holds two
 * nullable bindable variables, an ActionMediator and a RankingBenefitGroupUiModel, and exposes no
 * view fields. Each static bind or inflate overload passes this layout id to the library, uses
 * DataBindingUtil's default component when none is given, and casts the result to this type.
 * Assigning the variables and applying them to the views is left to the subclass through the
 * abstract setters.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel;

public abstract class RankingBenefitGroupItemBinding extends ViewDataBinding {

    /**
     * Null until setBenefitState is called on the subclass; getBenefitState returns it unchanged.
     */
    @Bindable
    protected ActionMediator benefitState;
    /**
     * Read back by getBenefitItem and assigned only through the subclass's setter.
     */
    @Bindable
    protected MyReviewAvailableUiModel.RankingBenefitGroupUiModel benefitItem;

    /**
     * Takes no view arguments, because this layout declares no named views for the binding to
     * expose.
     */
    protected RankingBenefitGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Short form of bind that uses DataBindingUtil's default component.
     */
    public static RankingBenefitGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankingBenefitGroupItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be inflated from the ranking-benefit group layout, or the cast to this
        // class does not hold.
        return (RankingBenefitGroupItemBinding) bind(bindingComponent, view,
                R.layout.my_review_available_ranking_benefit_group_item);
    }

    @NonNull
    public static RankingBenefitGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingBenefitGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankingBenefitGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or root only provides
        // layout params.
        return (RankingBenefitGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_review_available_ranking_benefit_group_item,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RankingBenefitGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached view that the caller must place itself.
        return (RankingBenefitGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_review_available_ranking_benefit_group_item,
                null, false, bindingComponent);
    }

    @Nullable
    public ActionMediator getBenefitState() {
        return benefitState;
    }

    @Nullable
    public MyReviewAvailableUiModel.RankingBenefitGroupUiModel getBenefitItem() {
        return benefitItem;
    }

    /**
     * Abstract setters; the subclass decides how the mediator and the group model are applied to
     * the layout.
     */
    public abstract void setBenefitState(@Nullable ActionMediator benefitState);

    public abstract void setBenefitItem(
            @Nullable MyReviewAvailableUiModel.RankingBenefitGroupUiModel benefitItem);

}
