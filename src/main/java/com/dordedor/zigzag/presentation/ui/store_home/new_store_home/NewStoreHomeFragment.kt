package com.dordedor.zigzag.presentation.ui.store_home.new_store_home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import actions.ActionMediator
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.NewStoreHomeFragmentBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeProductListFragment
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel
import com.dordedor.zigzag.presentation.ui.store_home.category_detail.StoreHomeCategoryDetailActivity
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.notification.store.StoreAlarmSettingBottomSheetDialogFragment
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Store home for every shop theme but SELECTED. The header is bound to the activity's
 * StoreHomeViewModel through the layout; the fragment adds the category strip, hosts
 * StoreHomeProductListFragment and answers the view model's alarm events.
 */
class NewStoreHomeFragment :
    ZigZagSupportFragment(),
    BackPressHandler {

    private lateinit var binding: NewStoreHomeFragmentBinding

    val storeHomeViewModel: StoreHomeViewModel by activityViewModel()

    private val notificationManager: NotificationManager2 by inject()

    private val shopId: String
        get() = arguments?.getString(EXTRA_SHOP_ID) ?: ""

    /**
     * Coming back from a category detail screen reloads the store home.
     */
    private val filterDetailLauncher = createActivityResultLauncher {
        storeHomeViewModel.refresh()
    }

    private val filterAdapter = FilterAdapter(
        object : ActionMediator {
            override fun onItemClicked(view: View, item: Any) {
                if (item is Filter) openCategoryDetail(view.context, item)
            }
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NewStoreHomeFragmentBinding.inflate(inflater, container, false).apply {
            setStoreHomeViewModel(this@NewStoreHomeFragment.storeHomeViewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = filterAdapter
        // Each category row shown is logged once through FilterTrackingCallback.
        ViewHolderTracker(binding.recyclerView, FilterTrackingCallback(this))
        storeHomeViewModel.filters.observe(viewLifecycleOwner) { filterAdapter.submitList(it) }
        // The header's bookmark button saves the shop, or unsaves it when already saved.
        binding.tabBinding.firstRow.setOnClickListener { storeHomeViewModel.logNavigationEvent(navigation) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ObserveStoreAlarmActionRoutine(this@NewStoreHomeFragment)()
            }
        }

        // replace keeps a single product list in the container when the view is recreated.
        childFragmentManager
            .beginTransaction()
            .replace(binding.fragmentContainer.id, StoreHomeProductListFragment.newInstance(shopId))
            .commit()
    }

    /**
     * Back presses go to the first visible child fragment; false when none handles them.
     */
    override fun handleBackPressed(): Boolean =
        (childFragmentManager.fragments.firstOrNull { it.isVisible } as? BackPressHandler)?.handleBackPressed() ?: false

    /**
     * Ignored once the fragment is detached. Consent requests go through NotificationManager2:
     * one shop's alarm, or all saved shops' alarms when the user had turned them all off.
     */
    fun handleAlarmAction(event: StoreHomeViewModel.StoreHomeEvent) {
        val activity = activity ?: return

        when (event) {
            is StoreHomeViewModel.StoreHomeEvent.ShowSettingBottomSheet ->
                StoreAlarmSettingBottomSheetDialogFragment.show(parentFragmentManager, event.shopId, event.initiallyAgreed)

            is StoreHomeViewModel.StoreHomeEvent.RequestNotificationConsent ->
                notificationManager.enableShopNotification(activity, event.shopId, event.shopName, true)

            is StoreHomeViewModel.StoreHomeEvent.RequestNotificationConsentFromEntry ->
                notificationManager.enableShopNotification(activity, event.shopId, event.shopName, true)

            StoreHomeViewModel.StoreHomeEvent.NoConsentRequired,
            StoreHomeViewModel.StoreHomeEvent.ShowAlarmEntrySheet ->
                notificationManager.enableAllSavedShopNotification(activity, true)
        }
    }

    private fun openCategoryDetail(context: Context, filter: Filter) {
        StoreHomeCategoryDetailActivity.start(
            context,
            shopId,
            null,
            filter.id,
            categoryName = filter.name,
            launcher = filterDetailLauncher,
        )
    }

    companion object {
        private const val EXTRA_SHOP_ID = "EXTRA_SHOP_ID"

        fun newInstance(shopId: String): NewStoreHomeFragment =
            NewStoreHomeFragment().apply {
                arguments = bundleOf(EXTRA_SHOP_ID to shopId)
            }
    }
}
