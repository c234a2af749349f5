/*
 * Shows one CnvFragment for a page key carried in the launch Intent, under a toolbar titled from
 * the same Intent. onCreate inflates the binding and then runs showPageFragment, which sets up the
 * action bar, applies edge-to-edge insets and commits the fragment transaction. Callers should
 * launch it through newIntent or start so both extras are written under the matching keys.
 */
package com.dordedor.zigzag.presentation.ui.cnv

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentTransaction
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.CnvActivityBinding
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets

class CnvActivity : ZigZagBaseActivity() {
    private lateinit var binding: CnvActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CnvActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showPageFragment()
    }

    /**
     * Lazy, so the Intent is read on first use inside showPageFragment, after onCreate has begun;
     * an absent extra yields an empty string.
     */
    private val pageTitle: String by lazy { readTitle(this) }
    private val pageKey: String by lazy { readPageKey(this) }

    private fun showPageFragment(): FragmentTransaction = supportFragmentManager.beginTransaction().apply {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(pageTitle)
        }
        binding.root.applyEdgeToEdgeInsets()

        // Runs on every onCreate, but adds a fragment only when none was restored into the container.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            replace(R.id.fragmentContainer, CnvFragment.newInstance(pageKey))
        }
        // Committed even when nothing was replaced, in which case the transaction is empty.
        commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button is the up arrow enabled above; pressing it simply finishes this
        // activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val KEY_PAGE_KEY = "EXTRA_PAGE_KEY"
        private const val KEY_TITLE = "EXTRA_TITLE"

        private fun readPageKey(activity: CnvActivity) = activity.intent?.getStringExtra(KEY_PAGE_KEY) ?: ""
        private fun readTitle(activity: CnvActivity) = activity.intent?.getStringExtra(KEY_TITLE) ?: ""

        fun newIntent(context: Context, pageKey: String, title: String) = Intent(context, CnvActivity::class.java).apply {
            putExtra(KEY_PAGE_KEY, pageKey)
            putExtra(KEY_TITLE, title)
        }

        fun start(context: Context, pageKey: String, title: String) = context.startActivity(newIntent(context, pageKey, title))
    }
}
