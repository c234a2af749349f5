/*
 * Opens an order detail screen and sets it up around its base activity. onCreate fills the base's
 * service fields and the order id from the launching intent before the base onCreate runs. Each
 * setContentView overload then triggers onViewChanged, which looks up the views, attaches click
 * handlers and calls initViews. A static notifier is swapped in only while onCreate runs, so this
 * instance registers with its own notifier. IntentBuilder_ is the launch side: it stores the id
 * under the same extra key that loadOrderInfoId reads back, then picks a way to start the screen
 * for a result.
 */
package com.dordedor.zigzag.ui.order;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.c0.AppConfigRepository;
import com.dordedor.zigzag.service.DeliveryService;
import com.dordedor.zigzag.service.GoodsService;
import com.dordedor.zigzag.service.LogService;
import com.dordedor.zigzag.service.PromotionService;
import com.dordedor.zigzag.service.ShopService;
import com.dordedor.zigzag.widget.CodeCopyBar;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailActivity_
    extends OrderDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * IntentBuilder_.orderInfoId writes under this key and loadOrderInfoId reads from it. If the
     * key changes on only one side, orderInfoId is never set.
     */
    public static final String ORDER_INFO_ID_EXTRA = "orderInfoId";
    /**
     * Per-instance notifier that each setContentView overload fires. Its listener is this
     * activity, registered during _init_.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Route listener registration during init to this activity's notifier
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the services, orderInfoId and init() are already in place
        // when the base onCreate runs.
        _init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back whichever notifier was current, so views created later elsewhere do not
        // register with this activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The registration below lands in onViewChanged_'s notifier only because onCreate made it the
     * current one first. init() runs last, after the intent extra is read but before any view
     * lookup, so the view fields are still unset when it runs.
     */
    private void _init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        layoutInflater = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE));
        orderService = LogService.getInstance_(this);
        sessionManager = AppConfigRepository.getInstance_(this);
        goodsService = GoodsService.getInstance_(this);
        deliveryService = DeliveryService.getInstance_(this);
        shopService = ShopService.getInstance_(this);
        promotionService = PromotionService.getInstance_(this);
        loadOrderInfoId();
        init();
    }

    /**
     * Copies the "orderInfoId" string extra into orderInfoId only when the key is present. With no
     * extras or no key, the field keeps its previous value rather than being cleared. For example,
     * intent(ctx).orderInfoId("42") makes this read back "42".
     */
    private void loadOrderInfoId() {
        Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(OrderDetailActivity_.ORDER_INFO_ID_EXTRA)) {
                orderInfoId = ((String) extras_.getString(OrderDetailActivity_.ORDER_INFO_ID_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the id so that a replacement intent passed to setIntent also updates
        // orderInfoId.
        loadOrderInfoId();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Views exist only after the layout is set, so each overload notifies after super returns.
        // This class never calls setContentView itself, so view binding depends on a call made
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
        // Each lookup goes through internalFindViewById, which casts unchecked. A view of another
        // type under one of these ids fails here with ClassCastException, while a missing id
        // leaves the field null.
        codeCopyBar = ((CodeCopyBar) hasViews.internalFindViewById(R.id.code_copy_bar));
        titleView = ((TextView) hasViews.internalFindViewById(R.id.title));
        titleImageView = ((AppCompatImageView) hasViews.internalFindViewById(R.id.title_image));
        amountView = ((TextView) hasViews.internalFindViewById(R.id.amount));
        deliveryInfoView = ((TextView) hasViews.internalFindViewById(R.id.delivery_info));
        deliveryView = ((TextView) hasViews.internalFindViewById(R.id.delivery));
        deliveryLineView = hasViews.internalFindViewById(R.id.delivery_line);
        goodsView = ((TextView) hasViews.internalFindViewById(R.id.goods));
        goodsLineView = hasViews.internalFindViewById(R.id.goods_line);
        loadingView = hasViews.internalFindViewById(R.id.loading);
        errorView = hasViews.internalFindViewById(R.id.error);
        listView = ((RecyclerView) hasViews.internalFindViewById(R.id.list));
        {
            // Each handler is attached only if its view was found, so a layout without that id has
            // no click action instead of crashing.
            View view = hasViews.internalFindViewById(R.id.detail);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        openDetail();
                    }

                });
            }
        }
        {
            // Reuses the field bound above rather than looking the view up a second time.
            View view = deliveryView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        openDelivery();
                    }

                });
            }
        }
        {
            View view = goodsView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        openGoods();
                    }

                });
            }
        }
        // Called last so initViews sees every field and click handler already set.
        initViews();
    }

    /**
     * Three entry points, for a Context, a platform Fragment and an androidx Fragment, so the
     * builder knows which caller starts the screen.
     */
    public static OrderDetailActivity_.IntentBuilder_ intent(Context context) {
        return new OrderDetailActivity_.IntentBuilder_(context);
    }

    public static OrderDetailActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new OrderDetailActivity_.IntentBuilder_(fragment);
    }

    public static OrderDetailActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new OrderDetailActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class still gets every result. Only request code 8000 is
        // passed on, to handleResult with the result code; the returned data intent is not used.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 8000 :
                handleResult(resultCode);
                break;
            default:
                break;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked generic cast: the caller's target type decides the cast, so a type mismatch
        // shows up at the assignment.
        return ((T) findViewById(id));
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * At most one of these two fragment fields is set, by whichever constructor was used. Both
         * stay null for the Context constructor.
         */
        private androidx.fragment.app.Fragment supportFragment;
        private Fragment fragment;

        public IntentBuilder_(Context context) {
            super(context, OrderDetailActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity becomes the builder's context, so the fragment must be
            // attached when the builder is made.
            super(fragment.getActivity(), OrderDetailActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), OrderDetailActivity_.class);
            supportFragment = fragment;
        }

        public OrderDetailActivity_.IntentBuilder_ orderInfoId(String orderInfoId) {
            // Stores the id under ORDER_INFO_ID_EXTRA and returns this builder so calls can be
            // chained.
            return ((OrderDetailActivity_.IntentBuilder_) super.extra(ORDER_INFO_ID_EXTRA, orderInfoId));
        }

        /**
         * Tries the androidx fragment first, then the platform fragment, then an Activity context
         * through ActivityCompat. A non-Activity context can only call startActivity, so
         * requestCode is dropped and no result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!= null) {
                // lastOptions is passed on this path as on the others.
                supportFragment.startActivityForResult(intent, requestCode, lastOptions);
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
            // Every branch builds the PostActivityStarter from the builder's context.
            return new PostActivityStarter(context);
        }

    }

}
