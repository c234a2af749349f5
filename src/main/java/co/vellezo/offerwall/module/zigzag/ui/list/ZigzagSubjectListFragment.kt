/*
 * Adjusts the base list screen after its view is built: it sets the tab bar's display options and
 * attaches a toolbar whose callback pushes the current time onto throttleSubject.
 */
package co.vellezo.offerwall.module.zigzag.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.vellezo.offerwall.module.zigzag.ext.setToolbarForFragment
import co.vellezo.offerwall.ui.renew.RenewListFragment

class ZigzagSubjectListFragment : RenewListFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)

        // The tab bar is configured after the base onCreateView has run.
        tabBar
            .apply {
                showType = 1
                MIN_HORITONTAL_MARGIN = 20
                selectedBold = true
            }

        // Each toolbar callback emits System.currentTimeMillis() on throttleSubject.
        setToolbarForFragment {
            throttleSubject
                .onNext(System.currentTimeMillis())
        }

        return view
    }
}
