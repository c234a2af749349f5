/*
 * Shows and hides a loading overlay for the help web view. setLoading(true) instantiates the view
 * class configured in the user session, adds it to the window's root view and starts its
 * animation; setLoading(false) stops and removes it. At most one indicator is held at a time,
 * because showing always removes the current one first.
 */
package co.vellezo.offerwall.ui.activity

import android.content.Context
import android.view.ViewGroup
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.ui.HelpWebViewActivity
import co.vellezo.offerwall.utils.Logger
import loading.BaseLoadingView

open class OfwSupportActivity : HelpWebViewActivity() {

    private var loadingIndicator: BaseLoadingView? = null

    private fun removeLoadingIndicator() {
        loadingIndicator?.let {
            it.stopAnimation()
            getContentContainer().removeView(it)
            loadingIndicator = null
        }
    }

    private fun showLoadingIndicator() {
        try {
            removeLoadingIndicator()

            // The class must have a constructor taking a Context; any failure is logged and no
            // overlay is shown.
            loadingIndicator = VellezoInternal.instance.userSession.loadingViewClass.getDeclaredConstructor(Context::class.java)
                .newInstance(this) as BaseLoadingView

            getContentContainer().addView(loadingIndicator)
            loadingIndicator?.startAnimation()
        } catch(e: Throwable) {
            Logger.error("showLoadingIndicator : ${e.message}")
        }
    }

    /**
     * The decor view's root, so the indicator is layered over the whole window.
     */
    fun getContentContainer(): ViewGroup = (window.decorView.rootView as ViewGroup)

    override fun setLoading(loading: Boolean) {
        if (loading) {
            showLoadingIndicator()
        } else {
            removeLoadingIndicator()
        }
    }
}
