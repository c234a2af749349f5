/*
 * Lets the user choose a country from a list built by the shared SettingViewModel. The adapter
 * receives the view model itself, and the activity observes the country list and a finished-update
 * signal. onCreate sets the binding, toolbar and adapter first, registers the observers next, and
 * only then calls start with COUNTRY. This order makes listAdapter exist before the first list
 * arrives. When an update finishes, the activity shows a toast and closes.
 */
package com.dordedor.zigzag.presentation.ui.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.CountrySettingActivityBinding
import com.dordedor.zigzag.service.locale.model.LocaleCodeType
import com.dordedor.zigzag.util.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class CountrySettingActivity : BaseActivity() {
    private lateinit var binding: CountrySettingActivityBinding
    /**
     * Lateinit, so setupRecyclerView must run before any countryLocaleCodeList emission reaches
     * onCountryListChanged.
     */
    private lateinit var listAdapter: LocaleListAdapter
    private val viewModel: SettingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<CountrySettingActivityBinding>(this, R.layout.country_setting_activity).apply {
            this.vm = viewModel
            this.lifecycleOwner = this@CountrySettingActivity
        }
        setupToolbar()
        setupRecyclerView()
        observeViewModel()
        // Called last, so any values the view model posts in response already have observers.
        viewModel.start(LocaleCodeType.COUNTRY)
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

    private fun setupRecyclerView() {
        // Handing the view model to the adapter gives the rows direct access to it, without a
        // click listener in this activity.
        listAdapter = LocaleListAdapter(this.viewModel)
        binding.rvLocale.adapter = listAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.finishedUpdateLocale.observe(this) {
            onCountryChanged(it)
        }
        viewModel.countryLocaleCodeList.observe(this) {
            onCountryListChanged(it)
        }
    }

    /**
     * Every emission, whatever its value, confirms the change with a toast and closes the screen.
     */
    private fun onCountryChanged(it: Unit) {
        ToastUtils.showText(getString(R.string.locale_setting_country_changed_toast_message))
        finish()
    }

    private fun onCountryListChanged(localeItems: List<Any>) {
        listAdapter.submitList(localeItems)
    }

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
