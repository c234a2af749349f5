/*
 * Runs a login form with email and password fields. Before super.onCreate, an ActivityPresenter is
 * created for this activity and the input method manager and both account managers are injected,
 * followed by afterInject. onCreate then inflates the login layout, which triggers onViewChanged.
 * That binds the title, back button, email, password and login views and wires clicks to
 * openSignup, openResetPassword, goBack and login. It also makes every edit of either text field
 * call onInputChanged, and ends with afterViews. onActivityResult hands the result code of request
 * 1000 to handleResult. IntentBuilder starts the screen from a Context or either kind of Fragment.
 */
package com.dordedor.zigzag.ui.zigzag_login;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presenter.ActivityPresenter;
import com.dordedor.zigzag.service.AccountManager_;
import com.dordedor.zigzag.service.ZigZagAccountManager_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZigZagLoginActivity_
        extends ZigZagLoginFormBaseActivity
        implements HasViews, OnViewChangedListener
{

    /**
     * Belongs to this instance: it holds the listener registered in injectDependencies and calls
     * onViewChanged when the content view is set.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this notifier makes registrations during injection and super.onCreate attach
        // to this instance; the previous notifier is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflation goes through the setContentView override, so every view field is unbound until
        // this line.
        setContentView(R.layout.zigzag_login_login);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        // The presenter is built from this activity first, so afterInject and the base onCreate
        // can already use it.
        presenter = new ActivityPresenter(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        inputMethodManager = ((InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE));
        accountManager = AccountManager_.getInstance_(this);
        zigZagAccountManager = ZigZagAccountManager_.getInstance_(this);
        // afterInject runs after the presenter and all three dependencies are assigned, while no
        // view is bound yet.
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every content change re-runs onViewChanged, which rebinds fields and adds the text
        // watchers again to the new views.
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    public static ZigZagLoginActivity_.IntentBuilder intent(Context context) {
        return new ZigZagLoginActivity_.IntentBuilder(context);
    }

    public static ZigZagLoginActivity_.IntentBuilder intent(Fragment fragment) {
        return new ZigZagLoginActivity_.IntentBuilder(fragment);
    }

    public static ZigZagLoginActivity_.IntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new ZigZagLoginActivity_.IntentBuilder(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any lookup may return null if the layout lacks that id, and a view of another type would
        // make its cast throw ClassCastException.
        titleText = ((TextView) hasViews.findViewById(R.id.title_text));
        backButton = ((ImageButton) hasViews.findViewById(R.id.back_button));
        email = ((EditText) hasViews.findViewById(R.id.email));
        password = ((EditText) hasViews.findViewById(R.id.password));
        login = ((Button) hasViews.findViewById(R.id.login));
        // signup and reset_password are looked up only to attach listeners and are not kept in
        // fields.
        View view = hasViews.findViewById(R.id.signup);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ZigZagLoginActivity_.this.openSignup();
                }
            });
        }
        view = hasViews.findViewById(R.id.reset_password);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ZigZagLoginActivity_.this.openResetPassword();
                }
            });
        }
        if (backButton!= null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ZigZagLoginActivity_.this.goBack();
                }
            });
        }
        if (login!= null) {
            login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ZigZagLoginActivity_.this.login();
                }
            });
        }
        // Looks up the same view already bound to the email field. Its watcher calls
        // onInputChanged on every change, including text set from code, so email and password feed
        // the same handler.
        TextView textView = ((TextView) hasViews.findViewById(R.id.email));
        if (textView!= null) {
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // Only onTextChanged does work; the before and after callbacks of both
                    // watchers are left empty.
                    ZigZagLoginActivity_.this.onInputChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            }

            );
        }
        textView = ((TextView) hasViews.findViewById(R.id.password));
        if (textView!= null) {
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    ZigZagLoginActivity_.this.onInputChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            }

            );
        }
        // afterViews runs once every field is bound and all listeners and watchers are attached.
        afterViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass sees every result first. Only request code 1000 then passes its
        // resultCode to handleResult, and the data intent is not passed on; other codes stop after
        // super.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000 :
                handleResult(resultCode);
                break;
        }
    }

    public static class IntentBuilder
            extends ActivityIntentBuilder<ZigZagLoginActivity_.IntentBuilder>
    {

        /**
         * At most one of these is set, by the constructor used, and startForResult picks the
         * caller from it.
         */
        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, ZigZagLoginActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // The fragment's host activity serves as the context for the intent.
            super(fragment.getActivity(), ZigZagLoginActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), ZigZagLoginActivity_.class);
            this.supportFragment = supportFragment;
        }

        // Starts from the fragment the builder was created with, so the result comes back to it.
        @Override
        public void startForResult(int requestCode) {
            // The support fragment is checked first. A builder made from a plain Context has
            // neither fragment and starts from that context.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode);
                } else {
                    super.startForResult(requestCode);
                }
            }
        }

    }

}
