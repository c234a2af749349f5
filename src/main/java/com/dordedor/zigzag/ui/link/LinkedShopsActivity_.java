/*
 * Sets up an activity subclass of BaseLinkedShopsActivity: it injects helpers, binds views, and
 * provides a builder for launching itself. onCreate runs setup, which creates an ActivityDelegate,
 * gets the layout inflater service and the ShopService and LinkRepository instances, and registers
 * the activity on its own notifier. It then runs the base onCreate and sets the linked_shops
 * layout. That setContentView fires the notifier, so onViewChanged assigns the list, empty view,
 * title and back button, attaches the back handler, and calls initViews. The builder adds no
 * extras and can launch the activity from a context or either fragment type.
 */
package com.dordedor.zigzag.ui.link;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.repository.LinkRepository;
import com.dordedor.zigzag.helper.ActivityDelegate;
import com.dordedor.zigzag.service.ShopService;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LinkedShopsActivity_ extends BaseLinkedShopsActivity implements HasViews, OnViewChangedListener {

    /**
     * Holds this activity as its listener; each setContentView overload fires it.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    private void setup(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so these fields are already set when the base onCreate
        // runs.
        activityDelegate = new ActivityDelegate(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        layoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        shopService = ShopService.getInstance_(this);
        linkRepository = LinkRepository.getInstance_(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the listener registration in setup land on this activity's notifier; the
        // previous notifier is restored right after the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        setup(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the restore but still fires this activity's notifier, because the override
        // below uses the field directly.
        setContentView(R.layout.linked_shops);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static LinkedShopsActivity_.LinkedShopsIntentBuilder intent(Context context) {
        return new LinkedShopsActivity_.LinkedShopsIntentBuilder(context);
    }

    public static LinkedShopsActivity_.LinkedShopsIntentBuilder intent(android.app.Fragment fragment) {
        return new LinkedShopsActivity_.LinkedShopsIntentBuilder(fragment);
    }

    public static LinkedShopsActivity_.LinkedShopsIntentBuilder intent(androidx.fragment.app.Fragment supportFragment) {
        return new LinkedShopsActivity_.LinkedShopsIntentBuilder(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.list));
        // Stored as a plain View, so any view type can carry the empty id.
        emptyView = hasViews.internalFindViewById(R.id.empty);
        titleText = ((TextView) hasViews.internalFindViewById(R.id.title_text));
        backButton = ((ImageButton) hasViews.internalFindViewById(R.id.back_button));
        // A layout without a back button still binds; it just has no back handler.
        if (backButton!= null) {
            backButton .setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    onBackClicked();
                }

            });
        }
        // Runs after all four view fields are assigned.
        initViews();
    }

    /**
     * Every overload fires the notifier, so each call repeats the view lookup and initViews.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    public static class LinkedShopsIntentBuilder
        extends ActivityIntentBuilder<LinkedShopsActivity_.LinkedShopsIntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public LinkedShopsIntentBuilder(Context context) {
            super(context, LinkedShopsActivity_.class);
        }

        public LinkedShopsIntentBuilder(android.app.Fragment fragment) {
            // The fragment's activity is used as the context, so the fragment must be attached
            // when the builder is created.
            super(fragment.getActivity(), LinkedShopsActivity_.class);
            this.fragment = fragment;
        }

        public LinkedShopsIntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), LinkedShopsActivity_.class);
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
            return new PostActivityStarter(context);
        }

    }

}
