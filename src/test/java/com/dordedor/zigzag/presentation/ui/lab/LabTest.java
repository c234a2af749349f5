/*
 * Checks that the lab screen's column choice and GIF-stop toggle survive the screen being
 * destroyed and built again. The server is started once for the class, and each test gets a fresh
 * app between app() and endApp(). The test clicks two controls on a first LabActivity and checks
 * that they took effect. It then tears that activity down through pause, stop and destroy, waits,
 * builds a second activity from an equal intent and reads the same controls back.
 */
package com.dordedor.zigzag.presentation.ui.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.idle;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.databinding.LabActivityBinding;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import testing.AppRun;

/**
 * The lab (LabActivity, the my page's Lab row): the product grid's column count and the GIF stop
 * chosen there are kept when the screen is left, and the lab shows them when opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LabTest {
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
     * Reads the binding from the first child of the content frame, which is the root that
     * setContentView puts there. DataBindingUtil.getBinding returns null for a view not inflated
     * through data binding, so the test would then fail on the first field access.
     */
    private static LabActivityBinding bindingOf(LabActivity lab) {
        return DataBindingUtil.getBinding(((ViewGroup) lab.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void theChosenColumnsAndGifStopAreKeptForTheNextVisit() throws Exception {
        // setup() drives the activity through create, start, resume and visible, so the layout and
        // its bindings exist before any click.
        ActivityController<LabActivity> first = Robolectric.buildActivity(LabActivity.class,
                LabActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), com.dordedor.zigzag.presentation.util.ScreenTransition.EnterSlideUpExitFadeOut)).setup();
        LabActivityBinding lab = bindingOf(first.get());
        // The third icon of the second section is expected to check the four-column radio button.
        // The assertion below ties the click to that id, not to a position.
        lab.secondSection.iconThird.performClick();
        lab.thirdSection.rootLayout.performClick();
        assertEquals(R.id.btGoodsColumn4, lab.secondSection.radioGroup.getCheckedRadioButtonId());
        assertTrue(lab.thirdSection.toggle.isChecked());
        // The first instance is fully destroyed before the second is built, so the reopened screen
        // can only show the choices if they outlive the instance. idle(300) lets pending work run
        // in between.
        first.pause().stop().destroy();
        idle(300);

        // A new controller, not a recreate, so nothing can come back through a saved instance
        // state bundle.
        ActivityController<LabActivity> again = Robolectric.buildActivity(LabActivity.class,
                LabActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), com.dordedor.zigzag.presentation.util.ScreenTransition.EnterSlideUpExitFadeOut)).setup();
        LabActivityBinding reopened = bindingOf(again.get());
        assertEquals("4 columns kept", R.id.btGoodsColumn4, reopened.secondSection.radioGroup.getCheckedRadioButtonId());
        assertTrue("GIF stop kept", reopened.thirdSection.toggle.isChecked());
        again.pause().stop().destroy();
        AppRun.assertNothingEscaped();
    }
}
