/*
 * Gives typed access to the views of the account_integration_fragment layout and to the
 * AccountIntegrationViewModel bound to it. A caller gets an instance in one of two ways: inflate a
 * fresh copy of the layout with an inflate overload, or wrap an already inflated root with bind.
 * Both paths end in a ViewDataBinding call keyed on the same layout id, and the result is cast to
 * this type. The constructor stores each view once in a public final field, so later code can read
 * the views directly without looking them up. The view model lives in a protected bindable field
 * that getViewModel reads and a subclass's setViewModel writes.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.component.SignupView;
import com.dordedor.zigzag.ui.widgets.text.AutofillEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryLarge;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge;
import com.dordedor.zigzag.presentation.ui.login.AccountIntegrationViewModel;

/**
 * The class is abstract, so callers never construct it directly. The bind and inflate factories
 * return whatever object ViewDataBinding produces for this layout, cast to this type.
 */
public abstract class AccountIntegrationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ZButtonPrimarySmall primaryButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ZButtonSecondaryLarge secondaryButton;

    @NonNull
    public final SignupView signupView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ZButtonTertiaryGrayLarge tertiaryButton;

    @Bindable
    protected AccountIntegrationViewModel viewModel;

    @NonNull
    public final AutofillEditText autofillInput;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView sixthLabel;

    @NonNull
    public final TextView seventhLabel;

    /**
     * The parameters come in a different order from the field declarations. Several of them share
     * a type: two ConstraintLayouts, seven TextViews and two plain Views. Swapping two arguments
     * of the same type still compiles but wires the wrong view to a field, so keep the parameter
     * order and the assignments in step when changing either. localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed local fields from it.
     */
    protected AccountIntegrationFragmentBinding(Object obj, View view, int localFieldCount, AppBarLayout appBarLayout, ZButtonTertiaryGrayLarge zButtonTertiaryGrayLarge, ZButtonSecondaryLarge zButtonSecondaryLarge, ZButtonPrimarySmall zButtonPrimarySmall, CheckBox checkBox, ConstraintLayout firstLayout, ConstraintLayout secondLayout, AutofillEditText autofillEditText, Group group, ImageView imageView, LinearLayout linearLayout, NestedScrollView nestedScrollView, Toolbar toolbar, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, View firstDivider, View secondDivider, SignupView signupView, FrameLayout frameLayout) {
        super(obj, view, localFieldCount);
        this.appBar = appBarLayout;
        this.tertiaryButton = zButtonTertiaryGrayLarge;
        this.secondaryButton = zButtonSecondaryLarge;
        this.primaryButton = zButtonPrimarySmall;
        this.agreeCheckBox = checkBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.autofillInput = autofillEditText;
        this.contentGroup = group;
        this.logoImage = imageView;
        this.buttonLayout = linearLayout;
        this.scrollView = nestedScrollView;
        this.toolbar = toolbar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.signupView = signupView;
        this.containerLayout = frameLayout;
    }

    /**
     * Wraps a root view that was already inflated from account_integration_fragment. It passes the
     * process-wide default DataBindingComponent, which is null unless one was registered through
     * DataBindingUtil.setDefaultComponent.
     */
    public static AccountIntegrationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountIntegrationFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast depends on the view having been inflated from this layout id. Both bind
        // overloads funnel into this call.
        return (AccountIntegrationFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.account_integration_fragment);
    }

    @NonNull
    public static AccountIntegrationFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the two-argument overload below, so the result has no parent and is not
        // attached to anything.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountIntegrationFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the new root is added to viewGroup. With false, viewGroup only
        // supplies layout parameters and the caller must add the root itself.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountIntegrationFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // Together with the overload below, this is where every inflate path actually builds the
        // views, always from R.layout.account_integration_fragment.
        return (AccountIntegrationFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.account_integration_fragment, viewGroup, attachToParent, obj);
    }

    @NonNull
    @Deprecated
    public static AccountIntegrationFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and attachToParent is false here. The layout_ attributes on the root
        // get no parent LayoutParams until the caller places the view into a container.
        return (AccountIntegrationFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.account_integration_fragment, null, false, obj);
    }

    @Nullable
    public AccountIntegrationViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * A subclass must supply this method. The parameter is nullable, and getViewModel reports
     * whatever this method last stored in viewModel.
     */
    public abstract void setViewModel(@Nullable AccountIntegrationViewModel accountIntegrationViewModel);
}
