/*
 * Defines the actions a UI component can emit, each a plain value such as a data class or a
 * singleton object, covering logging, toggles, toasts, a web view sheet, scrolling and navigation.
 * LogHolder is the shared contract for actions that carry a log object plus extra log data.
 * BrowseAction groups the two navigation targets, a goods card or a landing URL, under one sealed
 * type.
 */
package com.dordedor.zigzag.presentation.ui.common.component

import android.view.View
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.domain.model.UxLiveAlarmButton
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import java.util.HashMap

interface ComponentAction {
    /**
     * Lets a handler read log fields from SendLog, SendClickLog, MoveStoreHome and both browse
     * actions without knowing the concrete type; matching on LogHolder will not catch
     * SendImpression or the toggle actions.
     */
    interface LogHolder {
        val logObject: LogObject?
        val logData: HashMap<LogExtraKey, Any>?
    }

    data class SendLog(
        override val logObject: LogObject?,
        override val logData: HashMap<LogExtraKey, Any>?,
    ) : ComponentAction, LogHolder

    data class SendClickLog(
        override val logObject: LogObject?,
        override val logData: HashMap<LogExtraKey, Any>?,
    ) : ComponentAction, LogHolder

    /**
     * Not a LogHolder, and its extra data field is named logExtraData rather than logData.
     */
    data class SendImpression(
        val logObject: LogObject?,
        val logExtraData: HashMap<LogExtraKey, Any>?,
    ) : ComponentAction

    data class ToggleAlarmButton(
        val alarmButton: UxLiveAlarmButton,
        val logObject: LogObject? = null,
        val logData: HashMap<LogExtraKey, Any>?,
    ) : ComponentAction

    data class ToggleGoodsBookmark(
        val productCard: UxGoodsCard,
        val logObject: LogObject? = null,
        val logData: HashMap<LogExtraKey, Any>?,
    ) : ComponentAction

    data class ShowToast(val message: String) : ComponentAction
    /**
     * Nullable with a default of true, so an explicitly passed null differs from omitting the
     * argument.
     */
    data class OpenWebViewBottomSheet(
        val url: String,
        val allowScrollToDismiss: Boolean? = true,
    ) : ComponentAction

    data class ScrollToBottom(val view: View?) : ComponentAction

    data class MoveStoreHome(
        val shopId: ShopIdentifiable,
        override val logObject: LogObject?,
        override val logData: HashMap<LogExtraKey, Any>?,
    ) : ComponentAction, LogHolder

    object CloseSheet : ComponentAction
    object ResetState : ComponentAction
    /**
     * Sealed, so a when over BrowseAction can be exhaustive with GoodsBrowser and UrlLanding;
     * ComponentAction itself is not sealed.
     */
    sealed interface BrowseAction : ComponentAction {
        data class GoodsBrowser(
            val productCard: UxGoodsCard,
            override val logObject: LogObject?,
            override val logData: HashMap<LogExtraKey, Any>?,
            val putDefaultServerLog: Boolean = true,
        ) : BrowseAction, LogHolder

        /**
         * Only landingUrl lacks a default, so UrlLanding(url) alone builds one with null extras
         * and log fields.
         */
        data class UrlLanding(
            val landingUrl: String?,
            val extraParameters: Map<String, DeepLink.ExtraParameters>? = null,
            override val logObject: LogObject? = null,
            override val logData: HashMap<LogExtraKey, Any>? = null,
        ) : BrowseAction, LogHolder
    }
}
