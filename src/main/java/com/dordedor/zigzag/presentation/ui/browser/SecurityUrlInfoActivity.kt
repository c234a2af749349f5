/*
 * Full-screen notice shown when a URL has been blocked. Callers build the intent with
 * createIntent, which stores the url as an extra that is read lazily on first use. onCreate binds
 * the layout, sets up the toolbar and the empty-state view, and then reports the blocked url to
 * the EWS logger. Both the toolbar's up button and the empty view's action button only finish the
 * activity. The page name and the extra analytics data identify this screen and carry the url.
 */
package com.dordedor.zigzag.presentation.ui.browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil

import app.analytics.LogParam
import app.analytics.PageName

import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.SecurityUrlInfoBinding
import com.dordedor.zigzag.log.ews.EwsException
import com.dordedor.zigzag.log.ews.EwsLogger
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap

import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class SecurityUrlInfoActivity : ZigZagBaseActivity(), KoinComponent {
    companion object Launcher {
        const val EXTRA_URL = "EXTRA_URL"

        fun createIntent(context: Context, url: String) = Intent(context, SecurityUrlInfoActivity::class.java).apply {
            putExtra(EXTRA_URL, url)
        }
    }

    private lateinit var binding: SecurityUrlInfoBinding

    private val preferences: ZigZagPreference by inject()
    /**
     * Read lazily so the intent is available when first accessed. It is null when the extra was
     * not supplied.
     */
    private val url: String? by lazy {
        intent.getStringExtra(EXTRA_URL)
    }

    override fun getNavigationName(): NavigationName2 = PageName.BLOCK_LANDING

    /**
     * The url entry may be null if the intent lacked the extra.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        return createParamMap(
            LogParam.URL to url
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initViews and any layout expressions that reference the
        // activity.
        binding = DataBindingUtil.setContentView(this, R.layout.security_url_info_activity)
        binding.activity = this

        initViews()
        // Called on every onCreate because savedInstanceState is not checked, so a recreated
        // activity reports again.
        reportBlockedUrl()
    }

    private fun initViews() {
        binding.root.applyEdgeToEdgeInsets()

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            // The up arrow is handled by onOptionsItemSelected via android.R.id.home.
            it.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            it.setHomeActionContentDescription(R.string.navigation_back)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        val emptyView = binding.emptyView
        emptyView.setIcon(R.drawable.image_empty_locked)
        emptyView.setTitle(R.string.security_not_safe_url_title)
        emptyView.setMessage(R.string.security_not_safe_url_message)
        emptyView.setActionTitle(R.string.exit)
        emptyView.setOnActionClickListener(::closeOnAction)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Takes a View so it matches the click listener signature; the view is ignored.
     */
    private fun closeOnAction(v: View) {
        finish()
    }

    private fun reportBlockedUrl() {
        // Uri.parse throws on a null url, and runCatching turns that into an empty host. A url
        // without a host also yields an empty string, leaving the name with a trailing space.
        val host = runCatching { Uri.parse(url).host }.getOrNull() ?: ""
        EwsLogger.report(
            exception = EwsException.DeepLink(
                name = "Url Whitelist Violation Exception $host",
                detail = "blocked_url : [$url] urls_data_time : [${preferences.urlsDataTime}]"
            )
        )
    }
}
