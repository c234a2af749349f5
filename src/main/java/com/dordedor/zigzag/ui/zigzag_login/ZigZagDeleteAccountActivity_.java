/*
 * Opens an account-deletion screen where the user picks a reason and may type one in. onCreate
 * gets the input method manager before the base onCreate runs. Any setContentView call then
 * triggers onViewChanged. It binds the reason group, the "etc" radio button and its text input,
 * and the delete button. It attaches click, focus, check and text listeners that forward to
 * handler methods, then calls initViews. IntentBuilder_ carries no extras and only chooses how to
 * start the screen for a result.
 */
package com.dordedor.zigzag.ui.zigzag_login;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dordedor.zigzag.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZigZagDeleteAccountActivity_
    extends ZigZagDeleteAccountActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each setContentView overload fires this notifier. Its only listener is this activity,
     * registered in _init_.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Route listener registration during init to this activity's notifier
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs first so inputMethodManager is already set when the base onCreate runs, before any
        // views are bound.
        _init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before, so views created later elsewhere do not
        // register here.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void _init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The manager is available from before the base onCreate, so later handlers do not need to
        // look it up.
        inputMethodManager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // This class never calls setContentView itself, so views bind only when a layout is set
        // elsewhere.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A failed lookup leaves its field null. Each listener below is attached only when its
        // view was found.
        reasonsGroup = ((RadioGroup) hasViews.internalFindViewById(R.id.reasons));
        etcRadioButton = ((RadioButton) hasViews.internalFindViewById(R.id.etc));
        etcInput = ((EditText) hasViews.internalFindViewById(R.id.etc_input));
        deleteButton = ((Button) hasViews.internalFindViewById(R.id.delete));
        // These five reason views are used only as locals for attaching click handlers; they are
        // not kept in fields.
        View view_delete_shop_ratio = hasViews.internalFindViewById(R.id.no_shops);
        View view_delete_any_problem = hasViews.internalFindViewById(R.id.error);
        View view_delete_dont_use_shopping = hasViews.internalFindViewById(R.id.avoid_shopping);
        View view_delete_have_no_benefit = hasViews.internalFindViewById(R.id.no_benefit);
        View view_delete_resignup = hasViews.internalFindViewById(R.id.resignup);
        {
            // Delete clicks go to onDeleteClick, which takes no arguments.
            Button button = deleteButton;
            if (button!= null) {
                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        onDeleteClick();
                    }

                });
            }
        }
        {
            // All five reason handlers cast the clicked view to RadioButton. Each of these ids
            // must therefore belong to a RadioButton, or a click throws ClassCastException.
            if (view_delete_shop_ratio!= null) {
                view_delete_shop_ratio.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        onReasonClick(((RadioButton) view));
                    }

                });
            }
        }
        {
            if (view_delete_any_problem!= null) {
                view_delete_any_problem.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        onReasonClick(((RadioButton) view));
                    }

                });
            }
        }
        {
            if (view_delete_dont_use_shopping!= null) {
                view_delete_dont_use_shopping.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        onReasonClick(((RadioButton) view));
                    }

                });
            }
        }
        {
            if (view_delete_have_no_benefit!= null) {
                view_delete_have_no_benefit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        onReasonClick(((RadioButton) view));
                    }

                });
            }
        }
        {
            if (view_delete_resignup!= null) {
                view_delete_resignup.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        onReasonClick(((RadioButton) view));
                    }

                });
            }
        }
        {
            EditText editText = etcInput;
            if (editText!= null) {
                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View view, boolean focus) {
                        // Forwards both gaining and losing focus, and passes the handler which of
                        // the two happened.
                        onEtcFocusChanged(focus);
                    }

                });
            }
        }
        {
            CompoundButton compoundButton = etcRadioButton;
            if (compoundButton!= null) {
                compoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Fires on both checking and unchecking. isChecked is not forwarded, so
                        // onEtcChecked gets no hint of which change occurred.
                        onEtcChecked();
                    }

                });
            }
        }
        {
            // Looks up the same etc_input view a second time, now as a TextView, to attach the
            // text watcher.
            TextView textView = ((TextView) hasViews.internalFindViewById(R.id.etc_input));
            if (textView!= null) {
                textView.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Fires once for every edit to the text. The other two callbacks do
                        // nothing.
                        onEtcInputChanged();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }
        }
        // Runs after all fields and listeners are set.
        initViews();
    }

    /**
     * Entry points for a Context, a platform Fragment or an androidx Fragment, so the builder
     * knows which caller starts the screen.
     */
    public static ZigZagDeleteAccountActivity_.IntentBuilder_ intent(Context context) {
        return new ZigZagDeleteAccountActivity_.IntentBuilder_(context);
    }

    public static ZigZagDeleteAccountActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ZigZagDeleteAccountActivity_.IntentBuilder_(fragment);
    }

    public static ZigZagDeleteAccountActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new ZigZagDeleteAccountActivity_.IntentBuilder_(fragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ZigZagDeleteAccountActivity_.IntentBuilder_>
    {

        /**
         * Only one fragment field is set, by whichever constructor was used. Both stay null for
         * the Context constructor.
         */
        private androidx.fragment.app.Fragment supportFragment;
        private Fragment fragment;

        public IntentBuilder_(Context context) {
            super(context, ZigZagDeleteAccountActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity becomes the builder's context, so the fragment must be
            // attached when the builder is made.
            super(fragment.getActivity(), ZigZagDeleteAccountActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ZigZagDeleteAccountActivity_.class);
            supportFragment = fragment;
        }

        /**
         * Tries an androidx fragment first, then a platform fragment, then an Activity context
         * through ActivityCompat. A non-Activity context falls back to startActivity, which drops
         * requestCode, so no result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }

            }
            // Every branch builds the returned starter from the builder's context.
            return new PostActivityStarter(context);
        }

    }

}
