/*
 * Hosts the offerwall list screen. onCreate builds the same kind of custom action bar as the
 * detail screen, titles it from the user session, then handles at most one intent case. A VIEW
 * intent with a URI is routed through UriRouter, an "ERROR_MESSAGE" extra shows a dialog, and an
 * "EXTRA_VIEW_URL" extra opens that URL and may finish the list. It then picks or creates the
 * pager presenter fragment, wraps it with DefaultListPagerPresenter set to the tab and tag slugs,
 * and starts a refresh. onNewIntent repeats the error and URL cases, onStart refreshes the title,
 * and onStop notifies the exit handler when finishing.
 */
package co.vellezo.offerwall.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.Insets
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.Gender
import co.vellezo.offerwall.Offerwall
import co.vellezo.offerwall.Resources2
import co.vellezo.offerwall.UriRouter
import co.vellezo.offerwall.ui.OfferDialog
import co.vellezo.offerwall.ui.base.BaseActivity
import co.vellezo.offerwall.ui.base.listpager.AbstractPagerPresenter
import co.vellezo.offerwall.ui.base.listpager.DefaultListPagerPresenter
import co.vellezo.offerwall.utils.replaceFragment
import co.vellezo.offerwall.utils.setupActionBar

class OfwListActivity : BaseActivity() {
    private var customActionBarView: View? = null

    /**
     * True only for an ACTION_VIEW intent that carries a data URI.
     */
    private fun isViewIntent(): Boolean {
        return intent.data != null && intent.action != null && intent.action == Intent.ACTION_VIEW
    }

    override fun applyInsets(insets: Insets) {
        super.applyInsets(insets)
        // list_root is looked up on each call, so the layout set in onCreate must already be in
        // place.
        findViewById<LinearLayout>(Resources2.Id.list_root).setPadding(insets.left, insets.top, insets.right, insets.bottom)
    }

    /**
     * Restores the defaults: no user token, unknown gender, and a birth year of 1800.
     */
    fun resetSettings() {
        Offerwall.setUserToken(null)
        Offerwall.setGender(Gender.UNKNOWN)
        Offerwall.setBirthYear(1800)
    }

    /**
     * Written only by setFragmentClass; onCreate instantiates getDefaultFragmentClass instead.
     */
    private var fragmentClass: Class<out AbstractPagerPresenter>? = null
    /**
     * onCreate asserts this is non-null and calls newInstance on it, so the class needs a
     * no-argument constructor.
     */
    fun getDefaultFragmentClass(): Class<out AbstractPagerPresenter>? {
        return VellezoInternal.instance.listPagerClass
    }

    /**
     * Each lookup short-circuits to null when a view is missing, so the title is left unchanged;
     * any exception is swallowed.
     */
    fun setActionBarTitle(title: String?) {
        try {
            val actionBar = supportActionBar
            val customView = actionBar?.customView
            val titleTextView = customView?.findViewById<TextView>(Resources2.Id.action_bar_title)
            titleTextView?.text = title
        } catch(e: Exception) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(Resources2.String.offerwall_theme)
        super.onCreate(savedInstanceState)
        setContentView(Resources2.Layout2.activity_ofw_list)

        val instance = VellezoInternal.instance

        setupActionBar(Resources2.Id.toolbar) {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            customActionBarView = layoutInflater.inflate(Resources2.Layout2.custom_action_bar, null)

            val closeButton = customActionBarView?.findViewById<ImageButton>(Resources2.Id.close_button)
            closeButton?.setOnClickListener {
                finish()
            }

            val icon = instance.icon

            if (icon != null) {
                closeButton?.let {
                    icon.let { icon -> it.setImageDrawable(icon) }
                }
            }
            setCustomView(customActionBarView, ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            ))
            val parent = customActionBarView?.parent as Toolbar
            parent.setContentInsetsAbsolute(0, 0)
            parent.setPadding(0, 0, 0, 0)
        }

        // onStart sets the title again, so a title changed while the activity was stopped is shown
        // on return.
        setActionBarTitle(instance.userSession.title)

