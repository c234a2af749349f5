package co.vellezo.offerwall.ui.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.vellezo.offerwall.VellezoInternal

/**
 * The base of the offerwall's screens (list pager, list, detail and web fragments): the content
 * view and a loading indicator laid over it.
 */
abstract class BaseFragment : Fragment() {
    private var loadingView: View? = null

    /** The fragment's view; only valid between onCreateView and onDestroyView. */
    protected val contentView: View
        get() = requireView()

    /**
     * Shows or hides the configured loading view (OfferwallConfig.loadingViewClass) over the
     * content.
     */
    open fun showLoading(show: Boolean) {
        val parent = view as? ViewGroup ?: return
        if (show) {
            if (loadingView != null) return
            loadingView = try {
                VellezoInternal.userSession.loadingViewClass
                    .getDeclaredConstructor(Context::class.java)
                    .newInstance(parent.context)
            } catch (e: Exception) {
                null
            }
            loadingView?.let { parent.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        } else {
            loadingView?.let { parent.removeView(it) }
            loadingView = null
        }
    }

    override fun onDestroyView() {
        loadingView = null
        super.onDestroyView()
    }
}
