/*
 * Builds a DDPHomeQuickMenu for a component id from one of two sources chosen by component type.
 * Home quick menus come straight from the component API with an optional sub id. Basic circle
 * menus are fetched as DDPQuickMenu from DdpRepository and converted here, item by item, into the
 * home model.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import app.component.remote.DdpComponentApi
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPHomeQuickMenu
import com.dordedor.zigzag.domain.model.DDPQuickMenu
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.shared_model.ux.UxCommonHtmlText
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.shared_model.ux.UxCommonTextColor

@StabilityInferred(parameters = 0)
class GetDDPHomeQuickMenuUseCase(
    private val repository: DdpRepository,
    private val componentRepository: DdpComponentApi
) {
    private suspend fun loadHomeQuickMenu(id: String, subId: String?) = componentRepository.getHomeQuickMenu(id, subId)

    /**
     * A null repository result becomes NoDataException, and the sub id plays no part on this path.
     */
    private suspend fun loadQuickMenuCircleBasic(id: String) = repository.fetchQuickMenu(id)?.toHomeQuickMenu() ?: throw NoDataException()

    /**
     * Any type other than these two throws IllegalArgumentException, so callers must pass only one
     * of them.
     */
    suspend fun fetchQuickMenu(
        type: DDPComponentType,
        id: String,
        subId: String? = null
    ): DDPHomeQuickMenu = when (type) {
        DDPComponentType.QUICK_MENU_CIRCLE_BASIC -> {
            loadQuickMenuCircleBasic(id)
        }
        DDPComponentType.HOME_QUICK_MENU -> {
            loadHomeQuickMenu(id, subId)
        }
        else -> throw IllegalArgumentException()
    }

    /**
     * The two unnamed trailing arguments are passed by position as null and false, after the named
     * ones.
     */
    private fun DDPQuickMenu.toHomeQuickMenu() = DDPHomeQuickMenu(
        type = type,
        id = id,
        menuItems = itemList.map { it.toHomeQuickMenuItem() },
        null,
        false
    )

    /**
     * Title text is copied into a UxCommonText, and when isHtml is set the same text is also
     * wrapped as HTML. The webp url is wrapped only when present.
     */
    private fun DDPQuickMenu.QuickMenuItem.toHomeQuickMenuItem() = DDPHomeQuickMenu.DDPHomeQuickMenuItem(
        id = id,
        name = UxCommonText(
            text = title.text,
            color = UxCommonTextColor(title.color),
            html = if (title.isHtml) {
                UxCommonHtmlText(title.text)
            } else {
                null
            }
        ),
        imageUrl = UxCommonImage(
            url = UxCommonImageUrl(image.url, null),
            webpUrl = image.webpUrl?.let { webpUrl ->
                UxCommonImageUrl(webpUrl, null)
            }
        ),
        landingUrl = landingUrl,
        null,
        ubl = ubl
    )
}
