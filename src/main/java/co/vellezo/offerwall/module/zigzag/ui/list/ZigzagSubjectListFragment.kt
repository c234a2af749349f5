package co.vellezo.offerwall.module.zigzag.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.vellezo.offerwall.module.zigzag.ext.setZigzagToolbarForFragment
import co.vellezo.offerwall.ui.renew.RenewListFragment

class ZigzagSubjectListFragment : RenewListFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)

        // Adjusts the base tab bar after super has created it.
        tabBar
            .apply {
                setShowType(1)
                setMIN_HORITONTAL_MARGIN(20)
                setSelectedBold(true)
            }

        setZigzagToolbarForFragment {
            // Each tap emits the current time, so successive refreshes carry distinct values.
            refreshSubject
                .onNext(System.currentTimeMillis())
        }

        return view
    }
}
