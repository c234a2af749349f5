/*
 * Builds the extra-data map that tags a log entry with a component and an optional subcomponent.
 * Both are written as lowercased enum names under the keys "_component" and "_subcomponent", and
 * the two nested enums hold the allowed values.
 */
package app.analytics

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap

object ComponentExtraData {
    private const val COMPONENT_KEY = "_component"
    private const val SUBCOMPONENT_KEY = "_subcomponent"

    /**
     * 컴포넌트 정보 담는 extra data
     *
     * @param component 컴포넌트 타입
     * @param subcomponent 서브컴포넌트 타입
     * @return extra data 맵
     */
    fun buildExtraData(component: ComponentType, subcomponent: SubcomponentType? = null): HashMap<LogExtraKey, Any> {
        return createParamMap().apply {
            put(
                StringValue(COMPONENT_KEY),
                component.name.lowercase()
            )
            // The subcomponent key is put only when one is given. PRODUCT_CARD with SAVE_BUTTON
            // adds "product_card" and "save_button", while PRODUCT_CARD alone adds only
            // "product_card".
            subcomponent?.let {
                put(
                    StringValue(SUBCOMPONENT_KEY),
                    it.name.lowercase()
                )
            }
        }
    }

    /**
     * Renaming an entry changes the string written under "_component", and the same holds for
     * SubcomponentType under "_subcomponent".
     */
    enum class ComponentType {
        PRODUCT_CARD,
        PRODUCT_CAROUSEL_GROUP,
        LEGACY_PRODUCT_CAROUSEL_GROUP,
        MAIN_BANNER,
        BASIC_ITEM_CAROUSEL,
        SOHO_SHOWCASE,
        BRAND_SHOWCASE,
        SHORT_FORM,
        CHIP_QUICK_MENU,
        CATEGORY_CHIP_TAB,
        RECOMMEND_STORE_GROUP,
        CATALOG_IMAGE,
        CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP,
        BRAND_TIME_DEAL,
        SINGLE_BANNER,
        AD_DISPLAY_XMID_BANNER,
        PROMOTION_TC,
        ;
    }

    enum class SubcomponentType {
        MORE_BUTTON,
        THUMBNAIL,
        ITEM,
        VIDEO,
        PRODUCT,
        SOUND_BUTTON,
        CATEGORY,
        SAVE_BUTTON,
        STORE_ITEM,
        PRODUCT_ITEM,
        HEADER_BUTTON,
        BANNER,
        BRAND,
        NOTIFICATION_BUTTON,
        FOOTER_BUTTON,
        NUDGE_BADGE,
    }
}
