/*
 * Binds the mobile authorization screen's layout, keeping references to its toolbar, phone number
 * and token inputs, loader, message texts, count view and containers, plus one bindable
 * MobileAuthorizationViewModel. Several views can be reached under two field names. The
 * constructor assigns each alias the very object given to its paired field, so reading or changing
 * either name touches one view. The inflate and bind overloads all resolve through ViewDataBinding
 * with the mobile_authorization_fragment layout id and cast the result to this class. The view
 * model goes in through an abstract setter that a subclass implements.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.login.MobileAuthorizationViewModel;
import com.dordedor.zigzag.presentation.ui.login.component.InputValidCountView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.text.PhoneNumberFormatEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayMedium;

public abstract class MobileAuthorizationFragmentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final ZButtonSecondaryGrayMedium button;

    @androidx.annotation.NonNull
    public final FrameLayout bottomContainer;

    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    /**
     * A plain EditText, separate from phoneNumberEditText; the two are passed as different
     * parameters and never share an object.
     */
    @androidx.annotation.NonNull
    public final EditText editText;

    @androidx.annotation.NonNull
    public final TextView errorText;

    @androidx.annotation.NonNull
    public final FrameLayout footerContainer;

    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;

    @androidx.annotation.NonNull
    public final TextView helperText;

    @androidx.annotation.NonNull
    public final InputValidCountView inputValidCount;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayout;

    @androidx.annotation.NonNull
    public final PinkMiniLoaderView loader;

    /**
     * The formatted phone input, kept as its own type so callers can use its
     * PhoneNumberFormatEditText members without a cast.
     */
    @androidx.annotation.NonNull
    public final PhoneNumberFormatEditText phoneNumberEditText;

    @androidx.annotation.NonNull
    public final TextView sendButtonText;

    @androidx.annotation.NonNull
    public final TextView countText;

    @androidx.annotation.NonNull
    public final TextView descriptionText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView timerText;

    /*
     * The tagged views under their layout-id names, which the concrete binding and the fragment
     * read; each is the same view object as the field named beside it.
     */
    @androidx.annotation.NonNull
    public final ZButtonSecondaryGrayMedium btnSendAuthenticationToken; // button

    @androidx.annotation.NonNull
    public final EditText etAuthenticationToken; // editText

    @androidx.annotation.NonNull
    public final PhoneNumberFormatEditText etMobileTel; // phoneNumberEditText

    @androidx.annotation.NonNull
    public final FrameLayout flLoading; // frameLayout

    @androidx.annotation.NonNull
    public final InputValidCountView tokenTimerView; // inputValidCount

    @androidx.annotation.NonNull
    public final TextView tvMobileTelDescription; // timerText

    @androidx.annotation.NonNull
    public final TextView tvMobileTelMessage; // errorText

    @androidx.annotation.NonNull
    public final TextView tvAuthenticationTokenDescription; // descriptionText

    @androidx.annotation.NonNull
    public final TextView tvAuthenticationTokenMessage; // titleText

    /**
     * Bindable, so its changes can be signalled to the binding; it is null until a subclass writes
     * it, and getViewModel returns whatever it holds.
     */
    @androidx.databinding.Bindable
    protected MobileAuthorizationViewModel viewModel;

    /**
     * The subclass passes views by position. The seven neighbouring parameters from titleText to
     * countText are all TextView, so swapping two of them still compiles but silently points the
     * fields, and the aliases copied from them, at the wrong views. The same holds for the three
     * FrameLayout parameters frameLayout, footerContainer and bottomContainer.
     */
    protected MobileAuthorizationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 AppBarLayout appBar, ZButtonSecondaryGrayMedium button, ConstraintLayout container, EditText editText,
                                                 PhoneNumberFormatEditText phoneNumberEditText, FrameLayout frameLayout, LinearLayout linearLayout,
                                                 PinkMiniLoaderView loader, Toolbar toolbar, TextView titleText, TextView descriptionText,
                                                 TextView helperText, TextView errorText, TextView timerText, TextView sendButtonText, TextView countText,
                                                 InputValidCountView inputValidCount, FrameLayout footerContainer, FrameLayout bottomContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.container = container;
        this.editText = editText;
        this.phoneNumberEditText = phoneNumberEditText;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.loader = loader;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.helperText = helperText;
        this.errorText = errorText;
        this.timerText = timerText;
        this.sendButtonText = sendButtonText;
        this.countText = countText;
        this.inputValidCount = inputValidCount;
        this.footerContainer = footerContainer;
        this.bottomContainer = bottomContainer;
        // The aliases are filled from the parameters rather than read back from the fields, and
        // both routes yield the same object. Any new alias must be assigned here, since a final
        // field left unassigned fails to compile.
        this.btnSendAuthenticationToken = button;
        this.etAuthenticationToken = editText;
        this.etMobileTel = phoneNumberEditText;
        this.flLoading = frameLayout;
        this.tokenTimerView = inputValidCount;
        this.tvMobileTelDescription = timerText;
        this.tvMobileTelMessage = errorText;
        this.tvAuthenticationTokenDescription = descriptionText;
        this.tvAuthenticationTokenMessage = titleText;
    }

    /**
     * Implemented by a subclass; the parameter is nullable, so a null view model is an accepted
     * value.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable MobileAuthorizationViewModel viewModel);

    @androidx.annotation.Nullable
    public MobileAuthorizationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Fills in the default component and calls the four-argument form. root provides layout
     * parameters, and when attachToRoot is true the inflated screen is also added to root.
     */
    @androidx.annotation.NonNull
    public static MobileAuthorizationFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                             @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MobileAuthorizationFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the screen's root has no parent layout parameters until the caller
        // adds it to a tree.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MobileAuthorizationFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                             @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates mobile_authorization_fragment and returns its binding; the cast
        // throws ClassCastException if that binding is of another class.
        return ((MobileAuthorizationFragmentBinding)(ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.mobile_authorization_fragment, root, attachToRoot, component)));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MobileAuthorizationFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                             @androidx.annotation.Nullable Object component) {
        return ((MobileAuthorizationFragmentBinding)(ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.mobile_authorization_fragment, null, false, component)));
    }

    /**
     * view must be the root of an inflated mobile_authorization_fragment layout, because the
     * lookup goes by that layout id.
     */
    public static MobileAuthorizationFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobileAuthorizationFragmentBinding bind(@androidx.annotation.NonNull View view,
                                                          @androidx.annotation.Nullable Object component) {
        // Takes an explicit component instead of the default one; otherwise it resolves the same
        // layout id as the other overload.
        return ((MobileAuthorizationFragmentBinding)(ViewDataBinding.bind(component, view, com.dordedor.zigzag.R.layout.mobile_authorization_fragment)));
    }
}
