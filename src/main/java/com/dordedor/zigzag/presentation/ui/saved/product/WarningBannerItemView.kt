/*
 * Hosts a Compose warning banner inside a classic View. setItem pushes the model into a StateFlow,
 * and Content collects it as state, so each new item recomposes the banner with its text and icon.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.UiComposable
import androidx.compose.ui.platform.AbstractComposeView
import com.dordedor.zigzag.presentation.model.SavedProductUiModel
import kotlinx.coroutines.flow.MutableStateFlow

@StabilityInferred(parameters = 0)
class WarningBannerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Starts null, so Content draws nothing until setItem is first called.
     */
    private val itemState = MutableStateFlow<SavedProductUiModel.WarningBannerUiModel?>(null)
    private var actionMediator: ActionMediator? = null

    fun setActionMediator(actionMediator: ActionMediator) {
        this.actionMediator = actionMediator
    }

    fun setItem(item: SavedProductUiModel.WarningBannerUiModel) {
        itemState.value = item
    }

    @Composable
    @UiComposable
    override fun Content() {
        // collectAsState starts from the StateFlow's current value, so an item set before the view
        // is attached shows on the first composition.
        itemState.collectAsState().value?.let { warningBanner ->
            WarningBanner(
                text = warningBanner.text,
                iconRes = warningBanner.icon
            )
        }
    }
}
