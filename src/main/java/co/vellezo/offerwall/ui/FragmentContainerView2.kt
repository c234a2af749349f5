/*
 * Hosts the offerwall list fragment in the given activity. On construction it registers the
 * activity with the SDK and takes a view id fixed for the process. It then adds a fragment of the
 * configured presenter class, unless the fragment manager already holds one under that id. Finally
 * it wraps the fragment in a DefaultListPagerPresenter backed by the ad repository and tells the
 * exit handler that the view is ready.
 */
package co.vellezo.offerwall.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.ui.base.listpager.AbstractPagerPresenter
import co.vellezo.offerwall.ui.base.listpager.DefaultListPagerPresenter
import co.vellezo.offerwall.utils.replaceFragment
import java.util.concurrent.atomic.AtomicInteger

internal class FragmentContainerView2
@JvmOverloads
constructor(activity: AppCompatActivity) : FrameLayout(activity)
{
    // The getter always returns VellezoInternal.instance.listPagerClass, so a value passed to the
    // setter is never read back.
    var fragmentClass: Class<out AbstractPagerPresenter>?= null
        get() = VellezoInternal.instance.listPagerClass
        set(value)
        {
            field = value
        }

    init
    {
        setUp(activity)
    }

    private fun setUp(activity: AppCompatActivity)
    {
        VellezoInternal.getInstanceIfInitialized()?.containerActivity = activity

        id = IdGenerator.containerViewId
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // A fragment restored under the same id after activity recreation is reused, so no second
        // one is added.
        var fragment = activity.supportFragmentManager.findFragmentById(id) as AbstractPagerPresenter?
        if (fragment == null)
        {
            // Throws if no list pager class is configured; newInstance needs an accessible
            // no-argument constructor.
            val clazz = fragmentClass!!
            fragment = clazz.newInstance()
            activity.replaceFragment(fragment, id)
        }

        val vellezoInternal = VellezoInternal.instance
        val dataSource = vellezoInternal.adRepository
        val applicationContext = context.applicationContext
        // The presenter is built around the fragment and starts in the not-refreshing state.
        val view = DefaultListPagerPresenter(dataSource, fragment, applicationContext)
        view.setRefreshing(false)
        vellezoInternal.exitHandler?.onViewReady()
    }

    internal companion object IdGenerator
    {
        private val idCounter = AtomicInteger(1)

        // Generated once per process so a recreated activity finds the fragment restored under it.
        val containerViewId: Int by lazy { newViewId() }

        val counter: AtomicInteger
            get() = idCounter

        // View.generateViewId returns ids that do not clash with ids generated from resources.
        fun newViewId(): Int = View.generateViewId()

        fun nextId(): Int
        {
            // Gives up after 11 failed attempts and returns a fixed fallback id
            for (attempt in 0 until 11)
            {
                val result = counter.get()

                var newValue = result + 1
                // Past 0x00FFFFFF the counter wraps: a current value of 0x00FFFFFF is returned and
                // 1 is stored.
                if (newValue > 0x00FFFFFF)
                {
                    newValue = 1 // Roll over to 1, not 0.
                }
                // compareAndSet fails if another thread advanced the counter since the read; the
                // loop then reads the counter again.
                if (counter.compareAndSet(result, newValue))
                {
                    return result
                }
            }

            return 432432532
        }
    }

}
