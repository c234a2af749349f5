/*
 * Runs a form with one email field, a clear button, a request button and a close button. Before
 * super.onCreate, an ActivityPresenter is created and the input method manager and both account
 * managers are injected, followed by afterInject. onCreate then inflates the layout so
 * onViewChanged binds the title, close, request, clear and email views. Clicks on close, clear and
 * request call close, clearEmail and requestReset, each edit of the email field calls
 * onEmailChanged, and afterViews runs once all of this is in place. IntentBuilder starts the
 * screen from a Context or either kind of Fragment.
 */
package com.dordedor.zigzag.ui.zigzag_login;

import android.app.Fragment;
import android.content.Context;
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

public final class ZigZagResetPasswordActivity_
        extends ZigZagResetPasswordBaseActivity
        implements HasViews, OnViewChangedListener
{

    /**
     * Belongs to this instance: it holds the listener registered in injectDependencies and calls
     * onViewChanged when the content view is set.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this notifier makes the registration in injectDependencies attach to this
        // instance; the previous notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflation goes through the setContentView override, so the view fields are bound only
        // from this line on.
        setContentView(R.layout.zigzag_reset_password);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        // The presenter is built from this activity before anything else, so afterInject and the
        // base onCreate can use it.
        presenter = new ActivityPresenter(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        inputMethodManager = ((InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE));
        // zigZagAccountManager is assigned before accountManager, and both are set before
        // afterInject runs.
        zigZagAccountManager = ZigZagAccountManager_.getInstance_(this);
        accountManager = AccountManager_.getInstance_(this);
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every content change re-runs onViewChanged, rebinding the fields and adding the email
        // watcher again to the new view.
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

    public static ZigZagResetPasswordActivity_.IntentBuilder intent(Context context) {
        return new ZigZagResetPasswordActivity_.IntentBuilder(context);
    }

    public static ZigZagResetPasswordActivity_.IntentBuilder intent(Fragment fragment) {
        return new ZigZagResetPasswordActivity_.IntentBuilder(fragment);
    }

    public static ZigZagResetPasswordActivity_.IntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new ZigZagResetPasswordActivity_.IntentBuilder(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any lookup may return null if the layout lacks that id, and a view of another type would
        // make its cast throw ClassCastException.
        titleText = ((TextView) hasViews.findViewById(R.id.title_text));
        closeButton = ((ImageButton) hasViews.findViewById(R.id.close_button));
        request = ((Button) hasViews.findViewById(R.id.request));
        clear = ((ImageButton) hasViews.findViewById(R.id.clear));
        email = ((EditText) hasViews.findViewById(R.id.email));
        // Listeners go on the bound fields directly, so a missing close, clear or request view
        // leaves only that action unwired.
        if (closeButton!= null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ZigZagResetPasswordActivity_.this.close();
                }
            });
        }
        if (clear!= null) {
            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ZigZagResetPasswordActivity_.this.clearEmail();
                }
            });
        }
        if (request!= null) {
            request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ZigZagResetPasswordActivity_.this.requestReset();
                }
            });
        }
        // Looks up the same view already bound to the email field. onEmailChanged runs on every
        // text change, including changes made from code such as setText.
        TextView textView = ((TextView) hasViews.findViewById(R.id.email));
        if (textView!= null) {
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    ZigZagResetPasswordActivity_.this.onEmailChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            }

            );
        }
        // afterViews runs after every field is bound and all listeners and the watcher are
        // attached.
        afterViews();
    }

    public static class IntentBuilder
            extends ActivityIntentBuilder<ZigZagResetPasswordActivity_.IntentBuilder>
    {

        /**
         * At most one of these is set, by the constructor used, and startForResult picks the
         * caller from it.
         */
        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, ZigZagResetPasswordActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // The fragment's host activity serves as the context for the intent.
            super(fragment.getActivity(), ZigZagResetPasswordActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), ZigZagResetPasswordActivity_.class);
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
