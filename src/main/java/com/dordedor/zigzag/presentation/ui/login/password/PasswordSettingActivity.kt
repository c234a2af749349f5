/*
 * Hosts either the password change or the password create fragment in one container, chosen by a
 * boolean intent extra, under a toolbar whose up arrow closes the screen. Callers build the intent
 * with createIntent or start the screen with launch, and both also carry a screen transition
 * extra. The reported navigation name comes from the hosted fragment when that fragment is
 * NavigationLoggable.
 */
package com.dordedor.zigzag.presentation.ui.login.password

import com.pelribex.logger.ks_log.NavigationName2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.PasswordSettingActivityBinding
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName

class PasswordSettingActivity : ZigZagBaseActivity() {
    /**
     * Takes the first attached fragment that implements NavigationLoggable; when none is attached,
     * such as before the commit in onCreate runs, it falls back to PageName.PASSWORD_SETTING.
     */
    override fun getNavigationName(): NavigationName2 = supportFragmentManager.fragments.asSequence()
            .filterIsInstance<NavigationLoggable>()
            .firstOrNull()
            ?.navigationName
            ?: PageName.PASSWORD_SETTING

    // Selects whether the change fragment or the create fragment is shown.
    private val isUpdateMode: Boolean by lazy { intent.getBooleanExtra(EXTRA_UPDATE_MODE_KEY, false) }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<PasswordSettingActivityBinding>(
            this,
            R.layout.password_setting_activity
        )
        binding.root.applyEdgeToEdgeInsets()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
        }

        // After recreation the fragment manager restores the existing fragment, so replacing only
        // on a fresh start avoids a second instance and keeps the restored fragment's state.
        if (savedInstanceState == null) {
            val fragment = if (isUpdateMode) PasswordChangeFragment() else PasswordCreateFragment()
            supportFragmentManager.commit {
                replace(
                    R.id.flContainer,
                    fragment
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow set up in onCreate arrives as android.R.id.home and only finishes this
        // activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_UPDATE_MODE_KEY = "EXTRA_UPDATE_MODE"

        fun createIntent(
            context: Context,
            updateMode: Boolean,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft
        ): Intent {
            return Intent(context, PasswordSettingActivity::class.java).apply {
                // Stored under a literal key beside the mode flag; when the caller gives no
                // transition, it is EnterSlideLeftExitSlideLeft.
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(EXTRA_UPDATE_MODE_KEY, updateMode)
            }
        }

        fun launch(
            context: Context,
            updateMode: Boolean,
            launcher: ActivityResultLauncher<Intent>? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft
        ) {
            val intent = createIntent(context, updateMode, transitionType)
            // With a launcher, the result returns to the caller's registered callback; without
            // one, the activity is started with startActivity and no result is delivered.
            launcher?.launch(intent) ?: run {
                context.startActivity(intent)
            }
        }
    }
}
