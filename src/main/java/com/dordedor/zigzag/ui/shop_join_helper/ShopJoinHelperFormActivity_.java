/*
 * Runs a form screen whose input method manager, AdService and AccountManager are injected before
 * super.onCreate, followed by afterInject. After that, onCreate inflates the form layout, and the
 * setContentView override triggers onViewChanged. That binds 22 view fields, wires click handlers
 * for the birthday, phone, mobile, area and security-question pickers, postcode search and reset,
 * save and close, and then calls afterViews. refreshJoinInfoView is routed through a Handler on
 * the main looper, so the base refresh reached through this override runs on the UI thread even
 * when called from elsewhere. IntentBuilder starts the screen from a Context or either kind of
 * Fragment.
 */
package com.dordedor.zigzag.ui.shop_join_helper;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.service.AccountManager_;
import com.dordedor.zigzag.service.AdService_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopJoinHelperFormActivity_
        extends ShopJoinHelperFormBaseActivity
        implements HasViews, OnViewChangedListener
{

    /**
     * Belongs to this instance: it holds the listener registered in injectDependencies and calls
     * onViewChanged whenever the content view is set.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    /**
     * Bound to the main looper; refreshJoinInfoView posts through it so the base refresh touches
     * views on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this notifier makes the listener registration in injectDependencies, and any
        // made during super.onCreate, attach to this instance. The previous notifier is put back
        // right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        // Dependencies and afterInject run before super.onCreate, so the base class's onCreate
        // already sees inputMethodManager, adService and accountManager assigned.
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflation goes through the setContentView override, so every view field is still unbound
        // until this line.
        setContentView(R.layout.shop_join_helper_form);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The service is looked up with this activity as the context and cast straight to
        // InputMethodManager.
        inputMethodManager = ((InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE));
        adService = AdService_.getInstance_(this);
        accountManager = AccountManager_.getInstance_(this);
        // afterInject is called only after all three dependencies are assigned. No view is bound
        // at that point, so the view fields are not yet set.
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every content change re-runs onViewChanged, rebinding every field and listener to the
        // new hierarchy.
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

    public static ShopJoinHelperFormActivity_.IntentBuilder intent(Context context) {
        return new ShopJoinHelperFormActivity_.IntentBuilder(context);
    }

    public static ShopJoinHelperFormActivity_.IntentBuilder intent(Fragment fragment) {
        return new ShopJoinHelperFormActivity_.IntentBuilder(fragment);
    }

    public static ShopJoinHelperFormActivity_.IntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new ShopJoinHelperFormActivity_.IntentBuilder(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any lookup may return null if the layout lacks that id. A view of a different type at an
        // id would make its cast throw ClassCastException.
        mobile3 = ((EditText) hasViews.findViewById(R.id.mobile3));
        securityAnswer = ((EditText) hasViews.findViewById(R.id.security_answer));
        postcode1 = ((TextView) hasViews.findViewById(R.id.postcode1));
        email2 = ((EditText) hasViews.findViewById(R.id.email2));
        idInput = ((EditText) hasViews.findViewById(R.id.id));
        mobile2 = ((EditText) hasViews.findViewById(R.id.mobile2));
        securityQuestions = ((Button) hasViews.findViewById(R.id.security_questions));
        address2 = ((EditText) hasViews.findViewById(R.id.address2));
        address1 = ((TextView) hasViews.findViewById(R.id.address1));
        phone1 = ((Button) hasViews.findViewById(R.id.phone1));
        birthday = ((TextView) hasViews.findViewById(R.id.birthday));
        phone3 = ((EditText) hasViews.findViewById(R.id.phone3));
        email1 = ((EditText) hasViews.findViewById(R.id.email1));
        // The filled and empty postcode containers are kept as plain View, with no cast.
        filledPostcode = hasViews.findViewById(R.id.filled_postcode);
        mobile1 = ((Button) hasViews.findViewById(R.id.mobile1));
        name = ((EditText) hasViews.findViewById(R.id.name));
        emptyPostcode = hasViews.findViewById(R.id.empty_postcode);
        resetBirthday = ((ImageButton) hasViews.findViewById(R.id.reset_birthday));
        postcode2 = ((TextView) hasViews.findViewById(R.id.postcode2));
        zonecode = ((TextView) hasViews.findViewById(R.id.zonecode));
        phone2 = ((EditText) hasViews.findViewById(R.id.phone2));
        area = ((Button) hasViews.findViewById(R.id.area));
        // Listeners are attached only to views that exist. Handlers for bound fields use the field
        // itself, while reset_postcode, save_button, postcode and close_button are looked up only
        // for their listener through the reused local view.
        if (resetBirthday!= null) {
            resetBirthday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopJoinHelperFormActivity_.this.resetBirthday();
                }
            });
        }
        if (phone1!= null) {
            phone1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopJoinHelperFormActivity_.this.selectPhone1();
                }
            });
        }
        View view = hasViews.findViewById(R.id.reset_postcode);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopJoinHelperFormActivity_.this.resetPostcode();
                }
            });
        }
        view = hasViews.findViewById(R.id.save_button);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopJoinHelperFormActivity_.this.save();
                }
            });
        }
        if (securityQuestions!= null) {
            securityQuestions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopJoinHelperFormActivity_.this.selectSecurityQuestion();
                }
            });
        }
        view = hasViews.findViewById(R.id.postcode);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopJoinHelperFormActivity_.this.searchPostcode();
                }
            });
        }
        if (mobile1!= null) {
            mobile1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopJoinHelperFormActivity_.this.selectMobile1();
                }
            });
        }
        if (birthday!= null) {
            birthday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopJoinHelperFormActivity_.this.selectBirthday();
                }
            });
        }
        if (area!= null) {
            area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopJoinHelperFormActivity_.this.selectArea();
                }
            });
        }
        view = hasViews.findViewById(R.id.close_button);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopJoinHelperFormActivity_.this.close();
                }
            });
        }
        // afterViews runs after every field is bound and the click listeners are set, so it can
        // use any of them.
        afterViews();
    }

    // Always runs the refresh on the main thread.
    @Override
    public void refreshJoinInfoView() {
        // Posting defers the work even when already on the main thread. The refresh happens after
        // this call returns and after messages already queued, so callers cannot expect the views
        // to be updated on return.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The qualified super call reaches the base implementation; calling
                // refreshJoinInfoView() here would hit this override again and keep posting
                // without end.
                ShopJoinHelperFormActivity_.super.refreshJoinInfoView();
            }
        }
        );
    }

    /**
     * Each constructor records at most one fragment, and startForResult uses that to decide where
     * the result goes.
     */
    public static class IntentBuilder
            extends ActivityIntentBuilder<ShopJoinHelperFormActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, ShopJoinHelperFormActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // The fragment's host activity serves as the context for the intent.
            super(fragment.getActivity(), ShopJoinHelperFormActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), ShopJoinHelperFormActivity_.class);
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
