/*
 * Shows a non-cancelable bottom sheet whose Compose content renders the expired state from the
 * injected DalmeLinService. onCreate watches expiredState while the fragment is started and closes
 * the sheet once it emits Expired.Success. The view reads the same stream through a StateFlow and
 * hands each value to ExpiredView. Callers supply cancel and retry callbacks through create:
 * cancel closes the sheet itself, while retry leaves closing to the Success emission.
 */
package com.dordedor.zigzag.presentation.ui.dalmelin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.dordedor.zigzag.service.scrollmision.DalmeLinService
import com.dordedor.zigzag.service.scrollmision.model.DalmeLinState
import com.dordedor.zigzag.service.scrollmision.widget.ExpiredView
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class DalmeLinExpiredBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Both sheet flags mirror fields that start false and are not assigned elsewhere in this
     * class, so the sheet neither skips its collapsed state nor can be hidden.
     */
    override val isSkipCollapsed: Boolean
        get() = dismissOnBackPress
    override val isHideable: Boolean
        get() = dismissOnTouchOutside
    private val viewModel by inject<DalmeLinService>()
    /**
     * Lazy because viewLifecycleOwner exists only after onCreateView, and the first read happens
     * during composition. Eagerly starts collecting in the view scope at once, and the null seed
     * means no state has arrived yet.
     */
    private val expiredFlow by lazy { viewModel.expiredState.stateIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Eagerly, null) }
    private var onCancelClick: (() -> Unit)? = null
    private var onRetryClick: (() -> Unit)? = null
    private var dismissOnTouchOutside = false
    private var dismissOnBackPress = false

    companion object {
        fun create(
            onClickCancelButton: () -> Unit,
            onClickRetryButton: () -> Unit
        ): DalmeLinExpiredBottomSheetFragment {
            // Callbacks are stored on this instance only, not in arguments, so a fragment built
            // without create has null callbacks and the click handlers simply skip them.
            return DalmeLinExpiredBottomSheetFragment().apply {
                onRetryClick = onClickRetryButton
                onCancelClick = onClickCancelButton
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops back press and outside touches from closing the sheet, so in this class only a
        // Success emission or the cancel button dismisses it.
        isCancelable = false

        lifecycleScope.launch {
            viewModel.expiredState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { expired ->
                    when (expired) {
                        DalmeLinState.Expired.Success -> dismiss()
                        else -> { /* no-op */ }
                    }
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent { expiredContent() }
        }
    }

    @Composable
    private fun expiredContent() {
        // Until the first state arrives, the composable draws nothing.
        val expired = expiredFlow.collectAsState().value ?: return
        ExpiredView(
            state = expired,
            title = stringResource(id = R.string.scroll_mission_expired_title),
            cancelButtonStr = stringResource(id = R.string.scroll_mission_expired_cancel_button),
            cancelAction = { onCancelButtonClicked() },
            confirmButtonStr = stringResource(id = R.string.scroll_mission_expired_button),
            confirmAction = { onRetryButtonClicked() }
        )
    }

    @Preview
    @Composable
    private fun previewExpiredView() {
        ExpiredView(
            state = DalmeLinState.Expired.Nothing("exampleapp://open/home"),
            title = stringResource(id = R.string.scroll_mission_expired_title),
            cancelButtonStr = stringResource(id = R.string.scroll_mission_expired_cancel_button),
            confirmButtonStr = stringResource(id = R.string.scroll_mission_expired_button),
        )
    }

    private fun onCancelButtonClicked() {
        onCancelClick?.invoke()
        dismiss()
    }

    /**
     * The sheet stays open after retry and closes only when expiredState reports Success.
     */
    private fun onRetryButtonClicked() {
        onRetryClick?.invoke()
    }
}
