/*
 * Declares toolbar and status-bar control for the main screen, along with Kotlin's
 * default-argument machinery written out in Java. Each X$default method in MainToolbarDefaultImpls
 * forwards to a static Defaults method. That method rejects a non-null handler, swaps each
 * argument whose mask bit is set for its default, then calls the interface method. Mask value 1 is
 * the first parameter, 2 the second, 4 the third, and so on. MainToolbarHelper is a singleton that
 * sets status-bar icon appearance and lazily builds one shared MainActivityInteractionHandlerImpl.
 */
package com.dordedor.zigzag.presentation.ui.main;

import android.app.Activity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.view.WindowCompat;
import androidx.viewpager.widget.ViewPager;

import com.dordedor.zigzag.log.model.UxUbl;
import com.dordedor.zigzag.presentation.ui.main.tab.Tab;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MainToolbarController {

    /**
     * Public alias of the nested singleton, so callers reach it as MainToolbarController.HELPER.
     */
    public static final @NotNull MainToolbarHelper HELPER = MainToolbarHelper.HELPER;

    /**
     * Its only state is the static lazy handler, created on the first getHelper call.
     */
    public final class MainToolbarHelper {
        static final MainToolbarHelper HELPER = new MainToolbarHelper();
        /**
         * Kotlin lazy uses its default synchronized mode, so concurrent first calls still
         * construct one instance, which every later call reuses.
         */
        private static final @NotNull Lazy<MainActivityInteractionHandlerImpl> lazyHelper = LazyKt.lazy(() -> createHelper());

        private MainToolbarHelper() {}

        private static final MainActivityInteractionHandlerImpl createHelper() {
            return new MainActivityInteractionHandlerImpl();
        }

        public final void setLightStatusBar(@Nullable Activity activity, boolean isLight) {
            // Any other Activity type, or null, falls through to a no-op instead of a
            // ClassCastException.
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity != null) {
                // true requests dark status-bar icons for a light background and false requests
                // light icons; the controller comes from the activity window and its decor view.
                WindowCompat.getInsetsController(mainActivity.getWindow(), mainActivity.getWindow().getDecorView()).setAppearanceLightStatusBars(isLight);
            }
        }

        /**
         * Mask value 2 marks isLight as omitted, which gives true; here the handler is ignored,
         * unlike in the interface Defaults methods. Example: mask 2 with isLight false still
         * passes true.
         */
        public static void setLightStatusBar$default(MainToolbarHelper mainToolbarHelper, Activity activity, boolean isLight, int mask, Object handler) {
            if ((mask & 2) != 0) {
                isLight = true;
            }
            mainToolbarHelper.setLightStatusBar(activity, isLight);
        }

        /**
         * Returns the same instance on every call; construction happens only on the first call.
         */
        public final @NotNull MainActivityInteractionHandlerImpl getHelper() {
            return lazyHelper.getValue();
        }
    }

    /**
     * Each entry point forwards unchanged to the matching interface Defaults method, so both call
     * paths share one set of default rules.
     */
    public final class MainToolbarDefaultImpls {
        public static void hideInBetweenIndices$default(MainToolbarController mainToolbarController, ViewPager viewPager, int currentItem, int oldCurrentItem, int mask, Object handler) {
            MainToolbarController.hideInBetweenIndicesDefaults(mainToolbarController, viewPager, currentItem, oldCurrentItem, mask, handler);
        }

        public static void setActionBarAppearance$default(MainToolbarController mainToolbarController, Activity activity, Integer statusBarColor, boolean isLight, int mask, Object handler) {
            MainToolbarController.setActionBarAppearanceDefaults(mainToolbarController, activity, statusBarColor, isLight, mask, handler);
        }

        public static void setAsStatusBarTextAsLight$default(MainToolbarController mainToolbarController, MainActivity mainActivity, boolean isLight, int mask, Object handler) {
            MainToolbarController.setAsStatusBarTextAsLightDefaults(mainToolbarController, mainActivity, isLight, mask, handler);
        }

        public static void updateToolbarTitle$default(MainToolbarController mainToolbarController, Activity activity, String toolbarTitle, String deliveryInfo, UxUbl exhibitionUxUbl, boolean isLogoVisible, boolean isToolbarShadowVisible, int mask, Object handler) {
            MainToolbarController.updateToolbarTitleDefaults(mainToolbarController, activity, toolbarTitle, deliveryInfo, exhibitionUxUbl, isLogoVisible, isToolbarShadowVisible, mask, handler);
        }
    }

    void hideInBetweenIndices(@NotNull ViewPager viewPager, int currentItem, int oldCurrentItem);

    void initActivity(@NotNull MainActivity mainActivity);

    void resetActionBar(@Nullable Activity activity);

    /**
     * statusBarColor is a nullable packed ARGB int; the default path supplies null here when mask
     * value 2 is set.
     */
    void setActionBarAppearance(@Nullable Activity activity, @ColorInt @Nullable Integer statusBarColor, boolean isLight);

    void setAsStatusBarTextAsLight(@NotNull MainActivity mainActivity, boolean isLight);

    void setupTabs(@NotNull View contentView, @NotNull Function0<? extends Tab> defaultTabGetter, int fixedTabCount);

    void setupViewPager(@NotNull ViewPager viewPager);

    void updateToolbarTitle(@Nullable Activity activity, @Nullable String toolbarTitle, @Nullable String deliveryInfo, @Nullable UxUbl exhibitionUxUbl, boolean isLogoVisible, boolean isToolbarShadowVisible);

    public static void hideInBetweenIndicesDefaults(MainToolbarController mainToolbarController, ViewPager viewPager, int currentItem, int oldCurrentItem, int mask, Object handler) {
        // A non-null handler signals a super call with defaults, which this target rejects before
        // any argument is touched.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hideInBetweenIndices");
        }
        // An omitted currentItem is read from the pager at call time, so the default follows its
        // present page rather than a fixed index.
        if ((mask & 2) != 0) {
            currentItem = viewPager.getCurrentItem();
        }
        mainToolbarController.hideInBetweenIndices(viewPager, currentItem, oldCurrentItem);
    }

    public static void setActionBarAppearanceDefaults(MainToolbarController mainToolbarController, Activity activity, Integer statusBarColor, boolean isLight, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setActionBarAppearance");
        }
        // Mask value 2 is statusBarColor and 4 is isLight; mask 6 yields the call (activity, null,
        // true).
        if ((mask & 2) != 0) {
            statusBarColor = null;
        }
        if ((mask & 4) != 0) {
            isLight = true;
        }
        mainToolbarController.setActionBarAppearance(activity, statusBarColor, isLight);
    }

    public static void setAsStatusBarTextAsLightDefaults(MainToolbarController mainToolbarController, MainActivity mainActivity, boolean isLight, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setAsStatusBarTextAsLight");
        }
        // Only isLight has a default, true; mainActivity (mask value 1) must always be passed.
        if ((mask & 2) != 0) {
            isLight = true;
        }
        mainToolbarController.setAsStatusBarTextAsLight(mainActivity, isLight);
    }

    public static void updateToolbarTitleDefaults(MainToolbarController mainToolbarController, Activity activity, String toolbarTitle, String deliveryInfo, UxUbl exhibitionUxUbl, boolean isLogoVisible, boolean isToolbarShadowVisible, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateToolbarTitle");
        }
        // Mask values map 2 to toolbarTitle, 4 to deliveryInfo and 8 to exhibitionUxUbl (each
        // defaulting to null), 16 to isLogoVisible (true) and 32 to isToolbarShadowVisible
        // (false). Example: mask 40 sets exhibitionUxUbl to null and turns the shadow off, keeping
        // the passed title, delivery info and logo flag.
        mainToolbarController.updateToolbarTitle(activity, (mask & 2) != 0 ? null : toolbarTitle, (mask & 4) != 0 ? null : deliveryInfo, (mask & 8) != 0 ? null : exhibitionUxUbl, (mask & 16) != 0 ? true : isLogoVisible, (mask & 32) != 0 ? false : isToolbarShadowVisible);
    }
}
