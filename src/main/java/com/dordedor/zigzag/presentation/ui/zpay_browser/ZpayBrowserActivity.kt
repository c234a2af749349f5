package com.dordedor.zigzag.presentation.ui.zpay_browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.ZpayBrowserActivityBinding
import com.dordedor.zigzag.presentation.util.ScreenTransition

/**
 * The payment web pages (cart, points, coupons, account pages): the launch type's url in the app's
 * web view, under a toolbar titled by the launch type when it asks for one.
 */
class ZpayBrowserActivity : ZigZagBaseActivity() {

    internal lateinit var binding: ZpayBrowserActivityBinding
        private set

    /** The launch kind's name, as ZpayLaunchType.LaunchKind. */
    val launchKind: ZpayLaunchType.LaunchKind
        get() = intent.getStringExtra(EXTRA_LAUNCH_KIND)
            ?.let { name -> ZpayLaunchType.LaunchKind.entries.firstOrNull { it.name == name } }
            ?: ZpayLaunchType.LaunchKind.NORMAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ZpayBrowserActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intent.getIntExtra(EXTRA_TITLE_RES, 0).takeIf { it != 0 }?.let(::setTitle)
        intent.getStringExtra(EXTRA_TITLE)?.let(::setTitle)
        binding.appBarLayout.isVisible = intent.getBooleanExtra(EXTRA_SHOW_TITLE_BAR, true)

        // A re-created screen keeps the page its web view restores.
        if (savedInstanceState == null) {
            intent.getStringExtra(EXTRA_URL)?.let(binding.webView::loadUrl)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Back goes through the web history first. */
    override fun getBackPressedHandler(): ((() -> Unit) -> Unit) = { defaultBehavior ->
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            defaultBehavior()
        }
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TITLE_RES = "EXTRA_TITLE_RES"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SHOW_TITLE_BAR = "EXTRA_SHOW_TITLE_BAR"
        private const val EXTRA_LAUNCH_KIND = "EXTRA_LAUNCH_KIND"

        /**
         * A context that is not an activity starts the browser in a new task. A title text, when
         * given, stands in the toolbar in place of the launch type's title resource.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            launchType: ZpayLaunchType,
            transition: ScreenTransition? = null,
            title: String? = null,
        ): Intent = Intent(context, ZpayBrowserActivity::class.java).apply {
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launchType.url?.let { putExtra(EXTRA_URL, it) }
            launchType.titleRes?.let { putExtra(EXTRA_TITLE_RES, it) }
            putExtra(EXTRA_SHOW_TITLE_BAR, launchType.showTitleBar)
            putExtra(EXTRA_LAUNCH_KIND, launchType.type.name)
            title?.let { putExtra(EXTRA_TITLE, it) }
            transition?.let { putExtra(EXTRA_ACTIVITY_TRANSITION, it) }
        }

        /** A launch type that carries a result launcher is started through it. */
        @JvmStatic
        fun start(activity: Context, launchType: ZpayLaunchType) {
            val intent = createIntent(activity, launchType)
            launchType.resultLauncher?.launch(intent) ?: activity.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(
            activity: Context,
            launchType: ZpayLaunchType,
            resultLauncher: ActivityResultLauncher<Intent>,
        ) {
            resultLauncher.launch(createIntent(activity, launchType))
        }

        @JvmStatic
        @JvmOverloads
        fun launch(
            activity: Context,
            launchType: ZpayLaunchType,
            resultLauncher: ActivityResultLauncher<Intent>? = null,
        ) {
            if (resultLauncher != null) {
                startForResult(activity, launchType, resultLauncher)
            } else {
                start(activity, launchType)
            }
        }

        @JvmStatic
        fun open(activity: Context, launchType: ZpayLaunchType) = start(activity, launchType)

        /** Slides the browser up over the current screen. */
        @JvmStatic
        fun startWithTransition(activity: Context, launchType: ZpayLaunchType) {
            activity.startActivity(createIntent(activity, launchType, ScreenTransition.EnterSlideUpExitFadeOut))
        }
    }
}
