/*
 * Shows the offerwall web fragment in its own activity. newIntent packs a URL and a title as
 * extras. onCreate inflates the layout, and openWebFragment copies those extras into the arguments
 * of a reflectively created fragment placed in the container. Window insets are applied as padding
 * on the root view.
 */
package co.vellezo.offerwall.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.Resources2
import co.vellezo.offerwall.ui.base.BaseActivity
import co.vellezo.offerwall.utils.replaceFragment

/**
 * Offerwall inner web activity using [OfferwallWebFragment]
 */
internal class VellezoOfwWebActivity : BaseActivity() {
    companion object {
        /**
         * These keys name both the intent extras and the fragment arguments.
         */
        private const val TITLE_KEY = "title"
        private const val URL_KEY = "url"

        fun newIntent(context: Context, url: String, title: String = ""): Intent {
            val intent = Intent(context, VellezoOfwWebActivity::class.java)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(URL_KEY, url)
            return intent
        }
    }

    /**
     * The view is looked up on first access, so it must not be read before setContentView has
     * inflated the layout.
     */
    private val rootView: View by lazy { findViewById(Resources2.Id.root) }

    override fun applyInsets(insets: Insets) {
        super.applyInsets(insets)
        rootView.setPadding(insets.left, insets.top, insets.right, insets.bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Resources2.Layout2.activityWeb)

        openWebFragment()
    }

    private fun openWebFragment() {
        // Without a URL there is nothing to load, so the activity finishes at once. A missing
        // title becomes "".
        val url = intent.getStringExtra(URL_KEY) ?: run { finish(); return }
        val title = intent.getStringExtra(TITLE_KEY) ?: ""

        // The fragment class is configurable, so it is created reflectively
        val cls = VellezoInternal.instance.webActivityClass
        // newInstance needs a no-argument constructor, and the cast fails at run time if the
        // configured class is not an OfferwallWebFragment.
        val fragment = cls.newInstance() as OfferwallWebFragment
        val bundle = Bundle()
        bundle.putString(URL_KEY, url)
        bundle.putString(TITLE_KEY, title)
        fragment.arguments = bundle
        replaceFragment(fragment, Resources2.Id.fragmentContainer)
    }
}
