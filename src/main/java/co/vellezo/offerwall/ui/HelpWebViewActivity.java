/*
 * Hosts a WebView that opens the URL passed in the intent's "url" extra, under a custom toolbar
 * whose title comes from the "title" extra and whose close button finishes the activity. onCreate
 * configures the WebView, cookies and a JavaScript bridge exposed to pages as "SharedWeb", then
 * loads that URL. WebClient keeps same-origin links inside the view and hands every other link to
 * the system. When a page fails to load, a configurable network error view is shown whose retry
 * reloads the starting URL, and the next page that finishes cleanly removes it. The image chooser
 * stores the WebView's pending upload callback in filePathCallback, and onActivityResult must
 * answer it once and clear it.
 */
package co.vellezo.offerwall.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;

import co.vellezo.offerwall.VellezoInternal;
import co.vellezo.offerwall.DeviceInfo2;
import co.vellezo.offerwall.Offerwall;
import co.vellezo.offerwall.OfferwallErrorListener;
import co.vellezo.offerwall.R;
import co.vellezo.offerwall.UriRouter;
import co.vellezo.offerwall.data.VellezoError;
import co.vellezo.offerwall.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.net.ssl.SSLException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Activity that handles 'help' demands.
 */
@SuppressLint("SetJavaScriptEnabled")
public class HelpWebViewActivity extends AppCompatActivity {
    private final static String TAG = Logger.makeTag(HelpWebViewActivity.class);
    /**
     * Assigned in onCreate from the layout, so every lifecycle method, the WebClient and the
     * bridge depend on onCreate having run first.
     */
    protected WebView webView = null;
    /**
     * Set only when the support action bar exists; the bridge's setTitle writes to it later.
     */
    protected TextView titleView;

    private View rootView;
    private FrameLayout container;

    /**
     * The error view currently attached to the container, or null when none is shown;
     * dismissErrorView hides it and resets the field.
     */
    private BaseNetworkErrorView errorView;

    /**
     * The WebView's upload callback, pending between onShowFileChooser and onActivityResult; null
     * means no request is outstanding.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Used as the chosen file when the chooser returns OK with no result intent.
     */
    private String cameraImagePath;

    /**
     * Tags the chooser launch so onActivityResult can tell this result apart from others and pass
     * the rest to super.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 1;

    /**
     * Acts only when the user session asks for light system bars, switching the status and
     * navigation bar icons to their light-background appearance.
     */
    private void configureSystemBars() {
        if (!VellezoInternal.INSTANCE.getUserSession().useLightSystemBars())
            return;

        if (getWindow() == null) return;

        WindowInsetsControllerCompat windowInsetsControllerCompat =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsControllerCompat.setAppearanceLightStatusBars(true);
        windowInsetsControllerCompat.setAppearanceLightNavigationBars(true);
    }

    /**
     * Creates an empty file in the public Pictures directory; createTempFile adds random
     * characters between the "JPEG_<yyyyMMdd_HHmmss>_" prefix and the ".jpg" suffix.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    private DeviceInfo2 getUserInfo() {
        return VellezoInternal.INSTANCE.getParams();
    }

    /**
     * Target that evaluateScript posts to the WebView's queue, so the second call runs on the main
     * thread and reaches evaluateJavascript.
     */
    private void runEvaluateScript(String script) {
        evaluateScript(script);
    }

