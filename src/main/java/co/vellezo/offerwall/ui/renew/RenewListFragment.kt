/*
 * List screen for offers that keeps the base pager layout. It changes the tab bar's style and
 * replaces the activity's action bar with the same custom bar the detail screen uses.
 * super.onCreateView must run first, since tabBar is configured right after it. The contact button
 * sends the click time into throttleSubject rather than handling the click here.
 */
package co.vellezo.offerwall.ui.renew

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.DisplayMode
import co.vellezo.offerwall.Resources2.Id
import co.vellezo.offerwall.Resources2.Layout2
import co.vellezo.offerwall.ui.base.listpager.DefaultOfwListPagerFragment

open class RenewListFragment : DefaultOfwListPagerFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        with(tabBar) {
            // These tab bar settings are applied after the base view is created, which may
            // override values set there.
            showType = 1
            MIN_HORITONTAL_MARGIN = 20
            selectedBold = true
        }

        val parent = requireActivity() as? AppCompatActivity
        parent?.let { activity ->
            val actionBar = layoutInflater.inflate(Layout2.renew_action_bar, null)

            actionBar.findViewById<ImageButton>(Id.back_button).setOnClickListener {
                activity.finish()
            }

            actionBar.findViewById<Button?>(Id.contact_button)?.let { button ->
                button.visibility = View.VISIBLE
                button.setOnClickListener {
                    // Each tap emits the current time into throttleSubject, and what happens next
                    // depends on that subject's subscribers.
                    throttleSubject.onNext(System.currentTimeMillis())
                }

                if (VellezoInternal.userSession.iconStyle == DisplayMode.Text) {
                    button.setCompoundDrawables(null, null, null, null)
                    button.text = "이용문의"
                }
            }

            // 전체 레이아웃을 꽉 채워서 배치
            activity.supportActionBar?.let {
                val layoutParams =  ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
                it.setCustomView(actionBar, layoutParams)
            }
        }

        return view
    }
}
