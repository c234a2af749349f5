/*
 * Shows the debug menu screen. It inflates a data-bound layout, sets up a toolbar with the debug
 * menu title and a back button, and places DebugMenuFragment in the container on first creation.
 * The companion start helper launches the screen from any context, either with a default explicit
 * intent or with one the caller builds. setupToolbar relies on onCreate having set binding first.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.DebugMenuActivityBinding
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.StringNavigationName
import org.koin.core.component.KoinComponent

class DebugMenuActivity : ZigZagBaseActivity(), KoinComponent {
    companion object {
        fun start(context: Context, intent: Intent = Intent(context, DebugMenuActivity::class.java)) {
            context.startActivity(intent)
        }
    }

    private lateinit var binding: DebugMenuActivityBinding

    /**
     * This fixed string is the screen name this activity reports to the logger.
     */
    override fun getNavigationName(): NavigationName2 = StringNavigationName("DebugMenuActivity")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.debug_menu_activity)
        // With a lifecycle owner set, LiveData used in layout expressions can update the bound
        // views.
        binding.lifecycleOwner = this

        setupToolbar()

        // Runs only on first creation. After recreation, the restored DebugMenuFragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, DebugMenuFragment())
                .commit()
        }
    }

    private fun setupToolbar() {
        // If onCreate has not yet assigned binding, this guard returns without doing anything, so
        // accessing binding cannot throw here.
        if (!::binding.isInitialized) return
        val rootView = binding.root
        rootView.applyEdgeToEdgeInsets()

        // The title and back button are looked up inside contentView, so these ids must exist
        // under that view in debug_menu_activity.
        binding.contentView.findViewById<TextView>(R.id.title_text).setText(R.string.debug_menu)

        val backButton = binding.contentView.findViewById<ImageButton>(R.id.back_button)
        backButton.visibility = View.VISIBLE
        // Pressing back finishes this activity, which returns to the screen that started it.
        backButton.setOnClickListener { onBackClicked(this, it) }
    }

    private fun onBackClicked(activity: DebugMenuActivity, view: View) {
        activity.finish()
    }
}
