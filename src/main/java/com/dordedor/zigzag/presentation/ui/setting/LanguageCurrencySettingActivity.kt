/*
 * Hosts two pager tabs, language and currency, that share one SettingViewModel scoped to this
 * activity. FragmentPagerAdapter pages come from getFragment, which creates each tab's fragment
 * once and caches it in a field. instantiateItem also caches fragments that the fragment manager
 * restores on its own. Three view model signals drive dialogs and restarts. A finished locale
 * update restarts the main screen and reloads the Koin contextModule. A no-change signal shows an
 * information dialog. A restart-required signal shows a confirm dialog that runs the callback
 * supplied by the view model.
 */
package com.dordedor.zigzag.presentation.ui.setting

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.restartMainWithHome
import com.dordedor.zigzag.databinding.LanguageCurrencySettingActivityBinding
import di.contextModule
import com.dordedor.zigzag.ui.misc.MessageDialog
import com.dordedor.zigzag.widget.SlidingTabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class LanguageCurrencySettingActivity : BaseActivity() {

    private lateinit var binding: LanguageCurrencySettingActivityBinding
    private val viewModel: SettingViewModel by viewModel()

    /**
     * These are null until their page is first created or restored, and are then reused so each
     * tab keeps one fragment instance.
     */
    private var languageFragment: LanguageSettingFragment? = null
    private var currencyFragment: CurrencySettingFragment? = null

    private enum class Tab(@StringRes val nameResId: Int) {
        LANGUAGE(R.string.language), CURRENCY(R.string.currency);

        companion object {
            // Any position other than the language tab maps to the currency tab.
            fun valueOf(index: Int): Tab {
                return if (index == LANGUAGE.ordinal) LANGUAGE else CURRENCY
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil
            .setContentView<LanguageCurrencySettingActivityBinding>(this, R.layout.language_currency_setting_activity).apply {
                vm = viewModel
                lifecycleOwner = this@LanguageCurrencySettingActivity
            }
        setupToolbar()
        setupViewPager()
        observeViewModel()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = title
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.general_adrd_back_n)
        }
    }

    private fun setupViewPager(): SlidingTabLayout {
        val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {

            override fun getItem(position: Int): Fragment {
                return getFragment(position)
            }

            override fun getCount(): Int {
                // Two entries, so the pager has positions 0 and 1. Position 0 maps to LANGUAGE and
                // 1 maps to CURRENCY.
                return Tab.values().size
            }

            override fun getPageTitle(position: Int): CharSequence {
                val tab = Tab.valueOf(position)
                return resources.getString(tab.nameResId)
            }

            // After the activity is recreated, the fragment manager can return existing fragments
            // without calling getItem. Capturing them here points the fields at the fragments on
            // screen. The null checks keep only the first instance seen for each type.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position)
                if (languageFragment == null && fragment is LanguageSettingFragment) {
                    languageFragment = fragment
                } else if (currencyFragment == null && fragment is CurrencySettingFragment) {
                    currencyFragment = fragment
                }
                return fragment
            }
        }
        binding.viewPager.adapter = pagerAdapter

        return binding.tabLayout.apply {
            setCustomTabView(R.layout.underlined_tab, -1, R.id.text)
            setViewPager(binding.viewPager)
        }
    }

    private fun getFragment(index: Int): Fragment {
        // Any index other than 0 resolves to CURRENCY. For example, index 1 gives the currency
        // fragment.
        val tab = Tab.valueOf(index)
        return when (tab) {
            Tab.LANGUAGE -> languageFragment ?: LanguageSettingFragment().also { languageFragment = it }
            Tab.CURRENCY -> currencyFragment ?: CurrencySettingFragment().also { currencyFragment = it }
        }
    }

    private fun observeViewModel() {
        viewModel.finishedUpdateLocale.observe(this) {
            onLocaleChanged(it)
        }
        viewModel.showChangeNothingDialog.observe(this) {
            showNoChangesDialog(it)
        }
        viewModel.showRequiredRestartDialog.observe(this) {
            showRestartDialog(it)
        }
    }

    /**
     * Restarts the main screen with home, then unloads and reloads contextModule so its Koin
     * definitions are registered again.
     */
    private fun onLocaleChanged(it: Unit) {
        restartMainWithHome()

        unloadKoinModules(contextModule)
        loadKoinModules(contextModule)
    }

    private fun showNoChangesDialog(it: Unit) {
        MessageDialog.createMessageDialog(this, R.string.locale_setting_no_changes_dialog_message).apply {
            addNormalButton(R.string.confirm, null)
        }.show()
    }

    /**
     * The cancel button has no listener. Only the emphasis button invokes the view model's
     * onConfirm, through onRestartConfirmed.
     */
    private fun showRestartDialog(onConfirm: () -> Unit) {
        MessageDialog.createMessageDialog(this, R.string.locale_setting_restart_required_dialog_message).apply {
            addNormalButton(R.string.cancel, null)
            addEmphasisButton(R.string.locale_setting_restart_dialog_button, object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onRestartConfirmed(onConfirm, view)
                }
            })
        }.show()
    }

    private fun onRestartConfirmed(onConfirm: () -> Unit, view: View?) {
        onConfirm()
    }

    /**
     * The toolbar back arrow closes the screen. Other menu items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }
}
