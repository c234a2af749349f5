/*
 * Gives typed access to the view_ux_item_selection_and_sorting_toggle_checkbox layout: an icon, a
 * CheckButtonRecyclerView and three text views, plus two bindable variables. One variable is an
 * ObservableUiModel and the other an actions.ActionMediator. The static bind and inflate overloads
 * pass the layout id to ViewDataBinding and cast the result. The concrete subclass built by the
 * library implements both setters, and the getters return the stored fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ObservableUiModel;
import com.dordedor.zigzag.presentation.ui.ux_item_list.widget.CheckButtonRecyclerView;

import actions.ActionMediator;

public abstract class ViewUxSelectionSortingToggleCheckboxBinding extends ViewDataBinding {
    /**
     * Count text view; assigned last in the constructor.
     */
    @NonNull
    public final TextView countText;
    /**
     * Check-button list view from the layout, passed second to the constructor.
     */
    @NonNull
    public final CheckButtonRecyclerView checkList;
    /**
     * Description text view, fourth constructor argument.
     */
    @NonNull
    public final TextView descriptionText;
    /**
     * Icon image view, first constructor argument.
     */
    @NonNull
    public final ImageView icon;
    /**
     * Toggle model variable; null until setToggleItem runs.
     */
    @Bindable
    protected ObservableUiModel toggleItem;
    /**
     * Title text view, third constructor argument.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Typed as actions.ActionMediator, though its setter names the parameter itemClickHandler;
     * null until setUxItem runs.
     */
    @Bindable
    protected actions.ActionMediator uxItem;

    /**
     * View arguments come as icon, check list, title, description, count, which differs from the
     * field order above; the subclass must pass them in this sequence.
     */
    protected ViewUxSelectionSortingToggleCheckboxBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon, CheckButtonRecyclerView checkButtonRecyclerView, TextView titleText, TextView descriptionText, TextView countText) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.checkList = checkButtonRecyclerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.countText = countText;
    }

    /**
     * Uses the default component; only a view from
     * view_ux_item_selection_and_sorting_toggle_checkbox is accepted.
     */
    public static ViewUxSelectionSortingToggleCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUxSelectionSortingToggleCheckboxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewUxSelectionSortingToggleCheckboxBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_ux_item_selection_and_sorting_toggle_checkbox);
    }

    /**
     * No parent, so the root is detached and its layout_ attributes are not resolved.
     */
    @NonNull
    public static ViewUxSelectionSortingToggleCheckboxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent true adds the root to viewGroup; false only borrows its layout params.
     */
    @NonNull
    public static ViewUxSelectionSortingToggleCheckboxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewUxSelectionSortingToggleCheckboxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ViewUxSelectionSortingToggleCheckboxBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_ux_item_selection_and_sorting_toggle_checkbox, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Shortcut for a null parent with attachToParent false.
     */
    @Deprecated
    @NonNull
    public static ViewUxSelectionSortingToggleCheckboxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ViewUxSelectionSortingToggleCheckboxBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_ux_item_selection_and_sorting_toggle_checkbox, null, false, bindingComponent);
    }

    @Nullable
    public ObservableUiModel getToggleItem() {
        return this.toggleItem;
    }

    @Nullable
    public actions.ActionMediator getUxItem() {
        return this.uxItem;
    }

    /**
     * Abstract; the concrete binding subclass applies the toggle model to the views.
     */
    public abstract void setToggleItem(@Nullable ObservableUiModel observableUiModel);

    /**
     * Accepts an ActionMediator even though the parameter name suggests a click handler.
     */
    public abstract void setUxItem(@Nullable actions.ActionMediator itemClickHandler);
}
