/*
 * Shows a bottom sheet where the user turns a shop's alarm on or off. The companion puts the shop
 * id and the initial agreement into the fragment's arguments, and show adds the sheet only when no
 * fragment with the same tag is present. Those arguments are passed into the view model. A row
 * click logs an analytics event and then asks the view model to toggle. Two collectors started
 * with the view draw the UI state and handle result events: a success closes the sheet after an
 * optional toast, while a failure only shows a toast and leaves the sheet open.
 */
package com.dordedor.zigzag.service.notification.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.ButtonAction
import com.dordedor.zigzag.service.Identifiable
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.StoreAlarmSettingBottomSheetBinding
import com.dordedor.zigzag.databinding.StoreAlarmSettingRowLayoutBinding
import com.dordedor.zigzag.presentation.ui.common.overlay.bottom_sheet.BottomSheetFragment
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StoreAlarmSettingBottomSheetDialogFragment : BottomSheetFragment() {
    companion object {
        private const val ARG_SHOP_ID = "EXTRA_SHOP_ID"
        private const val ARG_INITIALLY_AGREED = "EXTRA_INITIALLY_AGREED"
        private val TAG = StoreAlarmSettingBottomSheetDialogFragment::class.java.simpleName
        /**
         * show uses this class-name tag both for the duplicate lookup and for the add, so the
         * check always matches a sheet that show itself added.
         */
        internal fun getFragmentTag() = TAG

        fun newInstance(
            shopId: String,
            initiallyAgreed: Boolean,
        ): StoreAlarmSettingBottomSheetDialogFragment =
            StoreAlarmSettingBottomSheetDialogFragment().apply {
                // Values go into arguments rather than fields because the framework restores
                // arguments when it recreates the fragment.
                arguments =
                    Bundle().apply {
                        putString(ARG_SHOP_ID, shopId)
                        putBoolean(ARG_INITIALLY_AGREED, initiallyAgreed)
                    }
            }

        fun show(
            fragmentManager: FragmentManager,
            shopId: String,
            initiallyAgreed: Boolean,
        ) {
            // Do nothing if the sheet is already shown
            if (fragmentManager.findFragmentByTag(getFragmentTag()) != null) return
            newInstance(
                shopId = shopId,
                initiallyAgreed = initiallyAgreed,
            ).also {
                // commitAllowingStateLoss does not throw when show runs after the host has saved
                // its state, but the sheet may then be missing after a restore.
                fragmentManager
                    .beginTransaction()
                    .add(it, getFragmentTag())
                    .commitAllowingStateLoss()
            }
        }
    }

    private lateinit var binding: StoreAlarmSettingBottomSheetBinding
    /**
     * This is read lazily from arguments. It falls back to an empty string when the arguments or
     * the key are missing, and it must only be read after newInstance has set them.
     */
    private val shopId by lazy { arguments?.getString(ARG_SHOP_ID) ?: "" }
    /**
     * getBoolean already returns false for a missing key, and the elvis operator covers null
     * arguments.
     */
    private val initiallyAgreed by lazy { arguments?.getBoolean(ARG_INITIALLY_AGREED) ?: false }

    /**
     * On first access, Koin builds the view model with these two values in order, and that first
     * access triggers the lazy reads above.
     */
    private val viewModel by viewModel<StoreAlarmSettingViewModel> {
        parametersOf(shopId, initiallyAgreed)
    }

    override val isHideable = true

    override val isSkipCollapsed = true

    override fun getLogExtraData() =
        createParamMap(
            LogParam.SHOP_ID to shopId,
        )

    override fun getNavigationName(): NavigationName2 = PageName.STORE_NEWS_BOTTOMSHEET

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = StoreAlarmSettingBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindRows()
        // Observers are started here because viewLifecycleOwner is only valid once the view
        // exists. The rows are bound first, so the first render acts on rows that already have
        // their text and listeners.
        initObservers()
    }

    private fun bindRows() {
        binding.rightButton.apply {
            secondImage.setImageResource(R.drawable.icon_alarm_on_bold)
            secondText.setText(R.string.store_alarm_setting_on_title)
            firstText.setText(R.string.store_alarm_setting_on_subtitle)
            root.setOnClickListener {
                setAlarmEnabled(true)
            }
        }

        binding.leftButton.apply {
            secondImage.setImageResource(R.drawable.icon_alarm_off_bold)
            secondText.setText(R.string.store_alarm_setting_off_title)
            firstText.setText(R.string.store_alarm_setting_off_subtitle)
            root.setOnClickListener {
                setAlarmEnabled(false)
            }
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restarted when
            // it returns, so no state or event is handled while the sheet is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        render(state)
                    }
                }
                launch {
                    viewModel.events.collect { result ->
                        when (result) {
                            is StoreAlarmSettingResult.Success -> {
                                // An empty message means a silent success, but the sheet is still
                                // dismissed.
                                if (result.toastMessage.isNotEmpty()) {
                                    SingleToast.showToast(result.toastMessage)
                                }
                                dismiss()
                            }

                            is StoreAlarmSettingResult.Failure -> {
                                SingleToast.showToast(result.message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The check icon uses INVISIBLE, which keeps its space, while the loader uses GONE. At most
     * one of the two is ever visible.
     */
    private fun bindRow(row: StoreAlarmSettingRowLayoutBinding, state: SelectionState) {
        when (state) {
            SelectionState.SELECTED -> {
                row.firstImage.visibility = View.VISIBLE
                row.loader.visibility = View.GONE
            }
            SelectionState.UNSELECTED -> {
                row.firstImage.visibility = View.INVISIBLE
                row.loader.visibility = View.GONE
            }
            SelectionState.LOADING -> {
                row.firstImage.visibility = View.INVISIBLE
                row.loader.visibility = View.VISIBLE
            }
        }
    }

    private fun render(state: StoreAlarmSettingUIState) {
        bindRow(binding.rightButton, state.onState)
        bindRow(binding.leftButton, state.offState)
        // While a request runs, both rows are disabled. For example, isLoading true sets isEnabled
        // false on both rows, so a second toggle cannot be sent mid-request.
        val enabled = !state.isLoading
        binding.rightButton.root.isEnabled = enabled
        binding.leftButton.root.isEnabled = enabled
    }

    private fun logAlarmEvent(identifiable: Identifiable) {
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.Button2(identifiable).buildEvent(),
            data = getLogExtraData(),
        )
    }

    /**
     * The right row calls this with true and the left row with false.
     */
    private fun setAlarmEnabled(enabled: Boolean) {
        // The click is logged before the view model call, so it is recorded even if the toggle
        // later fails.
        logAlarmEvent(if (enabled) ButtonAction.ALARM_ON else ButtonAction.ALARM_OFF)
        viewModel.toggleAlarm(enabled)
    }
}
