/*
 * Sets up an activity subclass of BaseUnsupportedShopActivity: it injects services, reads intent
 * extras, binds views, and provides a builder for launching itself. onCreate registers the
 * activity on its own notifier, fetches LogService and AppConfigRepository, reads the shop main
 * domain and order info id extras, and calls init, all before the base onCreate. The following
 * setContentView fires the notifier, so onViewChanged looks up the views, attaches the back,
 * remove and open click handlers, and calls initViews. The nested builder stores the same two
 * extras in an intent and starts the activity from a context, a platform fragment or a support
 * fragment.
 */
package com.dordedor.zigzag.ui.link;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.repository.AppConfigRepository;
import com.dordedor.zigzag.service.LogService;
import com.dordedor.zigzag.widget.CodeCopyBar;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LinkUnsupportedShopActivity_ extends BaseUnsupportedShopActivity implements HasViews, OnViewChangedListener {

    /**
     * These keys are shared by readExtras and the builder methods; changing one side alone leaves
     * the extra unread.
     */
    public static final String SHOP_MAIN_DOMAIN_EXTRA = "shopMainDomain";
    public static final String ORDER_INFO_ID_EXTRA = "orderInfoId";
    /**
     * Holds this activity as its listener; each setContentView overload fires it.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    /**
     * Runs before super.onCreate, so the services, the extras and init are all in place before the
     * base onCreate and before any view exists.
     */
    private void setup(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        logService = LogService.getInstance_(this);
        appConfigRepository = AppConfigRepository.getInstance_(this);
        readExtras();
        init();
    }

    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the listener registration in setup land on this activity's notifier.
        // setContentView runs after the restore but still fires the right notifier, because it
        // uses the field directly.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        setup(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.link_unsupported_shop);
    }

    private void readExtras() {
        // A missing bundle or a missing key leaves shopMainDomain and orderInfoId at their earlier
        // values, which matters when setIntent reads the extras again.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(SHOP_MAIN_DOMAIN_EXTRA)) {
                shopMainDomain = ((String) extras_.getString(SHOP_MAIN_DOMAIN_EXTRA));
            }
            if (extras_.containsKey(ORDER_INFO_ID_EXTRA)) {
                orderInfoId = ((String) extras_.getString(ORDER_INFO_ID_EXTRA));
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static LinkUnsupportedShopActivity_.LinkUnsupportedShopIntentBuilder intent(Context context) {
        return new LinkUnsupportedShopActivity_.LinkUnsupportedShopIntentBuilder(context);
    }

    public static LinkUnsupportedShopActivity_.LinkUnsupportedShopIntentBuilder intent(android.app.Fragment fragment) {
        return new LinkUnsupportedShopActivity_.LinkUnsupportedShopIntentBuilder(fragment);
    }

    public static LinkUnsupportedShopActivity_.LinkUnsupportedShopIntentBuilder intent(androidx.fragment.app.Fragment supportFragment) {
        return new LinkUnsupportedShopActivity_.LinkUnsupportedShopIntentBuilder(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleText = ((TextView) hasViews.internalFindViewById(R.id.title_text));
        callButton = ((ImageButton) hasViews.internalFindViewById(R.id.call_button));
        codeCopyBar = ((CodeCopyBar) hasViews.internalFindViewById(R.id.code_copy_bar));
        titleImage = ((ImageView) hasViews.internalFindViewById(R.id.title_image));
        shopName = ((TextView) hasViews.internalFindViewById(R.id.shop_name));
        date = ((TextView) hasViews.internalFindViewById(R.id.date));
        openButton = ((Button) hasViews.internalFindViewById(R.id.open_button));
        // The back and remove buttons are not kept in fields; they only get click handlers.
        View view = hasViews.internalFindViewById(R.id.back_button);
        View view1 = hasViews.internalFindViewById(R.id.remove_button);
        // Each handler is attached only if its view exists, so a layout without that id simply has
        // no handler.
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    onBackClicked();
                }

            });
        }
        if (view1!= null) {
            view1 .setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    onRemoveClicked();
                }

            });
        }
        if (openButton!= null) {
            openButton .setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    onOpenClicked();
                }

            });
        }
        // Runs last, so every view field above is assigned before initViews uses the views.
        initViews();
    }

    /**
     * Every setContentView overload fires the notifier, so each call repeats the view lookup, the
     * click handler setup and initViews.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    /**
     * Reading the extras again keeps shopMainDomain and orderInfoId in step with a replaced
     * intent; the views are not re-initialized here.
     */
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readExtras();
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    /**
     * Fluent intent builder; shopMainDomain and orderInfoId store their arguments under the same
     * keys that readExtras reads.
     */
    public static class LinkUnsupportedShopIntentBuilder
        extends ActivityIntentBuilder<LinkUnsupportedShopActivity_.LinkUnsupportedShopIntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public LinkUnsupportedShopIntentBuilder(Context context) {
            super(context, LinkUnsupportedShopActivity_.class);
        }

        public LinkUnsupportedShopActivity_.LinkUnsupportedShopIntentBuilder shopMainDomain(String shopMainDomain) {
            return super.extra(SHOP_MAIN_DOMAIN_EXTRA, shopMainDomain);
        }

        public LinkUnsupportedShopActivity_.LinkUnsupportedShopIntentBuilder orderInfoId(String orderInfoId) {
            return super.extra(ORDER_INFO_ID_EXTRA, orderInfoId);
        }

        public LinkUnsupportedShopIntentBuilder(android.app.Fragment fragment) {
            // The fragment's activity is used as the context, so the fragment must be attached
            // when the builder is created.
            super(fragment.getActivity(), LinkUnsupportedShopActivity_.class);
            this.fragment = fragment;
        }

        public LinkUnsupportedShopIntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), LinkUnsupportedShopActivity_.class);
            this.supportFragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Wraps the context the builder was created with.
            return new PostActivityStarter(context);
        }

    }

}
