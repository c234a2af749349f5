/*
 * Hosts one DDPPagesFragment as a child in R.id.container, and subclasses choose its page type
 * through getPagesType. The view is inflated from a binding that is held only between onCreateView
 * and onDestroyView. Tab reselection is passed on to whichever child is resumed, but only when
 * that child is a DDPPagesFragment.
 */
package com.dordedor.zigzag.presentation.ui.ddp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.BaseDdpFragmentBinding
import com.dordedor.zigzag.domain.model.UxDDPPagesType
import com.dordedor.zigzag.presentation.ui.ddp.DDPPagesFragment
import com.dordedor.zigzag.presentation.ui.main.TabReselectListener

abstract class BaseDDPPagesFragment : ZigZagSupportFragment(), TabReselectListener {
    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared there so the fragment
     * does not keep the destroyed view.
     */
    private var binding: BaseDdpFragmentBinding? = null

    override fun onTabReselected() {
        getResumedPage()?.onTabReselected()
    }

    /**
     * Returns null when this fragment is not added, when no child is resumed, or when the first
     * resumed child is not a DDPPagesFragment; later resumed children are never checked.
     */
    protected fun getResumedPage(): DDPPagesFragment? {
        return if (isAdded) {
            childFragmentManager.fragments
                .firstOrNull { it.isResumed }
                .let { it as? DDPPagesFragment }
        } else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        binding = BaseDdpFragmentBinding.inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }

        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // commitNow makes the pages fragment a child before onViewCreated returns. A child
        // already in the container is kept.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, DDPPagesFragment.newInstance(getPagesType()))
                .commitNow()
        }
    }

    /**
     * Read only when onViewCreated finds the container empty, so changing its result does not
     * replace a pages fragment that is already attached.
     */
    abstract fun getPagesType(): UxDDPPagesType
}
