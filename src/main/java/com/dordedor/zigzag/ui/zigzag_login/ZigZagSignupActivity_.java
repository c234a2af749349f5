/*
 * Wires the signup screen onto ZigZagSignupActivity. onCreate first injects the input method
 * service and the config, user and account managers and calls afterInject, then runs the base
 * onCreate, then sets the signup layout. Setting any content view fires onViewChanged, which binds
 * the form views, routes close and done clicks to the base handlers, makes edits to email,
 * password and confirmation each rerun checkInputs, and finally calls afterViews. The nested
 * builder makes intents for this class and, for results, starts them from the fragment it was
 * built with.
 */
package com.dordedor.zigzag.ui.zigzag_login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.manager.AccountManager;
import com.dordedor.zigzag.manager.ConfigManager;
import com.dordedor.zigzag.manager.UserManager;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZigZagSignupActivity_
    extends ZigZagSignupActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this activity; each setContentView overload fires it, so onViewChanged
     * rebinds the view fields after every layout change, not only the first.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Launching goes through this builder so the intent targets this class and the injection and
     * view binding below run; starting the base class directly would skip them.
     */
    public static ZigZagSignupActivity_.ZigZagSignupIntentBuilder_ intent(Context context) {
        return new ZigZagSignupActivity_.ZigZagSignupIntentBuilder_(context);
    }

    public static ZigZagSignupActivity_.ZigZagSignupIntentBuilder_ intent(android.app.Fragment fragment) {
        return new ZigZagSignupActivity_.ZigZagSignupIntentBuilder_(fragment);
    }

    /**
     * Built from a support fragment, startForResult delivers the result to that fragment rather
     * than to its activity.
     */
    public static ZigZagSignupActivity_.ZigZagSignupIntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ZigZagSignupActivity_.ZigZagSignupIntentBuilder_(supportFragment);
    }

    /**
     * Registers with whichever notifier is current; onCreate has swapped in this activity's own
     * one, so the listener lands there. afterInject runs after all four fields are assigned, but
     * before any view field is bound.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        inputMethodManager = ((InputMethodManager) getSystemService("input_method"));
        configManager = ConfigManager.getInstance_(this);
        userManager = UserManager.getInstance_(this);
        accountManager = AccountManager.getInstance_(this);
        afterInject();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the shared static notifier and returns the old one; restoring it
        // right after init_ and super.onCreate keeps components created later from registering
        // with this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The base onCreate runs after injection, so it can use the managers, but the view fields
        // are still unbound at this point.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Loading the layout fires the notifier, so onViewChanged and afterViews run here, at the
        // end of onCreate.
        setContentView(R.layout.zigzag_login_signup);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the layout, so these fields can be
        // null.
        passwordView = ((EditText) hasViews.findViewById(R.id.password));
        agreeDescriptionView = ((TextView) hasViews.findViewById(R.id.agree_description));
        titleView = ((TextView) hasViews.findViewById(R.id.title_text));
        passwordConfirmView = ((EditText) hasViews.findViewById(R.id.password_confirm));
        doneButton = ((Button) hasViews.findViewById(R.id.done));
        agreeView = ((CheckBox) hasViews.findViewById(R.id.agree));
        emailView = ((EditText) hasViews.findViewById(R.id.email));
        nicknameView = ((EditText) hasViews.findViewById(R.id.name));
        closeButton = ((ImageButton) hasViews.findViewById(R.id.close_button));
        if (closeButton!= null) {
            closeButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickCloseButton();
                }

            }
            );
        }
        if (doneButton!= null) {
            doneButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The done button's clicks go to onClickCloseSignupButton.
                    onClickCloseSignupButton();
                }

            }
            );
        }
        // The email field is looked up again as a TextView only to attach the watcher; it is the
        // same view as emailView.
        TextView textView_emailView = ((TextView) hasViews.findViewById(R.id.email));
        if (textView_emailView != null) {
            textView_emailView.addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    // Runs on every change, including text set from code.
                    ZigZagSignupActivity_.this.checkInputs();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }

            });
        }
        TextView textView_passwordView = ((TextView) hasViews.findViewById(R.id.password));
        if (textView_passwordView != null) {
            textView_passwordView.addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    ZigZagSignupActivity_.this.checkInputs();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }

            });
        }
        TextView textView_passwordConfirmView = ((TextView) hasViews.findViewById(R.id.password_confirm));
        if (textView_passwordConfirmView != null) {
            textView_passwordConfirmView.addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    ZigZagSignupActivity_.this.checkInputs();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }

            });
        }
        // Called last, so every view field and listener above is in place when it runs.
        afterViews();
    }

    public static class ZigZagSignupIntentBuilder_
        extends ActivityIntentBuilder<ZigZagSignupActivity_.ZigZagSignupIntentBuilder_>
    {

        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public ZigZagSignupIntentBuilder_(Context context) {
            super(context, ZigZagSignupActivity_.class);
        }

        public ZigZagSignupIntentBuilder_(android.app.Fragment fragment) {
            // The fragment's host activity serves as the intent's context.
            super(fragment.getActivity(), ZigZagSignupActivity_.class);
            fragment_ = fragment;
        }

        public ZigZagSignupIntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ZigZagSignupActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Support fragment first, then framework fragment, else the context-based start of the
            // base builder; e.g. a builder made by intent(supportFragment) calls that fragment's
            // startActivityForResult, so its onActivityResult gets the result.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode);
                } else {
                    super.startForResult(requestCode);
                }
            }
        }

    }

}
