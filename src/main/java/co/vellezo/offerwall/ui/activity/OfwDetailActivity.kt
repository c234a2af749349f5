/*
 * Hosts the detail screen for a single ad. onCreate sets the theme and layout, then replaces the
 * toolbar content with a custom bar whose close button finishes the activity. It reuses the
 * presenter fragment already in the container, or creates one from the configured default class
 * with the ad id in its arguments. The ad id, the optional "from" extra, the ad repository and
 * that fragment are then passed to AdDetailPresenterImpl. Window insets are applied as padding on
 * the root view.
 */
package co.vellezo.offerwall.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.Insets
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.Resources2
import co.vellezo.offerwall.ui.base.BaseActivity
import co.vellezo.offerwall.ui.base.detail.AbstractDetailPresenter
import co.vellezo.offerwall.ui.base.detail.AdDetailPresenterImpl
import co.vellezo.offerwall.utils.replaceFragment
import co.vellezo.offerwall.utils.setupActionBar

class OfwDetailActivity: BaseActivity() {
    /**
     * Looked up on first access, so it must not be read before setContentView has run in onCreate.
     */
    private val detailRoot: View by lazy {
        findViewById<View>(Resources2.Id.detail_root)
    }

    companion object {
        /**
         * Intent extra key whose string value onCreate passes to AdDetailPresenterImpl as the
         * source.
         */
        const val FROM_KEY = "from"
    }

    override fun applyInsets(insets: Insets) {
        super.applyInsets(insets)
        // Moves the whole detail layout inside the received insets on every side.
        detailRoot.setPadding(insets.left, insets.top, insets.right, insets.bottom)
    }

    /**
     * Written only by setFragmentClass; onCreate builds its fragment from getDefaultFragmentClass
     * instead.
     */
    private var fragmentClass: Class<out AbstractDetailPresenter>? = null
    /**
     * Comes from the shared VellezoInternal instance. onCreate asserts it is non-null and calls
     * newInstance on it, so the class needs a public no-argument constructor.
     */
    fun getDefaultFragmentClass(): Class<out AbstractDetailPresenter>? {
        return VellezoInternal.instance.detailClass
    }

    private var customActionBarView: View? = null

    /**
     * Each lookup short-circuits to null when the action bar, custom view or title view is
     * missing, so the title is left unchanged. Any exception is swallowed.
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

    fun setFragmentClass(fragmentClass: Class<out AbstractDetailPresenter>?) {
        this.fragmentClass = fragmentClass
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to every view created
        // afterwards.
        setTheme(Resources2.String.offerwall_theme)
        super.onCreate(savedInstanceState)
        setContentView(Resources2.Layout2.activity_ofw_detail)
        // Defaults to 0 when the caller passes no "AD_ID" extra.
        val adId = intent.getIntExtra("AD_ID", 0)
        setupActionBar(Resources2.Id.toolbar) {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            // Inflated without a parent; setCustomView below attaches it to the toolbar.
            customActionBarView = layoutInflater.inflate(Resources2.Layout2.custom_action_bar, null)

            val closeButton = customActionBarView?.findViewById<ImageButton>(Resources2.Id.close_button)
            closeButton?.setOnClickListener {
                finish()
            }
            val icon = VellezoInternal.instance.icon
            // With no icon configured, the close button keeps the drawable from its layout.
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
            // After setCustomView the custom view's parent is the toolbar. Clearing the toolbar's
            // content insets and padding lets the custom bar span its full width.
            val parent = customActionBarView?.parent as Toolbar

            parent.setContentInsetsAbsolute(0, 0)
            parent.setPadding(0, 0, 0, 0)
        }

        val applicationContext = applicationContext

        // After a configuration change or restore, the fragment manager already holds the
        // presenter fragment, so it is reused with its state instead of being replaced.
        val existingFragment = supportFragmentManager.findFragmentById(Resources2.Id.fragment_container) as AbstractDetailPresenter?

        val presenter = if (existingFragment == null) {
            // Only a newly created fragment receives the ad id as an argument; a reused one keeps
            // the arguments it was created with.
            val p = getDefaultFragmentClass()!!.newInstance()
            val argument = Bundle().apply {
                putInt("AD_ID", adId)
            }
            p.arguments = argument
            replaceFragment(p, Resources2.Id.fragment_container)
            p
        } else {
            existingFragment
        }

        val from = intent.getStringExtra(FROM_KEY)

        // Built on every onCreate, including restores, from the ad id and the fragment chosen
        // above. The result is not stored in a field.
        AdDetailPresenterImpl(adId, VellezoInternal.instance.adRepository, presenter, applicationContext, from)
    }

    /**
     * Up navigation is handled as a back press and is always reported as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
