/*
 * Lets the user pick which server environment the app uses, then restarts the app so the choice
 * applies. onCreate binds the layout to ServerSettingViewModel, passes any intent extras to it,
 * and then wires the views. The save button, Enter or Done in either edit text, or a tap on a
 * carousel card opens a confirmation sheet. Confirming adds the name to the selectable list, saves
 * it and restarts the app from the save callback. A Compose section shows the carousel and, in DEV
 * builds, prefix radio buttons whose choice decides whether the carousel is hidden.
 */
package com.dordedor.zigzag.presentation.ui.server_setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.databinding.ServerSettingActivityBinding
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.util.NavigationUtil
import com.dordedor.zigzag.presentation.util.expandTouchArea
import com.pelribex.logger.ks_log.LogExtraKey
import app.analytics.PageName
import server.env.DefineServerEnvNameRadioButton
import server.env.ServerEnvCardCarousel
import server.env.ServerEnv
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

class ServerSettingActivity : ZigZagBaseActivity() {

    companion object {
        /**
         * Keys shared by createIntentWithExtras, which writes them, and handleIntentExtras, which
         * reads them back.
         */
        private const val ENV_NAME_EXTRA = "extra_env_name"
        private const val WEB_DOMAIN_EXTRA = "extra_web_domain"
        private const val PREFIX_EXTRA = "extra_prefix"
        fun start(activity: Activity) {
            activity.startActivity(createIntent(activity))
        }

        fun createIntent(context: Context) =
            Intent(context, ServerSettingActivity::class.java)

        /**
         * A null argument is left out of the intent, so the matching getStringExtra later returns
         * null. For example, passing only envName = "x" puts just ENV_NAME_EXTRA.
         */
        fun createIntentWithExtras(
            context: Context,
            envName: String? = null,
            webDomain: String? = null,
            prefix: String? = null,
        ): Intent {
            return Intent(context, ServerSettingActivity::class.java).apply {
                if (envName != null) putExtra(ENV_NAME_EXTRA, envName)
                if (webDomain != null) putExtra(WEB_DOMAIN_EXTRA, webDomain)
                if (prefix != null) putExtra(PREFIX_EXTRA, prefix)
            }
        }
    }

    /**
     * Assigned in onCreate before initViews reads it, so touching it any earlier throws.
     */
    private lateinit var binding: ServerSettingActivityBinding
    private val viewModel: ServerSettingViewModel by viewModel()
    override fun getNavigationName() = PageName.SERVER_SETTING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout receives the view model as item, and the lifecycle owner lets the layout's
        // LiveData bindings update while this screen is active.
        binding = DataBindingUtil.setContentView<ServerSettingActivityBinding>(
            this,
            R.layout.server_setting_activity
        ).apply {
            lifecycleOwner = this@ServerSettingActivity
            item = viewModel
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            setDisplayHomeAsUpEnabled(true)
        }
        // Extras reach the view model before initViews sets up the listeners and the Compose
        // content that read from it.
        handleIntentExtras(intent)
        initViews()
    }

    /**
     * A missing intent or a missing extra passes null for that value to updateServerSetting.
     */
    private fun handleIntentExtras(intent: Intent?) {
        val envName = intent?.getStringExtra(ENV_NAME_EXTRA)
        val webDomain = intent?.getStringExtra(WEB_DOMAIN_EXTRA)
        val prefix = intent?.getStringExtra(PREFIX_EXTRA)
        // The view model calls the server name what this screen calls the env name, and the
        // prefix (a ServerEnv label) its env name.
        viewModel.updateServerSetting(
            serverName = envName,
            webDomain = webDomain,
            envName = prefix,
        )
    }

    private fun initViews() {
        // Grows the button's hit area by the spacing_8 dimension without changing its drawn size.
        binding.button.expandTouchArea(resources.getDimensionPixelSize(R.dimen.spacing_8))
        binding.button.setOnClickListener {
            // A null name becomes an empty string, so the dialog still opens when nothing has been
            // entered.
            showSaveConfirmDialog(viewModel.serverNameLive.value.orEmpty())
        }
        binding.secondComposeView.setContent {
            ServerSettingContent()
        }
        // Reacts to a hardware Enter key-down or the IME Done action. Returning false leaves the
        // event unconsumed, so the framework's default handling still runs.
        binding.firstEditText.setOnEditorActionListener { _, actionId, event ->
            if ((event?.keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN)
                || actionId == EditorInfo.IME_ACTION_DONE
            ) {
                binding.button.performClick()
            }
            false
        }
        // Same handling as the first field, so either field can submit the form.
        binding.secondEditText.setOnEditorActionListener { _, actionId, event ->
            if ((event?.keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN)
                || actionId == EditorInfo.IME_ACTION_DONE
            ) {
                binding.button.performClick()
            }
            false
        }
    }

    /**
     * The cancel button gets no listener and only closes the sheet. On confirm, the name is added
     * to the selectable list first, and restartApp runs from the callback given to save rather
     * than directly after that call.
     */
    private fun showSaveConfirmDialog(envName: String) {
        val dialog = ZSimpleBottomSheet(this).apply {
            setSecondaryMessageRes(R.string.server_setting_save_confirm_message)
        }
        dialog.addNormalButtonResWithListener(R.string.cancel)
        dialog.addEmphasisButtonResWithListener(R.string.confirm) {
            viewModel.addSelectableServerEnv(envName) // 선택한 env를 저장
            viewModel.save(envName) {
                restartApp()
            }
        }
        dialog.show()
    }

    private fun restartApp() {
        NavigationUtil.restartApp(this)
    }

    /**
     * This page adds no extra data to its log entries.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        return null
    }

    @Composable
    private fun ServerSettingContent() {
        // collectAsState recomposes this content whenever the selectable list emits a new value.
        val serverNames by viewModel.selectableServerEnvs.collectAsState()
        // An empty stored prefix is the custom input, which the radio buttons below start on.
        var isCustomInputVisible by remember { mutableStateOf(viewModel.devServerEnvPrefixName.isEmpty()) }
        // Read on every composition to decide both the carousel's hiding and whether the radio
        // group appears.
        val isDev = AppConfig.AppEnvironment.current() == AppConfig.AppEnvironment.DEV

        Column {
            // In DEV builds a saved whole name applies only with the custom input; a chosen
            // prefix is joined with the typed name instead.
            ServerEnvCardCarousel(
                hidden = isDev && !isCustomInputVisible,
                envList = serverNames
            ) { option ->
                showSaveConfirmDialog(envName = option)
            }
            // Prefix selection is only offered in DEV builds
            if (isDev) {
                // An empty stored prefix is shown as the CUSTOM_INPUT label, so the radio group
                // starts on the custom option.
                var prefixName = viewModel.devServerEnvPrefixName
                if (prefixName.isEmpty()) {
                    prefixName = ServerEnv.CUSTOM_INPUT.label
                }
                DefineServerEnvNameRadioButton(
                    selectedServerEnvName = prefixName
                ) { prefixName ->
                    viewModel.setDevServerEnvPrefixName(prefixName)
                    // An empty name from the radio group means custom input was chosen, which
                    // makes the carousel visible again. Any other prefix hides it. This flag is
                    // only seeded from the view model on first composition and is updated
                    // afterwards only here.
                    isCustomInputVisible = (prefixName.isEmpty())
                }
            }
        }
    }

    /**
     * The up arrow just finishes the screen, so nothing is saved and the app does not restart.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
