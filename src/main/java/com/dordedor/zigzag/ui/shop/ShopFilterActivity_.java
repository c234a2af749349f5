/*
 * Builds the shop filter screen. Before the base onCreate runs, it creates four empty button
 * lists, fetches the account and config singletons, and reads a ShopFilter from the launching
 * intent. It then sets the shop_filter layout. Each content change calls onViewChanged, which
 * looks up the containers, the message text and every category button, puts each button in its
 * accessory, age, clothing or style list, wires its click to the matching handler, and then calls
 * refreshViews. State is shared through fields inherited from BaseShopFilterActivity, so the lists
 * are empty and the view fields unset until onViewChanged has run. The nested builder creates the
 * launching intent, stores the filter under the key that loadFilter reads, and starts the screen
 * from a Context, a platform Fragment or a support Fragment.
 */
package com.dordedor.zigzag.ui.shop;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.service.AccountManager_;
import com.dordedor.zigzag.service.ConfigManager_;
import com.dordedor.zigzag.ui.shop.models.ShopFilter;

import java.util.ArrayList;

/**
 * Fills the fields and handlers of BaseShopFilterActivity. It listens to its own notifier, so view
 * binding runs again whenever any setContentView variant is called.
 */
public final class ShopFilterActivity_ extends BaseShopFilterActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Intent extra key for the ShopFilter. ShopFilterIntentBuilder_.filter writes the same literal
     * "filter", so the two must change together or loadFilter will not find the extra.
     */
    public static final String FILTER_EXTRA = "filter";
    /**
     * One notifier per activity instance. Each setContentView override calls it, and it calls
     * onViewChanged on this activity because init_ registered this activity with it.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this activity's notifier as the current one and keeps the previous one, so the
        // registration inside init_ attaches to this activity's notifier rather than to whichever
        // notifier was current before.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the lists, managers and filter already exist when the
        // base class's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier, so registrations made later by other components do not
        // land on this activity's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the notifier is restored, yet onViewChanged is still reached, because
        // the setContentView overrides call the onViewChangedNotifier_ field directly rather than
        // the current notifier.
        setContentView(R.layout.shop_filter);
    }

    /**
     * Prepares everything the base class expects before any view exists: empty lists, the
     * singletons from their getInstance_ accessors, and the filter read from the intent.
     */
    private void init_(Bundle savedInstanceState) {
        // Registers on the notifier installed just above, which is onViewChangedNotifier_, so its
        // notifyViewChanged calls reach onViewChanged.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The lists start empty and stay empty until onViewChanged fills them, so any code that
        // reads them earlier sees zero buttons.
        accessoryButtons = new ArrayList<Button>();
        ageButtons = new ArrayList<Button>();
        clothingButtons = new ArrayList<Button>();
        styleButtons = new ArrayList<Button>();
        // Both managers are fetched through their getInstance_ accessors with this activity as the
        // Context.
        accountManager = AccountManager_.getInstance_(this);
        configManager = ConfigManager_.getInstance_(this);
        // getIntent is already available to an Activity here, so the filter can be read ahead of
        // super.onCreate.
        loadFilter();
    }

    /**
     * All three setContentView variants notify only after the content is in place, so findViewById
     * inside onViewChanged finds the new views. Notifying before calling super would bind nothing.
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

    public static ShopFilterActivity_.ShopFilterIntentBuilder_ intent(Context context) {
        return new ShopFilterActivity_.ShopFilterIntentBuilder_(context);
    }

    public static ShopFilterActivity_.ShopFilterIntentBuilder_ intent(Fragment fragment) {
        return new ShopFilterActivity_.ShopFilterIntentBuilder_(fragment);
    }

    public static ShopFilterActivity_.ShopFilterIntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new ShopFilterActivity_.ShopFilterIntentBuilder_(fragment);
    }

    // Routes the back key to onBackPressed on SDK versions before 5
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A repeat count of 0 limits this to the first event of a press, so a held key that
        // auto-repeats does not call onBackPressed again.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt()< android.os.Build.VERSION_CODES.ECLAIR)&&(keyCode == android.view.KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        // super.onKeyDown still runs after onBackPressed, so the key event also gets its default
        // handling, and its return value is passed back unchanged.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Binds every view of the current content and wires its clicks. It runs again on every
     * setContentView, so each step must be safe to repeat.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Clearing first keeps the lists in step with the current layout. Without it, a second
        // setContentView would append again: for example, six accessory buttons would become
        // twelve, with stale entries from the old layout.
        accessoryButtons.clear();
        ageButtons.clear();
        clothingButtons.clear();
        styleButtons.clear();
        // The containers are plain View fields with no cast, so any view type works. A field is
        // null when the layout lacks its id.
        ageContainer = hasViews.findViewById(R.id.age_container);
        clothingStyleContainer = hasViews.findViewById(R.id.clothing_style_container);
        // Cast to Button, so a different view type under this id throws ClassCastException. The
        // same reference is reused below as the first clothing button.
        clothingButton = ((Button) hasViews.findViewById(R.id.clothing));
        messageText = ((TextView) hasViews.findViewById(R.id.message));
        accessoryStyleContainer = hasViews.findViewById(R.id.accessory_style_container);
        {
            // Each block looks up one id, skips it when findViewById returns null, and otherwise
            // adds the view to its list in lookup order. With a full layout, the lists end up with
            // 6 accessory, 7 age, 11 clothing and 14 style buttons.
            View view = hasViews.findViewById(R.id.accessory_feminine);
            if (view!= null) {
                // The cast requires a Button. Because the list follows the order of these blocks,
                // index 0 is accessory_feminine whenever it is present.
                accessoryButtons.add(((Button) view));
                // The listener passes the clicked view on, so onAccessoryClick can tell which of
                // the six accessory buttons that share this handler was pressed.
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onAccessoryClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.accessory_simple_chic);
            if (view!= null) {
                accessoryButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onAccessoryClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.accessory_kitsch);
            if (view!= null) {
                accessoryButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onAccessoryClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.accessory_funky);
            if (view!= null) {
                accessoryButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onAccessoryClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.accessory_cutie);
            if (view!= null) {
                accessoryButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onAccessoryClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.accessory_bold_ethnic);
            if (view!= null) {
                accessoryButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onAccessoryClick(view);
                    }

                }
                );
            }
        }
        {
            // The seven age buttons, age10 through age30late, follow the same pattern, and each
            // calls onAgeClick with the clicked view.
            View view = hasViews.findViewById(R.id.age10);
            if (view!= null) {
                ageButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onAgeClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.age20early);
            if (view!= null) {
                ageButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onAgeClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.age20mid);
            if (view!= null) {
                ageButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onAgeClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.age20late);
            if (view!= null) {
                ageButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onAgeClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.age30early);
            if (view!= null) {
                ageButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onAgeClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.age30mid);
            if (view!= null) {
                ageButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onAgeClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.age30late);
            if (view!= null) {
                ageButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onAgeClick(view);
                    }

                }
                );
            }
        }
        {
            // Uses the clothingButton field found above instead of a second lookup, so the field
            // and the first clothingButtons entry are the same view; when that field is null, the
            // block is skipped.
            View view = clothingButton;
            if (view!= null) {
                clothingButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onClothingClick(view);
                    }

                }
                );
            }
        }
        {
            // The remaining ten clothing ids join the same list after clothingButton, and all of
            // them go to onClothingClick.
            View view = hasViews.findViewById(R.id.bag);
            if (view!= null) {
                clothingButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onClothingClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.shoes);
            if (view!= null) {
                clothingButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onClothingClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.lingerie);
            if (view!= null) {
                clothingButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onClothingClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.accessories);
            if (view!= null) {
                clothingButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onClothingClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.beachwear);
            if (view!= null) {
                clothingButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onClothingClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.maternity);
            if (view!= null) {
                clothingButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onClothingClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.bigsize);
            if (view!= null) {
                clothingButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onClothingClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.couple);
            if (view!= null) {
                clothingButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onClothingClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.fitness);
            if (view!= null) {
                clothingButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onClothingClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.fashion_goods);
            if (view!= null) {
                clothingButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onClothingClick(view);
                    }

                }
                );
            }
        }
        {
            // The fourteen style ids are each added to styleButtons and call onStyleClick with the
            // pressed view.
            View view = hasViews.findViewById(R.id.feminine);
            if (view!= null) {
                styleButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onStyleClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.modern_chic);
            if (view!= null) {
                styleButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onStyleClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.simple_basic);
            if (view!= null) {
                styleButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onStyleClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.lovely);
            if (view!= null) {
                styleButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onStyleClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.unique);
            if (view!= null) {
                styleButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onStyleClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.missy);
            if (view!= null) {
                styleButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onStyleClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.campus);
            if (view!= null) {
                styleButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onStyleClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.vintage);
            if (view!= null) {
                styleButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onStyleClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.sexy_glam);
            if (view!= null) {
                styleButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onStyleClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.school);
            if (view!= null) {
                styleButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onStyleClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.romantic);
            if (view!= null) {
                styleButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onStyleClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.office);
            if (view!= null) {
                styleButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onStyleClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.luxury);
            if (view!= null) {
                styleButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onStyleClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.hollywood);
            if (view!= null) {
                styleButtons.add(((Button) view));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onStyleClick(view);
                    }

                }
                );
            }
        }
        {
            // The done, close and deselect-all buttons are added to no list, and their handlers
            // take no argument.
            View view = hasViews.findViewById(R.id.select_done_button);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onSelectDoneClick();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.close_button);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onCloseClick();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.deselect_all_button);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ShopFilterActivity_.this.onDeselectAllClick();
                    }

                }
                );
            }
        }
        // Runs last, once every field and list reflects the new layout, so refreshViews sees the
        // complete set of buttons together with the filter read earlier.
        refreshViews();
    }

    /**
     * Reads the ShopFilter parcelable from the current intent. When the intent has no extras or no
     * filter key, the filter field keeps its prior value.
     */
    private void loadFilter() {
        // getExtras returns null when the intent carries no extras, and the check below handles
        // that case.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(FILTER_EXTRA)) {
                // The cast assumes the extra is a ShopFilter, which the builder's filter method
                // ensures for any intent it creates.
                filter = ((ShopFilter) extras_.getParcelable(FILTER_EXTRA));
            }
        }
    }

    /**
     * When the intent is replaced, the filter is read again so the field matches getIntent. A new
     * intent without the key leaves the old filter in place.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // This only refreshes the filter field: nothing here calls onViewChanged or refreshViews.
        loadFilter();
    }

    /**
     * Fluent builder for the intent that opens this screen. A typical chain is
     * intent(caller).filter(f).startForResult(code).
     */
    public static class ShopFilterIntentBuilder_
        extends org.androidannotations.api.builder.ActivityIntentBuilder<ShopFilterActivity_.ShopFilterIntentBuilder_>
    {

        /**
         * At most one of these two fields is set, by the matching constructor; the Context
         * constructor leaves both null.
         */
        private android.support.v4.app.Fragment supportFragment_;
        private Fragment fragment_;

        public ShopFilterIntentBuilder_(Context context) {
            super(context, ShopFilterActivity_.class);
        }

        /**
         * Uses the fragment's activity as the Context, so the fragment must be attached. The
         * fragment is kept so startForResult can launch through it.
         */
        public ShopFilterIntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ShopFilterActivity_.class);
            fragment_ = fragment;
        }

        public ShopFilterIntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ShopFilterActivity_.class);
            supportFragment_ = fragment;
        }

        /**
         * Launching through a fragment makes Android deliver the result to that fragment's
         * onActivityResult. The support fragment is checked first, then the platform fragment, and
         * only when neither is set does the base class start from the Context.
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

        /**
         * Stores the filter as a parcelable extra and returns this builder for chaining;
         * loadFilter later reads it back through FILTER_EXTRA.
         */
        public ShopFilterActivity_.ShopFilterIntentBuilder_ filter(ShopFilter filter) {
            return super.extra("filter", filter);
        }

    }

}
