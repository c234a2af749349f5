/*
 * Binds the business information footer layout to typed view references and two bindable values,
 * an action mediator and a text string. The inflate overloads build the view tree from
 * view_business_information_footer, and the bind overloads wrap a root that is already inflated.
 * All of these end in the overloads that take an explicit binding component, and the shorter ones
 * pass the process-wide default component. The views are set once in the constructor, while item
 * and text are read through getters and written only through abstract setters that the concrete
 * binding returned by inflate or bind implements.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.google.android.flexbox.FlexboxLayout;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayXSmall;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class BusinessInformationFooterBinding2 extends ViewDataBinding {
    @NonNull
    public final ZButtonTertiaryGrayXSmall leftButton;
    @NonNull
    public final ZButtonTertiaryGrayXSmall rightButton;
    @NonNull
    public final ZDividerHorizontal1 divider;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    /**
     * FlexboxLayout comes from the Google flexbox library and can wrap its children onto further
     * lines when they do not fit in one row.
     */
    @NonNull
    public final FlexboxLayout flexLayout;
    /**
     * label1 to label20 are twenty separate fields rather than an array, so code that touches all
     * labels must name each one, and changing the count means keeping the constructor parameters
     * and assignments in step.
     */
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label8;
    @NonNull
    public final TextView label9;
    @NonNull
    public final TextView label10;
    @NonNull
    public final TextView label11;
    @NonNull
    public final TextView label12;
    @NonNull
    public final TextView label13;
    @NonNull
    public final TextView label14;
    @NonNull
    public final TextView label15;
    @NonNull
    public final TextView label16;
    @NonNull
    public final TextView label17;
    @NonNull
    public final TextView label18;
    @NonNull
    public final TextView label19;
    @NonNull
    public final TextView label20;

    @Bindable
    protected ActionMediator item;
    /**
     * Starts null, so getText returns null until setText has been called with a value.
     */
    @Bindable
    protected String text;

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to size its table of observed local
     * fields; the 26 views follow in a fixed order: buttons, divider, guidelines, flex layout,
     * then labels 1 to 20. Swapping two arguments of the same type, such as two labels, still
     * compiles but binds the wrong views.
     */
    protected BusinessInformationFooterBinding2(Object bindingComponent, View root, int localFieldCount, ZButtonTertiaryGrayXSmall leftButton, ZButtonTertiaryGrayXSmall rightButton, ZDividerHorizontal1 divider, Guideline startGuideline, Guideline endGuideline, FlexboxLayout flexLayout, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8, TextView label9, TextView label10, TextView label11, TextView label12, TextView label13, TextView label14, TextView label15, TextView label16, TextView label17, TextView label18, TextView label19, TextView label20) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.divider = divider;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.flexLayout = flexLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.label17 = label17;
        this.label18 = label18;
        this.label19 = label19;
        this.label20 = label20;
    }

    /**
     * Goes through the two-argument overload with no parent, so the root is not attached and gets
     * no layout params from a parent.
     */
    @NonNull
    public static BusinessInformationFooterBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null parent lets the inflater build layout params for the root; with attachToParent
     * true the root is also added to that parent.
     */
    @NonNull
    public static BusinessInformationFooterBinding2 inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the next overload; the cast relies on
     * view_business_information_footer producing this binding type.
     */
    @Deprecated
    @NonNull
    public static BusinessInformationFooterBinding2 inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent,
                                                           @Nullable Object bindingComponent) {
        return (BusinessInformationFooterBinding2)inflateInternal(inflater, R.layout.view_business_information_footer, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BusinessInformationFooterBinding2 inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        return (BusinessInformationFooterBinding2)inflateInternal(inflater, R.layout.view_business_information_footer,
                null, false, bindingComponent);
    }

    /**
     * The view is expected to be the root of a view_business_information_footer layout, because
     * that layout id selects the binding that is built.
     */
    public static BusinessInformationFooterBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusinessInformationFooterBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BusinessInformationFooterBinding2)bind(bindingComponent, view, R.layout.view_business_information_footer);
    }

    @Nullable
    public ActionMediator getItem() {
        return item;
    }

    /**
     * Abstract: the concrete binding decides how a new mediator is stored and how it reaches the
     * views.
     */
    public abstract void setItem(@Nullable ActionMediator item);

    @Nullable
    public String getText() {
        return text;
    }

    public abstract void setText(@Nullable String text);

}
