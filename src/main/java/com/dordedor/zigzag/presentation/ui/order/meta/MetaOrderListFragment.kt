/*
 * Shows a list of order items in a RecyclerView, fed by a fragment-scoped list view model, and
 * passes the list's emptiness to an order view model scoped to the host activity. onCreateView
 * inflates and stores the binding, and onViewCreated then uses it to attach the adapter and start
 * observing, so that order must hold. Tapping an item picks a shop domain and order id and passes
 * them to LinkUnsupportedShopActivity.
 */
package com.dordedor.zigzag.presentation.ui.order.meta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.MetaOrderListFragmentBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.OrderListItem
import com.dordedor.zigzag.presentation.ui.link.LinkUnsupportedShopActivity
import com.dordedor.zigzag.presentation.ui.order.OrderAdapter
import com.dordedor.zigzag.presentation.ui.order.OrderListViewModel
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.PageName
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MetaOrderListFragment : ZigZagSupportFragment() {
    private val listViewModel: MetaOrderListViewModel by viewModel()
    /**
     * Scoped to the host activity, so any other component that asks for it from the same activity
     * gets this same instance.
     */
    private val orderViewModel: OrderListViewModel by activityViewModel()

    /**
     * Created once for each fragment instance, so it outlives each view, which is why
     * onDestroyView detaches it.
     */
    private val adapter =
        OrderAdapter(
            object : DefaultItemBinding() { override fun onClick(view: View, item: Any) {
                // MetaOrder takes both values from its data, and OrderDate uses an empty domain
                // when its own is null. Any other item type gives two empty strings and still
                // reaches startUnsupportedShopActivity.
                val (shopMainDomain, orderId) =
                    when (item) {
                        is OrderListItem.MetaOrder -> {
                            item.data.shopMainDomain to item.data.id
                        }

                        is OrderListItem.OrderDate -> {
                            (item.shopMainDomain ?: "") to item.orderId
                        }

                        else -> {
                            "" to ""
                        }
                    }
                startUnsupportedShopActivity(shopMainDomain, orderId)
            } }
        )

    override fun getNavigationName(): NavigationName2 = PageName.META_ORDER_LIST

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = MetaOrderListFragmentBinding.inflate(inflater, container, false)
        .apply {
            // Inside apply, this is the binding, so the fragment is captured to reach its view
            // lifecycle owner and view model.
            val owner = this@MetaOrderListFragment
            setLifecycleOwner(owner.viewLifecycleOwner)
            setMetaState(owner.listViewModel)
            // Stores the binding in the lateinit field, which onViewCreated and onDestroyView read
            // and which throws if read before this line runs.
            binding = this
        }
        .root

    private lateinit var binding: MetaOrderListFragmentBinding

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter stops the fragment-lived adapter from keeping a reference to the
        // destroyed RecyclerView.
        binding.recyclerView.adapter = null
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            // With no item animator, submitList updates appear without change animations.
            itemAnimator = null
            adapter = this@MetaOrderListFragment.adapter
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        // Both observers are bound to the view lifecycle, so they end at onDestroyView and are
        // registered again, without duplicates, for the next view.
        listViewModel.orders.observe(viewLifecycleOwner) { adapter.submitList(it) }
        listViewModel.isEmpty.observe(viewLifecycleOwner) { orderViewModel.setMetaChecked(it) }
    }

    private fun startUnsupportedShopActivity(shopMainDomain: String, orderId: String) {
        // activity is null once the fragment is detached, and a tap is then ignored.
        val context = activity ?: return
        LinkUnsupportedShopActivity.startUnsupportedShop(
            context,
            shopMainDomain = shopMainDomain,
            orderInfoId = orderId
        )
    }

    companion object {
        fun create(): MetaOrderListFragment = MetaOrderListFragment()
    }
}
