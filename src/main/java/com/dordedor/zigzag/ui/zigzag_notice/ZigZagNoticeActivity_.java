/*
 * Wires the notice list screen onto ZigZagNoticeActivity. onCreate creates the activity presenter,
 * injects the layout inflater service and the notice and account managers, calls afterInject, runs
 * the base onCreate and then sets the notice layout. Setting any content view fires onViewChanged,
 * which binds the title, back button, list, message and loading views, routes back clicks to
 * onClickBackButton and calls afterViews. The nested builder makes intents for this class and, for
 * results, starts them from the fragment it was built with.
 */
package com.dordedor.zigzag.ui.zigzag_notice;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.manager.AccountManager;
import com.dordedor.zigzag.manager.NoticeManager;
import com.dordedor.zigzag.presenter.ActivityPresenter;
import com.dordedor.zigzag.widget.LoadingImageView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZigZagNoticeActivity_
    extends ZigZagNoticeActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Fired by every setContentView overload, so the view fields are rebound after each layout
     * change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ZigZagNoticeActivity_.ZigZagNoticeIntentBuilder_ intent(Context context) {
        return new ZigZagNoticeActivity_.ZigZagNoticeIntentBuilder_(context);
    }

    public static ZigZagNoticeActivity_.ZigZagNoticeIntentBuilder_ intent(android.app.Fragment fragment) {
        return new ZigZagNoticeActivity_.ZigZagNoticeIntentBuilder_(fragment);
    }

    public static ZigZagNoticeActivity_.ZigZagNoticeIntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ZigZagNoticeActivity_.ZigZagNoticeIntentBuilder_(supportFragment);
    }

    /**
     * The presenter is built from this activity before afterInject, so afterInject can use it
     * along with both managers; no view is bound yet.
     */
    private void init_(Bundle savedInstanceState) {
        activityPresenter = new ActivityPresenter(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        layoutInflater = ((LayoutInflater) getSystemService("layout_inflater"));
        noticeManager = NoticeManager.getInstance_(this);
        accountManager = AccountManager.getInstance_(this);
        afterInject();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_ register this activity with its own notifier; the previous notifier
        // is restored once the base onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the restore and fires onViewChanged, so afterViews runs at the end of
        // onCreate.
        setContentView(R.layout.zigzag_notice_zigzag_notice);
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
        titleView = ((TextView) hasViews.findViewById(R.id.title_text));
        backButton = ((ImageButton) hasViews.findViewById(R.id.back_button));
        // Any of these can be null if the id is missing from the layout; only the back button is
        // checked before use here.
        listView = ((RecyclerView) hasViews.findViewById(R.id.list));
        messageView = ((TextView) hasViews.findViewById(R.id.message));
        loadingView = ((LoadingImageView) hasViews.findViewById(R.id.loading));
        if (backButton!= null) {
            backButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickBackButton();
                }

            }
            );
        }
        // Runs after every field and the back listener are set.
        afterViews();
    }

    public static class ZigZagNoticeIntentBuilder_
        extends ActivityIntentBuilder<ZigZagNoticeActivity_.ZigZagNoticeIntentBuilder_>
    {

        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public ZigZagNoticeIntentBuilder_(Context context) {
            super(context, ZigZagNoticeActivity_.class);
        }

        public ZigZagNoticeIntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), ZigZagNoticeActivity_.class);
            fragment_ = fragment;
        }

        public ZigZagNoticeIntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ZigZagNoticeActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Prefers the support fragment, then the framework fragment, else the base builder's start
         * from its context, so results reach the fragment the builder was made from.
         */
        @Override
        public void startForResult(int requestCode) {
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
