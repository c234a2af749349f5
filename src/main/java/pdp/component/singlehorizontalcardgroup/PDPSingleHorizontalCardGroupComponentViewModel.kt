/*
 * Turns each value of the component's live data into a UI model made of a title header and one
 * goods card. The card's tap and save callbacks post browse or bookmark actions through the
 * inherited action channel. The log object and server-log params are built once per card and
 * shared by both callbacks and the card model.
 */
package pdp.component.singlehorizontalcardgroup

import androidx.lifecycle.map
import app.analytics.LogObject as LogObjectFactory
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.domain.model.pdp.PDPSingleHorizontalCardGroup
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.pelribex.logger.ks_log.createParamMap
import resource.getString

class PDPSingleHorizontalCardGroupComponentViewModel(parameters: PDPComponentViewModel.Parameters, data: PDPSingleHorizontalCardGroup?) : PDPComponentViewModel<PDPSingleHorizontalCardGroup>(parameters, data) {

	override val layoutRes = R.layout.view_pdp_component_single_horizontal_card_group
	/**
	 * Fixed header from a string resource, built once at construction and not tied to the loaded
	 * data.
	 */
	val headerModel = HeaderModel.Simple(TextElement(ResourceUtils.resourceProvider.getString(R.string.pdp_single_horizontal_card_group_skeleton_header_title)))
	/**
	 * Recomputed on each emission of componentLiveData: the item title becomes the header text and
	 * the item becomes the card.
	 */
	val uiModels = componentLiveData.map { data ->
		val header = data.itemTitle
		val item = data.item
		PDPSingleHorizontalCardGroupUIModel(
			header = HeaderModel.Simple(element = header),
			item = createCardModel(item)
		)
	}

	private fun createCardModel(card: UxGoodsCard): PDPSingleHorizontalProductCardUIModel {
		// Null when the card has no ubl or no ublObject; otherwise the event is tied to this
		// component's itemPosition.
		val logObject = card.ubl?.ublObject?.let { ubl -> LogObjectFactory.createEvent(ubl, itemPosition) }
		// The map stays empty unless the card carries a server log, which is stored under
		// SERVER_LOG.
		val logData = createParamMap().apply {
			card.ubl?.serverLog?.let { serverTrackingData ->
				this[LogParam.SERVER_LOG] = serverTrackingData
			}
		}
		// Both callbacks forward the card they receive, together with the same logObject and
		// logData built above.
		return PDPSingleHorizontalProductCardUIModel(
			card = card,
			cardTapped = { tappedCard ->
				val action = ComponentAction.BrowseAction.GoodsBrowser(tappedCard, logObject, logData)
				this.action.attach(action)
			},
			saveTapped = { tappedCard ->
				val action = ComponentAction.ToggleGoodsBookmark(tappedCard, logObject, logData)
				this.action.attach(action)
			},
			logObject = logObject,
			logData = logData,
			logIndex = LogIndex(itemPosition)
		)
	}
}
