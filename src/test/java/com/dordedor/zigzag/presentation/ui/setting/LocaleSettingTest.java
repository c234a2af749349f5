/*
 * Drives three locale screens under Robolectric against a backend loaded from
 * standin/account.json, with the app started and ended around each test. Three helpers share the
 * work: row polls a screen for a visible checked row with a label, pressInDialog clicks a labelled
 * text in the newest dialog, and dialogShows tells whether that dialog is up with a text. Each
 * test checks the current choice, taps another and checks the app's reaction. It then reopens the
 * screen with a bare intent to see which choice the backend kept.
 */
package com.dordedor.zigzag.presentation.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import testing.AppRun;

/**
 * The locale settings against the stand-in's locale codes: the language screen
 * (LanguageSettingActivity, opened by its own start intent) lists the languages with the one in use
 * checked, says so when that one is tapped, and changes another after the restart is confirmed, the
 * app starting over; the country screen applies a country at once and shows it in use afterwards;
 * the language and currency screen applies nothing when nothing was changed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LocaleSettingTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/account.json");
    }

    @AfterClass
    public static void stopBackend() {
        stopServer();
    }

    @Before
    public void startApp() {
        app();
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    /**
     * Polls for up to 5 seconds because rows appear only once the screen's data arrives. The
     * one-element array lets the lambda store its match, and with several matching rows the last
     * one visited wins. Fails the test rather than returning null when no row turns up.
     */
    private static CheckedTextView row(Activity screen, String label) throws Exception {
        CheckedTextView[] found = new CheckedTextView[1];
        waitUntil(() -> {
            for (View view : views(screen.getWindow().getDecorView())) {
                if (view instanceof CheckedTextView row && row.isShown() && row.getText().toString().equals(label)) found[0] = row;
            }
            return found[0] != null;
        }, 5_000);
        assertNotNull("the row " + label, found[0]);
        return found[0];
    }

    /**
     * Searches only the most recent dialog, so an older one still open is ignored. It clicks the
     * first text that matches, or that text's parent when the text itself isn't clickable, since a
     * dialog button may wrap its label in a clickable container.
     */
    private static void pressInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", dialog);
        for (View view : views(dialog.getWindow().getDecorView())) {
            if (view instanceof TextView button && button.getText().toString().equals(text)) {
                (button.isClickable() ? button : (View) button.getParent()).performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the dialog");
    }

    /**
     * Returns false instead of failing when no dialog was shown or it has been dismissed, so a
     * caller can assert on the result.
     */
    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && AppRun.shows(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void theLanguageInUseIsCheckedAndAnotherIsSetAfterTheRestartIsConfirmed() throws Exception {
        Activity screen = open(LanguageSettingActivity.class, LanguageSettingActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), com.dordedor.zigzag.presentation.util.ScreenTransition.EnterSlideUpExitFadeOut));
        // Korean is the language the account starts with; the row is looked up again for the click
        // because the first lookup is only read.
        assertTrue("the language in use", row(screen, "Korean").isChecked());
        row(screen, "Korean").performClick();
        // Tapping the language already in use gives the no-changes message as a toast, not a
        // dialog; the short idle lets it post before it is read.
        idle(300);
        assertEquals(screen.getString(R.string.locale_setting_no_changes_dialog_message), AppRun.toastText());

        row(screen, "English").performClick();
        idle(300);
        assertTrue(dialogShows(screen.getString(R.string.locale_setting_restart_required_dialog_message)));
        pressInDialog(screen.getString(R.string.locale_setting_restart_dialog_button));
        // After the restart is confirmed, the next started intent, awaited up to 5 seconds, must
        // name the splash screen, so the app starts over rather than just refreshing this screen.
        Intent restart = nextStarted(5_000);
        assertNotNull("the app starts over", restart);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());

        // A fresh screen from a bare intent, so the checked row reflects what the backend now
        // returns, not state left in the first screen.
        Activity again = open(LanguageSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), LanguageSettingActivity.class));
        assertTrue("the backend keeps the new language", row(again, "English").isChecked());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aCountryAppliesAtOnceAndNothingChangedAppliesNothing() throws Exception {
        Activity country = open(CountrySettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), CountrySettingActivity.class));
        assertTrue(row(country, "Korea").isChecked());
        row(country, "Japan").performClick();
        // Unlike a language, a country needs no confirmation: the screen finishes itself once the
        // change is applied and reports it in a toast.
        assertTrue("the country is applied", waitUntil(country::isFinishing, 5_000));
        assertEquals(country.getString(R.string.locale_setting_country_changed_toast_message), AppRun.toastText());
        Activity again = open(CountrySettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), CountrySettingActivity.class));
        assertTrue("the backend keeps the country", row(again, "Japan").isChecked());

        Activity both = open(LanguageCurrencySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LanguageCurrencySettingActivity.class));
        // Only waits until the rows have loaded before the confirm button is pressed; every Button
        // labelled with the confirm string gets clicked.
        row(both, "Korean");
        for (View view : views(both.getWindow().getDecorView())) {
            if (view instanceof android.widget.Button button && button.getText().toString().equals(both.getString(R.string.confirm))) button.performClick();
        }
        idle(300);
        // On this combined screen, nothing changed shows the no-changes message in a dialog, not
        // in the toast the language screen uses.
        assertTrue("nothing to apply", dialogShows(both.getString(R.string.locale_setting_no_changes_dialog_message)));
        AppRun.assertNothingEscaped();
    }
}
