/*
 * Builds the main screen around a view pager. Before the base onCreate runs, onCreate creates the
 * presenter, injects system and manager services, reads the launch extras and calls initViews. It
 * then inflates R.layout.main, and the notifier binds the pager, debug text and tab strip and
 * calls setupViewPager. Several base actions are rescheduled: some go onto the main looper with
 * fixed delays and one goes onto a background thread. The IntentBuilder writes the same extra keys
 * that readIntentExtras reads, and onActivityResult sends request code 1000 to handleFilterResult.
 */
package com.dordedor.zigzag.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.helper.ActivityPresenter;
import com.dordedor.zigzag.manager.AccountManager;
import com.dordedor.zigzag.manager.AccountManager2;
import com.dordedor.zigzag.manager.AppSettings;
import com.dordedor.zigzag.ui.shop.models.ShopFilter;
import com.dordedor.zigzag.widget.SlidingTabLayout;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 메인 액티비티.
 *
 */
public final class MainActivity_
    extends MainActivityBase
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Key for the ShopFilter parcel expected in the result of request 1000; the builder below
     * never sets it.
     */
    public final static String FILTER_EXTRA = "filter";
    public final static String SEARCH_GOODS_QUERY_EXTRA = "searchGoodsQuery";
    public final static String SEARCH_GOODS_VIA_EXTRA = "searchGoodsVia";
    public final static String TAB_EXTRA = "tab";
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread calls the
     * overridden methods.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        // init_ runs before super.onCreate, so extras are read and initViews has run before any
        // view exists; views are bound only by the setContentView call at the end.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.main);
    }

    private void init_(Bundle savedInstanceState) {
        presenter = new ActivityPresenter(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        inputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        accountManager2 = AccountManager2.getInstance_(this);
        accountManager = AccountManager.getInstance_(this);
        appSettings = AppSettings.getInstance_(this);
        readIntentExtras();
        // Called here, before the layout is set, unlike setupViewPager, which waits for
        // onViewChanged.
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    public static MainActivity_.IntentBuilder intent(Context context) {
        return new MainActivity_.IntentBuilder(context);
    }

    public static MainActivity_.IntentBuilder intent(android.support.v4.app.Fragment fragment) {
        return new MainActivity_.IntentBuilder(fragment);
    }

    public static MainActivity_.IntentBuilder intent(android.app.Fragment fragment) {
        return new MainActivity_.IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK levels below 5, the first back key press (repeat count 0) is routed to
        // onBackPressed. The event reaches super.onKeyDown in every case.
        if ((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        viewPager = ((ViewPager) hasViews.findViewById(R.id.view_pager));
        debugModeText = ((TextView) hasViews.findViewById(R.id.debug_mode_text));
        slidingTabLayout = ((SlidingTabLayout) hasViews.findViewById(R.id.sliding_tab_layout));
        // Runs after the three views are bound, so setupViewPager can use viewPager and
        // slidingTabLayout.
        setupViewPager();
    }

    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        // A field changes only when its key is present. For example, an intent carrying just
        // TAB_EXTRA updates tab and leaves searchGoodsVia and searchGoodsQuery at their earlier
        // values.
        if (extras_!= null) {
            if (extras_.containsKey(SEARCH_GOODS_VIA_EXTRA)) {
                this.searchGoodsVia = ((String) extras_.getString(SEARCH_GOODS_VIA_EXTRA));
            }
            if (extras_.containsKey(SEARCH_GOODS_QUERY_EXTRA)) {
                this.searchGoodsQuery = ((String) extras_.getString(SEARCH_GOODS_QUERY_EXTRA));
            }
            if (extras_.containsKey(TAB_EXTRA)) {
                // The cast expects a Tab, as written by the builder's tab method.
                this.tab = ((Tab) extras_.getSerializable(TAB_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras whenever the intent is replaced. The new intent's keys overwrite the
        // fields, and keys it lacks leave the old values.
        readIntentExtras();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                // Null data, or data without extras, becomes an empty Bundle. getParcelable then
                // yields null, so handleFilterResult gets a null filter along with the result
                // code. Other request codes are ignored.
                handleFilterResult(resultCode, ((ShopFilter) (((data!= null)&&(data.getExtras()!= null))?data.getExtras():new Bundle()).getParcelable(FILTER_EXTRA)));
                break;
            default:
                break;
        }
    }

    @Override
    public void showFilterGuide() {
        // Returns at once; the base guide is shown about 200 ms later on the main thread.
        handler.postDelayed(new Runnable() {


            @Override
            public void run() {
                MainActivity_.super.showFilterGuide();
            }

        }
        , 200);
    }

    @Override
    public void checkRatingDialog() {
        // Same pattern with a 600 ms delay.
        handler.postDelayed(new Runnable() {


            @Override
            public void run() {
                MainActivity_.super.checkRatingDialog();
            }

        }
        , 600);
    }

    @Override
    public void checkSelectAge() {
        // No delay, but posting still defers the base call until the current main-thread work
        // finishes, even when the caller is already on the main thread.
        handler.post(new Runnable() {


            @Override
            public void run() {
                MainActivity_.super.checkSelectAge();
            }

        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void updateDebugModeText() {
        // Posting lets callers on any thread request the update; the base method always runs on
        // the main looper.
        handler.post(new Runnable() {


            @Override
            public void run() {
                MainActivity_.super.updateDebugModeText();
            }

        });
    }

    @Override
    public void expireBackPressed() {
        // With a 2000 ms task delay, the base expireBackPressed runs on a background thread about
        // two seconds after the call. Failures go to the default uncaught exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 2000, "") {


            @Override
            public void execute() {
                try {
                    MainActivity_.super.expireBackPressed();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<MainActivity_.IntentBuilder>
    {

        private android.support.v4.app.Fragment supportFragment;
        private android.app.Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, MainActivity_.class);
        }

        public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), MainActivity_.class);
            this.supportFragment = supportFragment;
        }

        public IntentBuilder(android.app.Fragment fragment) {
            super(fragment.getActivity(), MainActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Prefers the support fragment, then the platform fragment, and otherwise starts from
            // the stored context.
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

        public MainActivity_.IntentBuilder searchGoodsVia(String searchGoodsVia) {
            // Each setter stores its value under the key readIntentExtras reads. For example,
            // searchGoodsQuery(q).tab(t) makes the launched activity set both fields and keep its
            // default searchGoodsVia.
            return ((MainActivity_.IntentBuilder) super.extra(SEARCH_GOODS_VIA_EXTRA, searchGoodsVia));
        }

        public MainActivity_.IntentBuilder searchGoodsQuery(String searchGoodsQuery) {
            return ((MainActivity_.IntentBuilder) super.extra(SEARCH_GOODS_QUERY_EXTRA, searchGoodsQuery));
        }

        public MainActivity_.IntentBuilder tab(Tab tab) {
            return ((MainActivity_.IntentBuilder) super.extra(TAB_EXTRA, tab));
        }

    }

}
