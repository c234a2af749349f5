/*
 * Hosts the language, country and currency settings screen. It binds a data-bound layout to a
 * Koin-provided view model, sets up a toolbar with an up arrow, and places LanguageSettingFragment
 * in the container. It then reacts to the view model's LiveData: a loading dialog, toasts, a
 * restart-confirmation dialog, click logs for selected codes, and the result of a language update.
 * A Restart result launches SplashActivity and reloads contextModule.
 */
package com.dordedor.zigzag.presentation.ui.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.splash.SplashActivity
import com.dordedor.zigzag.service.locale.model.LocaleCode
import com.dordedor.zigzag.service.locale.model.LocaleCodeType
import com.dordedor.zigzag.service.log.LanguageSelectedLog
import app.analytics.LogObject as LogObjectFactory
import app.analytics.ComponentType as MetaName
import app.analytics.ButtonAction as SelfCertificationAction
import databinding.LanguageSettingBinding
import di.contextModule
import dialog.AlertDialogBuilder as DialogBuilder
import com.dordedor.zigzag.lifecycle.EventObserver
import languagesetting.LanguageSettingFragment
import languagesetting.LanguageSettingViewModel
import com.dordedor.zigzag.presentation.ui.common.LoadingDialog
import com.pelribex.logger.ks_log.LogNavigation as Navigation
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import result.UpdateLanguageResult
import app.analytics.PageName as AppNavigationName
import toast.showError
import com.dordedor.zigzag.util.showToast as showText
import com.dordedor.zigzag.presentation.util.ScreenTransition as TransitionType

class LanguageSettingActivity : BaseActivity() {
    override fun getNavigationName(): NavigationName2 = AppNavigationName.SETTINGS_LANGUAGE_CURRENCY

    companion object {
        /**
         * The transition type is stored as an extra under "EXTRA_ACTIVITY_TRANSITION". When none
         * is given, the default is slide-up entry with fade-out exit.
         */
        fun newIntent(
            context: Context,
            transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut
        ): Intent = Intent(context, LanguageSettingActivity::class.java).apply {
            putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
        }

        fun start(
            activity: Activity,
            transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut
        ) {
            activity.startActivity(newIntent(activity, transitionType))
        }
    }

    private lateinit var binding: LanguageSettingBinding
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val viewModel: LanguageSettingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model and lifecycle owner are set on the binding so that layout expressions
        // bound to LiveData follow the view model. Without a lifecycle owner, those views would
        // not refresh when the values change.
        binding =
            DataBindingUtil.setContentView<LanguageSettingBinding>(this, R.layout.language_setting_activity).apply {
                vm = viewModel
                lifecycleOwner = this@LanguageSettingActivity
            }

        setupToolbar()
        initViews()
        observeViewModel()
    }

    private fun setupToolbar() {
        // setSupportActionBar must run first, because supportActionBar stays null until a toolbar
        // is installed.
        binding.toolbar.let { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            }
        }
    }

    /**
     * This uses replace rather than add. Each onCreate, including one after recreation, commits a
     * fresh fragment that takes the place of any restored one.
     */
    private fun initViews() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, LanguageSettingFragment())
            .commit()
    }

    private fun observeViewModel() {
        viewModel.apply {
            // True shows the loading dialog and false dismisses it. The dialog is created lazily,
            // on the first update.
            isLanguageUpdating.observe(this@LanguageSettingActivity) { updating ->
                if (updating) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }

            toastMessage.observe(this@LanguageSettingActivity, EventObserver<String> { it.showText() })

            // Error results show their cause. Any other result type is ignored.
            updateLanguageResult.observe(this@LanguageSettingActivity, EventObserver<UpdateLanguageResult> { result ->
                when (result) {
                    is UpdateLanguageResult.Restart -> {
                        // The splash screen is started before the module swap. Anything resolved
                        // from contextModule after this point comes from a freshly loaded module.
                        SplashActivity.start(this@LanguageSettingActivity)

                        // Reload the context module once the restart has been started
                        unloadKoinModules(contextModule)
                        loadKoinModules(contextModule)
                    }
                    is UpdateLanguageResult.Error -> result.cause.showError()
                    else -> Unit
                }
            })

            // The value delivered here is the callback to run on confirmation. Cancel only closes
            // the dialog. The emphasis button logs a RESTART click under the dialog's own page
            // name, then invokes that callback.
            showRequiredRestartDialog.observe(this@LanguageSettingActivity) { onRestart ->
                DialogBuilder(this@LanguageSettingActivity).apply {
                    setMessage(R.string.locale_setting_restart_required_dialog_message)
                    addNormalButton(R.string.cancel)
                    addEmphasisButton(R.string.locale_setting_restart_dialog_button) {
                        Navigation(AppNavigationName.SETTINGS_LANGUAGE_CURRENCY_DIALOG).logClick(
                            LogObjectFactory.ObjectId(SelfCertificationAction.RESTART).get()
                        )

                        onRestart()
                    }

                    show()
                }
            }

            onLanguageSelected.observe(
                this@LanguageSettingActivity,
                EventObserver<LocaleCode> { logLanguageSelected(it) }
            )
        }
    }

    private fun logLanguageSelected(code: LocaleCode) {
        // The when is used as an expression, so it must stay exhaustive. LANGUAGE maps to
        // SUBTAB_LANGUAGE, while COUNTRY and CURRENCY share SUBTAB. If a new type is added, this
        // mapping has to be extended.
        val metaName = when (code.type) {
            LocaleCodeType.LANGUAGE -> MetaName.SUBTAB_LANGUAGE
            LocaleCodeType.COUNTRY, LocaleCodeType.CURRENCY -> MetaName.SUBTAB
        }
        // The click is logged against this screen's navigation, from getNavigationName, using the
        // selected code's string and the chosen meta name. The restart dialog instead logs under a
        // separate dialog page name.
        getNavigation().logClick(
            LogObjectFactory.ObjectId(LanguageSelectedLog(code.code)).get(metaName)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow simply finishes this activity. Every other menu item is handed to
        // the superclass.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
