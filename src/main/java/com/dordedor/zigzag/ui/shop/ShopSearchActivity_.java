/*
 * Sets up the shop search screen. Before the base onCreate runs, it fetches the input method and
 * layout inflater services along with the account, data migrator and search history singletons,
 * then calls loadSearchHistory. After that it sets the shop_search layout. Each setContentView
 * notifies onViewChanged, which binds the search field, the speech, clear and close buttons, the
 * empty view and the result list, routes clicks to their handlers and text edits to
 * onSearchTextChanged, and finally calls refreshViews. The nested builder starts the screen from a
 * Context, a platform Fragment or a support Fragment.
 */
package com.dordedor.zigzag.ui.shop;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.service.AccountManager_;
import com.dordedor.zigzag.service.DataMigrator_;
import com.dordedor.zigzag.service.SearchHistory_;

public final class ShopSearchActivity_ extends BaseShopSearchActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this activity's notifier so the registration in init_ lands on it; the previous
        // notifier is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.shop_search);
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each system service is cast to its concrete manager type, looked up by its Context
        // constant.
        inputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        layoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        accountManager = AccountManager_.getInstance_(this);
        dataMigrator = DataMigrator_.getInstance_(this);
        searchHistory = SearchHistory_.getInstance_(this);
        // Runs before super.onCreate and before any view exists, so the search history load cannot
        // rely on the bound view fields.
        loadSearchHistory();
    }

    /**
     * Each variant notifies only after the content is set, so onViewChanged finds the new views.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ShopSearchActivity_.ShopSearchIntentBuilder_ intent(Context context) {
        return new ShopSearchActivity_.ShopSearchIntentBuilder_(context);
    }

    public static ShopSearchActivity_.ShopSearchIntentBuilder_ intent(Fragment fragment) {
        return new ShopSearchActivity_.ShopSearchIntentBuilder_(fragment);
    }

    public static ShopSearchActivity_.ShopSearchIntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new ShopSearchActivity_.ShopSearchIntentBuilder_(fragment);
    }

    // Routes the back key to onBackPressed on SDK versions before 5
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Only the first event of a press counts here, because repeats have a nonzero repeat
        // count.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt()< android.os.Build.VERSION_CODES.ECLAIR)&&(keyCode == android.view.KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Assigns the view fields first, so the blocks below can reuse speechButton, clearButton and
     * emptyView; listeners are then wired and the views refreshed.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        searchEditText = ((EditText) hasViews.findViewById(R.id.search_edit_text));
        speechButton = ((ImageButton) hasViews.findViewById(R.id.speech));
        emptyView = hasViews.findViewById(R.id.empty);
        clearButton = ((ImageButton) hasViews.findViewById(R.id.clear));
        resultList = ((RecyclerView) hasViews.findViewById(R.id.result_list));
        {
            View view = hasViews.findViewById(R.id.close_button);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopSearchActivity_.this.onCloseClick();
                    }

                }
                );
            }
        }
        {
            View view = speechButton;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopSearchActivity_.this.onSpeechClick();
                    }

                }
                );
            }
        }
        {
            View view = clearButton;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopSearchActivity_.this.onClearClick();
                    }

                }
                );
            }
        }
        {
            // The header container and the empty view both call onEmptyClick, so tapping either
            // one behaves the same.
            View view = hasViews.findViewById(R.id.header_container);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopSearchActivity_.this.onEmptyClick();
                    }

                }
                );
            }
        }
        {
            View view = emptyView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopSearchActivity_.this.onEmptyClick();
                    }

                }
                );
            }
        }
        {
            // Looks up search_edit_text again as a TextView; it is the same view as
            // searchEditText. One watcher is added each time binding runs.
            TextView view = ((TextView) hasViews.findViewById(R.id.search_edit_text));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    // Forwards only the new text on every change, including changes made in code;
                    // start, before and count are dropped.
                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        ShopSearchActivity_.this.onSearchTextChanged(charSequence);
                    }

                    // TextWatcher requires these two callbacks, and both are left empty.
                    @Override
                    public void afterTextChanged(Editable charSequence) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                }
                );
            }
        }
        // Called after every listener is attached, so the refresh sees all bound fields.
        refreshViews();
    }

    /**
     * Builds the launching intent; this builder adds no extras of its own.
     */
    public static class ShopSearchIntentBuilder_
        extends org.androidannotations.api.builder.ActivityIntentBuilder<ShopSearchActivity_.ShopSearchIntentBuilder_>
    {

        private android.support.v4.app.Fragment supportFragment_;
        private Fragment fragment_;

        public ShopSearchIntentBuilder_(Context context) {
            super(context, ShopSearchActivity_.class);
        }

        /**
         * Takes the fragment's activity as the Context, so the fragment must be attached. The
         * fragment is kept for startForResult.
         */
        public ShopSearchIntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ShopSearchActivity_.class);
            fragment_ = fragment;
        }

        public ShopSearchIntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ShopSearchActivity_.class);
            supportFragment_ = fragment;
        }

        /**
         * Prefers the support fragment, then the platform fragment, so the result reaches that
         * fragment's onActivityResult. Without either, the base class starts the screen from the
         * Context.
         */
        @Override
        public void startForResult(int requestCode) {
            if (supportFragment_!= null) {
                supportFragment_.startActivityForResult(intent, requestCode);
            }
            else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode);
                }
                else {
                    super.startForResult(requestCode);
                }
            }
        }

    }

}
