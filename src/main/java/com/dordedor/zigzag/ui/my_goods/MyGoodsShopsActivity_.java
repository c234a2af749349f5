/*
 * Runs the screen that lists shops: it binds a close button, title text, a top button and a
 * RecyclerView from the my_goods_shops layout and offers a builder for its launch intent, which
 * carries no extras. In onCreate, init_ registers the activity with its own notifier, injects the
 * layout inflater and the search-history, cache and account managers, and runs setUp, all before
 * the base onCreate. The layout is set afterwards, which fires onViewChanged; that binds the
 * views, makes the close button call goBack and finally calls updateViews. The bound fields live
 * in GoodsListBaseActivity.
 */
package com.dordedor.zigzag.ui.my_goods;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.manager.AccountManager_;
import com.dordedor.zigzag.manager.CacheManager_;
import com.dordedor.zigzag.manager.SearchHistory_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyGoodsShopsActivity_
    extends GoodsListBaseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Fired by every setContentView overload; this activity is its only listener, registered in
     * init_.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Made current so the registration in init_ lands on it; restored once the base onCreate
        // has returned.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last means setUp runs before any view field is bound.
        setContentView(R.layout.my_goods_shops);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        layoutInflater = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE));
        searchHistory = SearchHistory_.getInstance_(this);
        cacheManager = CacheManager_.getInstance_(this);
        accountManager = AccountManager_.getInstance_(this);
        // No extras are read, so setUp has only the injected services to work with.
        setUp();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Each replacement of the content view reruns onViewChanged, rebinding the fields and
        // calling updateViews again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MyGoodsShopsActivity_.MyGoodsShopsIntent intent(Context context) {
        return new MyGoodsShopsActivity_.MyGoodsShopsIntent(context);
    }

    public static MyGoodsShopsActivity_.MyGoodsShopsIntent intent(android.app.Fragment fragment) {
        return new MyGoodsShopsActivity_.MyGoodsShopsIntent(fragment);
    }

    public static MyGoodsShopsActivity_.MyGoodsShopsIntent intent(android.support.v4.app.Fragment supportFragment) {
        return new MyGoodsShopsActivity_.MyGoodsShopsIntent(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        closeButton = ((ImageButton) hasViews.findViewById(R.id.close_button));
        titleText = ((TextView) hasViews.findViewById(R.id.title_text));
        topButton = ((ImageButton) hasViews.findViewById(R.id.top_button));
        list = ((RecyclerView) hasViews.findViewById(R.id.list));
        // Without close_button in the layout there is no way back through this handler.
        if (closeButton!= null) {
            closeButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyGoodsShopsActivity_.this.goBack();
                }
            });
        }
        // Runs after the lookups so updateViews works on the bound fields.
        updateViews();
    }

    public static class MyGoodsShopsIntent
        extends ActivityIntentBuilder<MyGoodsShopsActivity_.MyGoodsShopsIntent>
    {

        private android.support.v4.app.Fragment supportFragment;
        private android.app.Fragment fragment;

        public MyGoodsShopsIntent(Context context) {
            super(context, MyGoodsShopsActivity_.class);
        }

        public MyGoodsShopsIntent(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), MyGoodsShopsActivity_.class);
            supportFragment = fragment;
        }

        public MyGoodsShopsIntent(android.app.Fragment fragment) {
            super(fragment.getActivity(), MyGoodsShopsActivity_.class);
            this.fragment = fragment;
        }

        /**
         * The support fragment takes precedence over the platform fragment, and the context is
         * used only when neither was given.
         */
        @Override
        public void startForResult(int requestCode) {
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
