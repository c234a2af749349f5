package com.dordedor.zigzag.ui.browser;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A one-screen guide to the browser's Zpay button. The generated BrowserZpayButtonGuideActivity_
 * sets its layout (browser_zpay_button_guide) and calls finishGuide on a tap anywhere on it
 * (view_root).
 */
public class BrowserZpayButtonGuideActivity extends AppCompatActivity {

    /**
     * Closes the guide and returns to the screen that opened it.
     */
    protected void finishGuide() {
        finish();
    }
}