    /**
     * Combines the system bar, display cutout and keyboard insets and applies them as padding on
     * rootView, although the listener is installed on container; returning CONSUMED stops child
     * views from receiving the insets again.
     */
    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()
                | WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.ime());
        rootView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Also the retry action of the error view; with no "url" extra nothing loads.
     */
    private void loadInitialUrl() {
        if (getIntent().hasExtra("url")) {
            loadUrl(getIntent().getStringExtra("url"));
        }
    }

    /**
     * setLoading is an empty hook in this class, and any exception from loadUrl is swallowed.
     */
    private void loadUrl(String url) {
        try {
            this.setLoading(true);
            this.webView.loadUrl(url);
        } catch (Exception e) {
        }
    }

    private boolean isSameOrigin(String url) {
        String initial = getIntent().getStringExtra("url");
        if (initial == null || url == null) return false;
        Uri a = Uri.parse(initial);
        Uri b = Uri.parse(url);
        return a.getScheme() != null && a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getHost() != null && a.getHost().equalsIgnoreCase(b.getHost())
                && a.getPort() == b.getPort();
    }

    private void setupInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(container, (view, windowInsets) -> applyWindowInsets(view, windowInsets));
    }

    /**
     * Resolves the pending upload: OK with data yields that one URI, OK without data yields the
     * camera path if set, and cancel yields null, which tells the WebView that no file was chosen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            Uri[] result = null;
            if (resultCode == Activity.RESULT_OK) {
                if (intent == null) {
                    if (cameraImagePath != null) {
                        result = new Uri[]{Uri.parse(cameraImagePath)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        result = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            filePathCallback.onReceiveValue(result);
            // Cleared so a later chooser request never reuses a callback that has already been
            // answered.
            filePathCallback = null;
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the views inflated
        // afterwards.
        setTheme(R.style.HelpTheme);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_help_web_view);

        rootView = findViewById(R.id.root_view);
        container = (FrameLayout)findViewById(R.id.container);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);

            // The toolbar layout comes from the user session and must contain btn_close, lbl_title
            // and btn_right, because each is looked up and used without a null check.
            int customViewId = VellezoInternal.getInstanceIfInitialized().getUserSession().getActionBarLayoutId();
            LayoutInflater inflater = getLayoutInflater();
            View customView = inflater.inflate(customViewId, null);

            customView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    webView.stopLoading();
                    HelpWebViewActivity.this.finish();
                }
            });

            String title = getIntent().getStringExtra("title");
            titleView = (TextView)customView.findViewById(R.id.lbl_title);
            // A missing or empty title leaves the layout's own text in place.
            if ((null != title) && !title.isEmpty())
                titleView.setText(title);

            View rightButton = customView.findViewById(R.id.btn_right);
            rightButton.setVisibility(View.GONE);

            actionBar.setCustomView(customView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER));

            // Assumes setCustomView attached the view directly to the Toolbar; removing the
            // content insets and padding lets the custom bar span the full width.
            Toolbar parent = (Toolbar) customView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
            parent.setPadding(0, 0, 0, 0);
        }

        webView = (WebView)findViewById(R.id.web_view);

        setupInsetsListener();
        configureSystemBars();

        // JavaScript and DOM/database storage are needed by the loaded pages and by the bridge;
        // content debugging follows the offerwall debug flag.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        WebView.setWebContentsDebuggingEnabled(Offerwall.INSTANCE.isDebugEnabled());

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Registered before the first load so page scripts can reach window.SharedWeb.
        webView.addJavascriptInterface(new JsBridge(), "SharedWeb");

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        WebClient client = new WebClient();
        webView.setWebViewClient(client);
        // An earlier unanswered request is first answered with null, because each chooser request
        // expects exactly one reply. Only images are offered through ACTION_GET_CONTENT with no
        // extra initial intents, and returning true tells the WebView that this code now owns the
        // callback.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser (WebView webView, ValueCallback<Uri[]> fileChooserParams, WebChromeClient.FileChooserParams chooserParams ) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = fileChooserParams;
                Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                fileIntent.setType("image/*");

                Intent[] intentArray = new Intent[0];

                Intent intent = new Intent(Intent.ACTION_CHOOSER);
                intent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                intent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);

                return true;
            }
        });

        // Loaded last, after both clients are installed, so the first page already goes through
        // WebClient.
        loadInitialUrl();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pauseTimers and resumeTimers act on all WebViews in the process, so they run only when
        // the session asks for it.
        if (VellezoInternal.INSTANCE.getUserSession().shouldPauseTimers() == true) {
            webView.pauseTimers();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (VellezoInternal.INSTANCE.getUserSession().shouldPauseTimers() == true) {
            webView.resumeTimers();
        }
        try {
            // Calls a global onResume function in the page on every resume; any exception here is
            // ignored.
            webView.loadUrl("javascript:onResume()");
        } catch (Exception e) {
        }
    }

    /**
     * Has no body here, so the calls from loadUrl and WebClient have no effect.
     */
    public void setLoading(boolean loading) {
    }

    protected void dismissErrorView() {
        if  (errorView != null) {
            errorView.hide();
            errorView = null;
        }
    }

    /**
     * Builds the error view reflectively from the configured class through its Context
     * constructor; if that fails, nothing is shown. Retry reloads the starting URL, not the page
     * that failed.
     */
    protected void showErrorView() {
        dismissErrorView();
        Class<?> cls = VellezoInternal.INSTANCE.getNetworkErrorViewClass();
        BaseNetworkErrorView errorView = null;
        try {
            errorView = (BaseNetworkErrorView) cls.getDeclaredConstructor(Context.class).newInstance(this);
        } catch (Exception e) {}
        if (errorView == null) return;

        errorView.setOnRetryListener(() -> loadInitialUrl());

        container.addView(errorView);
        this.errorView = errorView;
    }

    public void evaluateScript(String script) {
        // Calls from another thread are re-posted to the WebView's queue, since evaluateJavascript
        // must run on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            webView.post(() -> runEvaluateScript(script));
            return;
        }
        webView.evaluateJavascript(script, null);
    }

    /**
     * listener may be null, in which case the positive button has no action attached.
     */
    public void showAlertDialog(String message, DialogInterface.OnClickListener listener) {
        OfferDialog.Builder builder = new OfferDialog.Builder(this)
            .setMessage(message)
            .setPositiveButtonLabel("확인", listener);
        OfferDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * showOnFinish is reset when each page starts and cleared on error, so onPageFinished, which
     * still runs after a failed load, leaves the error view in place.
     */
    private class WebClient extends WebViewClient {
        private boolean showOnFinish = true;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!isSameOrigin(url)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception ignored) {}
                return true;
            }
            HelpWebViewActivity.this.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showOnFinish = true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            setLoading(false);
            // A successful finish makes the WebView visible and removes any error view left from
            // an earlier failure.
            if (showOnFinish == true) {
                webView.setVisibility(View.VISIBLE);
                dismissErrorView();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            try {
                setLoading(false);
                showOnFinish = false;
                showErrorView();
            } catch (Exception e) {
                Logger.debug("error=%s", e.getMessage());
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default implementation cancels the load; the error is only logged here.
            super.onReceivedSslError(view, handler, error);
            // The exception is created only so that its message can be logged through
            // Logger.debug.
            try {
                throw new SSLException(error.toString());
            } catch (Exception e) {
                Logger.debug("error=%s", e.getMessage());
            }
        }
    }

    private class JsBridge {
        @JavascriptInterface
        public void helloWorld() {
            Logger.info(TAG, "Hello World");
        }

        @JavascriptInterface
        public void setTitle(final String title) {
            runOnUiThread(() -> titleView.setText(title));
        }

        @JavascriptInterface
        public boolean close() {
            try {
                HelpWebViewActivity.this.finish();
                return true;
            } catch (Exception ignored) {}
            return false;
        }

        @JavascriptInterface
        public void showAlert(final String a) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Debuggable builds use a plain AlertDialog with a dismissing positive button,
                    // while other builds use OfferDialog with no listener.
                    boolean isDebuggable = VellezoInternal.INSTANCE.isDebuggable();
                    if (isDebuggable) {
                        AlertDialog dialog = new AlertDialog.Builder(HelpWebViewActivity.this).create();
                        dialog.setMessage(a);
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "확인", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        showAlertDialog(a, null);
                    }
                }
            });
        }

        /**
         * The positive button runs the page-supplied script through evaluateScript and then
         * dismisses the dialog; title is the dialog message.
         */
        private void showConfirmDialog(String script, String title) {
            DialogInterface.OnClickListener listener = (dialog, which) -> confirmAndEvaluate(script, dialog, which);
            boolean isDebuggable = VellezoInternal.INSTANCE.isDebuggable();
            if (isDebuggable) {
                AlertDialog dialog = new AlertDialog.Builder(HelpWebViewActivity.this).create();
                dialog.setMessage(title);
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "확인", listener);
                dialog.show();
            } else {
                showAlertDialog(title, listener);
            }
        }

        private void confirmAndEvaluate(String script, DialogInterface dialog, int which) {
            evaluateScript(script);
            dialog.dismiss();
        }

        @JavascriptInterface
        public void showAlert(final String a, String script) {
            runOnUiThread(() -> showConfirmDialog(script, a));
        }

        @JavascriptInterface
        public boolean perform(String url) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = UriRouter.resolveIntent(HelpWebViewActivity.this, uri);
                startActivity(intent);
                return true;
            } catch (Exception ignored) {}
            return false;
        }

        @JavascriptInterface
        public int getBirthYear() {
            try {
                return getUserInfo().getBirthYear();
            } catch (Exception e) {}
            return 0;
        }

        @JavascriptInterface
        public String getDeviceModel() {
            try {
                return getUserInfo().getDeviceModel();
            } catch (Exception e) {}
            return null;
        }

        @JavascriptInterface
        public String getGender() {
            try {
                return getUserInfo().getGender().getLabel();
            } catch (Exception e) {}
            return null;
        }

        @JavascriptInterface
        public String getUid() {
            try {
                return getUserInfo().getUid();
            } catch (Exception e) {}
            return null;
        }

        @JavascriptInterface
        public String getAdvertisingId() {
            try {
                return getUserInfo().getGoogleAdId();
            } catch (Exception e) {}
            return null;
        }

        @JavascriptInterface
        public String participate(int offerid) {
            try {
                Logger.debug("participate11 ");
                String uid = getUserInfo().getUid();
                if (uid == null) {
                    VellezoInternal.INSTANCE.getCallback().onInit(HelpWebViewActivity.this);
                } else {
                    VellezoInternal.INSTANCE.participate(offerid, new OfferwallErrorListener() {
                        @Override
                        public void onFailure(@Nullable Throwable throwable) {

                        }

                        @Override
                        public void onError(VellezoError error) {
                            showAlertDialog(error.getMessage(), null);
                        }

                        @Override
                        public boolean shouldHandleUrl(@NotNull String s) {
                            return true;
                        }
                    });
                }
            } catch (Exception e) {
                Logger.debug("e=%s", e);
            }
            return null;
        }
    }

}