        // Later passed to onRefreshing; an error message forces it to true.
        var isSplashPresented = intent.getBooleanExtra("IS_SPLASH_SHOWN", false)
        try {
            // Branches are exclusive and checked in this order, so a VIEW intent ignores any error
            // or URL extras. Exceptions are caught so that the list setup below still runs.
            if(isViewIntent()) {
                // When the router returns null for the URI, nothing is started and the list is
                // shown.
                UriRouter.resolveIntent(this, intent.data!!)?.let {
                    startActivity(it)
                }
            } else if (intent.hasExtra("ERROR_MESSAGE")) {
                val errorMessage = intent.getStringExtra("ERROR_MESSAGE") ?: ""
                showErrorMessage(errorMessage)
                isSplashPresented = true
            } else if (intent.hasExtra("EXTRA_VIEW_URL")) {
                // Holds the "EXTRA_DETAIL_TITLE" extra, or null when it is absent, and is passed
                // as the second argument to openUrl.
                val cpcUrl = if (intent.hasExtra("EXTRA_DETAIL_TITLE")) intent.getStringExtra("EXTRA_DETAIL_TITLE") else null
                val viewUrl = intent.getStringExtra("EXTRA_VIEW_URL")
                viewUrl?.let {
                    // Display state is cleared before opening the URL here; onNewIntent opens URLs
                    // without this step.
                    instance.displayState.update(null, null)
                    // When no initialized instance exists, the URL is not opened.
                    VellezoInternal.getInstanceIfInitialized()?.openUrl(it, cpcUrl)
                }
                // Finishes only when the extra is present and explicitly false, so a missing extra
                // keeps the list underneath the opened URL.
                if (intent.hasExtra("EXTRA_KEEP_PARENT") && intent.getBooleanExtra("EXTRA_KEEP_PARENT", true).not()) {
                    finish()
                }
            }
        } catch(e: Exception) { }

        // Falls back to "all" both when the extra is absent and when it holds null.
        val tabSlug = if(intent.hasExtra("EXTRA_TAB_SLUG")) intent.getStringExtra("EXTRA_TAB_SLUG") ?: "all" else "all"
        // May be null; it is passed straight to setKeyword.
        val keyword = intent.getStringExtra("EXTRA_TAG_SLUG")

        val existingFragment = supportFragmentManager.findFragmentById(Resources2.Id.fragment_container) as AbstractPagerPresenter?

        val presenter = if(existingFragment != null && savedInstanceState == null)
            existingFragment
        else {
            getDefaultFragmentClass()!!.newInstance().let { replaceFragment(it, Resources2.Id.fragment_container); it }
        }

        val repository = instance.adRepository
        // The wrapper is not stored. Tab and keyword are set before onRefreshing runs below.
        DefaultListPagerPresenter(repository, presenter, applicationContext).apply {
            setTabId(tabSlug)
            setKeyword(keyword)
        }
        presenter.onRefreshing(isSplashPresented)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            // Unlike onCreate, there is no VIEW-intent branch and no EXTRA_KEEP_PARENT check here;
            // exceptions are swallowed.
            if (intent.hasExtra("ERROR_MESSAGE")) {
                val errorMessage = intent.getStringExtra("ERROR_MESSAGE") ?: ""
                showErrorMessage(errorMessage)
            } else if (intent.hasExtra("EXTRA_VIEW_URL")) {
                val cpcUrl = if (intent.hasExtra("EXTRA_DETAIL_TITLE")) intent.getStringExtra("EXTRA_DETAIL_TITLE") else null
                val viewUrl = intent.getStringExtra("EXTRA_VIEW_URL")
                viewUrl?.let {
                    VellezoInternal.getInstanceIfInitialized()?.openUrl(it, cpcUrl)
                }
            }
        } catch(e: java.lang.Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onStart() {
        super.onStart()
        setActionBarTitle(VellezoInternal.instance.userSession.title)
    }

    override fun onStop() {
        super.onStop()
        // isFinishing separates a final close from a move to the background, so onClose runs only
        // when the activity is going away.
        if (isFinishing)
            // With no exit handler configured, nothing is called.
            VellezoInternal.instance.exitHandler?.onClose()
    }

    fun setFragmentClass(fragmentClass: Class<out AbstractPagerPresenter>?) {
        this.fragmentClass = fragmentClass
    }

    fun showErrorMessage(message: String) {
        // The positive button is given a null listener, so no extra action is attached to it here.
        OfferDialog.Builder(this)
            .setMessage(message)
            .setPositiveButtonLabel("확인", null)
            .build()
            .show()
    }
}
