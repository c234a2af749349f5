/*
 * Drives the app under Robolectric from its splash screen to the main screen's my page tab. A
 * local server is started once for the class from standin/account.json and stopped after all
 * tests. Each test gets a new app from app() and ends it with endApp(), and the signed-in test
 * calls signIn before openMyPage. openMyPage follows each activity start until the main screen
 * appears, then selects the tab. tapRow clicks the list row that holds a given text, and both
 * tests finish with AppRun.assertNothingEscaped.
 */
package com.dordedor.zigzag.presentation.ui.my_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.shows;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity;
import com.dordedor.zigzag.presentation.ui.main.MainActivity;
import com.dordedor.zigzag.presentation.ui.profile.ProfileActivity;
import com.dordedor.zigzag.presentation.ui.splash.SplashActivity;
import com.google.android.material.tabs.TabLayout;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testing.AppRun;

/**
 * The my page tab of the main screen, reached from the start: signed out it offers the login, which
 * opens the login hub; signed in it shows the account's name and what the stand-in holds for it
 * (points, mileage, the data's extra menu, the review menu's count of orders still to review), and its
 * header opens the profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MyPageTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for all tests of the class, before any app is built.
        startServer("standin/account.json");
    }

    @AfterClass
    public static void stopBackend() {
        stopServer();
    }

    @Before
    public void startApp() {
        // A new app for every test, so the signed-in test must sign in after this runs and before
        // it opens any screen.
        app();
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    /** The app started from its launcher, to the main screen, with the my page tab tapped. */
    static MainActivity openMyPage() throws Exception {
        // Opens the splash activity as a launcher start would. The loop then opens each activity
        // the current screen starts, polling 500 ms at a time, until the main screen is reached or
        // 25 seconds pass.
        Activity current = open(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        long deadline = System.currentTimeMillis() + 25_000;
        while (!(current instanceof MainActivity) && System.currentTimeMillis() < deadline) {
            Intent next = nextStarted(500);
            if (next != null) current = follow(next);
        }
        // The loop's timeout does not fail the test by itself; this assertion does, and its
        // message names the screen the loop stopped on.
        assertTrue("the start reaches the main screen: " + current, current instanceof MainActivity);
        MainActivity main = (MainActivity) current;
        // Lets the main screen settle before its tabs are searched.
        idle(500);
        TabLayout tabs = (TabLayout) main.getTabLayoutControllerOf();
        String myPage = main.getString(R.string.main_tab_my_page_name);
        // Because && binds tighter than ||, a tab matches if its custom view shows the tab name or
        // if its plain text equals it. The check works however the tab is built, and every
        // matching tab is selected, not only the first.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getCustomView() != null && shows(tabs.getTabAt(i).getCustomView(), myPage)
                    || myPage.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        // Gives the my page tab time to load its data after the tab switch.
        idle(1_000);
        return main;
    }

    /** Taps the my page row that shows the text. */
    static void tapRow(Activity screen, String text) {
        // Walks every view under the window's decor view looking for a visible label. The match is
        // a substring match, so the first label containing the text wins.
        for (View view : views(screen.getWindow().getDecorView())) {
            if (view instanceof TextView label && label.isShown() && label.getText().toString().contains(text)) {
                View row = view;
                while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
                row.performClick();
                return;
            }
        }
        // Reached only when no shown label contains the text.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void signedOutTheLoginItemOpensTheLoginHub() throws Exception {
        MainActivity main = openMyPage();
        View root = main.getWindow().getDecorView();
        String login = main.getString(R.string.my_page_zigzag_login_subtitle);
        // The login item appears only once the tab has loaded. On failure the message lists every
        // text on screen.
        assertTrue("the login item: " + AppRun.texts(root), waitUntil(() -> shows(root, login), 10_000));
        tapRow(main, login);
        // Reads the activity start caused by the tap, waiting up to 3 seconds, without opening the
        // started screen.
        Intent started = nextStarted(3_000);
        assertNotNull(started);
        assertEquals(ZigZagAccountLoginActivity.class.getName(), started.getComponent().getClassName());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void signedInItShowsTheAccountAndItsMenusAndTheHeaderOpensTheProfile() throws Exception {
        // Signs in before any screen opens, so the my page tab loads as the signed-in account.
        signIn("mina@example.com", "secret123");
        MainActivity main = openMyPage();
        View root = main.getWindow().getDecorView();
        assertTrue("the account's name: " + AppRun.texts(root), waitUntil(() -> shows(root, "Mina Park"), 10_000));
        assertTrue(shows(root, "mina@example.com"));
        // These values come from the server's account data and may load after the name, so they
        // get their own wait.
        assertTrue("the stand-in's points, mileage and extra menu: " + AppRun.texts(root),
                waitUntil(() -> shows(root, "1,200") && shows(root, "300") && shows(root, "Summer sale"), 10_000));
        // The review menu counts the orders still to review: three ordered, one of them reviewed.
        assertTrue("the review count: " + AppRun.texts(root), waitUntil(() -> {
            // Looks the review menu's title view up on each poll, since the menu may not be built
            // yet.
            View review = main.findViewById(R.id.tvReview);
            // The count is the third child (index 2) of the title's grandparent. The check
            // therefore depends on the layout of the menu row.
            return review != null && "2".contentEquals(((TextView) ((ViewGroup) review.getParent().getParent()).getChildAt(2)).getText());
        }, 10_000));

        // The header row is found by the account's name, and tapping it starts the profile screen.
        tapRow(main, "Mina Park");
        Intent started = nextStarted(3_000);
        assertEquals(ProfileActivity.class.getName(), started.getComponent().getClassName());
        AppRun.assertNothingEscaped();
    }
}
