/*
 * Subclasses DebugMenuActivity to set its delegate, layout inflater and views, and to provide a
 * launch Builder. onCreate swaps in this activity's notifier while injectDependencies registers
 * the listener and the parent's onCreate runs, then sets the debug_menu_debug_menu layout. That
 * call triggers onViewChanged, which binds the title, back button and list, wires the back click
 * and calls initViews.
 */
package com.dordedor.zigzag.ui.my_page;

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
import com.dordedor.zigzag.delegate.ActivityDelegate;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DebugMenuActivity_
    extends DebugMenuActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    public static DebugMenuActivity_.Builder intent(Context context) {
        return new DebugMenuActivity_.Builder(context);
    }

    /**
     * Runs before super.onCreate, so layoutInflater and the delegate already exist when the
     * parent's onCreate runs. View fields stay unset until onViewChanged.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        activityDelegate = new ActivityDelegate(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        layoutInflater = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * The notifier is swapped only for the span of injection and super.onCreate, so the
     * registration lands on this activity's notifier. The previous notifier is restored before the
     * layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.debug_menu_debug_menu);
    }

    /**
     * Binds views by id and then calls initViews, so initViews sees the bound fields. Setting
     * content again repeats this and attaches a fresh click listener.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        titleTextView = ((TextView) hasViews.internalFindViewById(R.id.title_text));
        backButton = ((ImageButton) hasViews.internalFindViewById(R.id.back_button));
        recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.list));
        View view_back_button = (View)(backButton);
        // Skips the click wiring when the layout has no back_button, in which case nothing here
        // calls navigateBack.
        if (view_back_button!= null) {
            view_back_button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DebugMenuActivity_.this.navigateBack();
                }

            }
            );
        }
        initViews();
    }

    /**
     * Each setContentView overload notifies after setting the content, so the views are rebound on
     * every call.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    public static DebugMenuActivity_.Builder intent(android.app.Fragment fragment) {
        return new DebugMenuActivity_.Builder(fragment);
    }

    public static DebugMenuActivity_.Builder intent(androidx.fragment.app.Fragment fragment) {
        return new DebugMenuActivity_.Builder(fragment);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    public static class Builder
        extends ActivityIntentBuilder<DebugMenuActivity_.Builder>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public Builder(Context context) {
            super(context, DebugMenuActivity_.class);
        }

        public Builder(android.app.Fragment fragment) {
            super(fragment.getActivity(), DebugMenuActivity_.class);
            fragment_ = fragment;
        }

        public Builder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), DebugMenuActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Launches through the support fragment first, then the platform fragment, then an
         * Activity context, so the result returns to the most specific caller. A non-Activity
         * context starts the activity without delivering a result.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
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
