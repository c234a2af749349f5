/*
 * Defines the header variants a screen can show as one sealed family of immutable data classes,
 * each carrying a HeaderElement plus the extras that variant needs, such as a filter list, a
 * thumbnail with tracking hooks, a more button with logging data, or icon buttons. Click handling
 * travels inside the model as lambdas or tap wrappers, so whoever renders a variant also receives
 * its callbacks.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.domain.model.Info
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import filter2.FilterItem

/**
 * The name most callers use for [HeaderModel].
 */
typealias HeaderUiModel = HeaderModel

/**
 * Because the interface is sealed, a when over HeaderModel must cover every nested variant, and
 * each variant exposes the same element.
 */
sealed interface HeaderModel {
    val element: HeaderElement

    @Deprecated(
        message = "header element 2번째 라인을 subtitle 로 사용 > 추후 타이틀 위계에 맞게 line1,line2,subtitle 로 사용 필요",
        replaceWith = ReplaceWith("ZContentHeaderUIModel.Integrated"),
    )
    data class Simple(override val element: HeaderElement) : HeaderModel {
        /**
         * Lets callers pass a single TextElement, which is wrapped with HeaderElement(element)
         * before reaching the primary constructor.
         */
        constructor(element: TextElement) : this(HeaderElement(element))
    }

    /**
     * Same shape as Simple, but without the deprecation and without the TextElement constructor.
     */
    data class SimpleWithLine2(override val element: HeaderElement) : HeaderModel

    @Deprecated(
        message = "header element 2번째 라인을 subtitle 로 사용 > 추후 타이틀 위계에 맞게 line1,line2,subtitle 로 사용 필요",
        replaceWith = ReplaceWith("ZContentHeaderUIModel.Integrated"),
    )
    /**
     * filterList may be null, icon defaults to the 16 down arrow, and onFilterClicked has no
     * default, so callers must always supply it.
     */
    data class WithFilterButton(
        override val element: HeaderElement,
        val filterList: List<FilterItem>?,
        @DrawableRes val icon: Int = R.drawable.icon_arrow_down_light_16,
        val onFilterClicked: () -> Unit,
    ) : HeaderModel

    @Deprecated(
        message = "thumbnail 필드를 Integrated 에 추가하는 방향으로 리팩토링 후 삭제 Integrated 로 통합 예정",
    )
    /**
     * Only element, thumbnail and onThumbnailClicked are required; the four tracking fields
     * default to null.
     */
    data class WithThumbnail(
        override val element: HeaderElement,
        val thumbnail: ImageFoundation?,
        val singleRenderItem: Trackable.TrackableItem? = null,
        val childGroupTrackable: Trackable.ChildGroupTrackable? = null,
        val renderedListener: ResultCallback? = null,
        val trackingIdDelegate: TrackingStore? = null,
        val onThumbnailClicked: () -> Unit,
    ) : HeaderModel

    @Deprecated(
        message = "header element 2번째 라인을 subtitle 로 사용 > 추후 타이틀 위계에 맞게 line1,line2,subtitle 로 사용 필요",
        replaceWith = ReplaceWith("ZContentHeaderUIModel.Integrated"),
    )
    /**
     * Every field but element has a default, so WithMoreButton(element) is valid; the click lambda
     * receives a ButtonElement.
     */
    data class WithMoreButton(
        override val element: HeaderElement,
        @DrawableRes val icon: Int = R.drawable.icon_arrow_right_light_16,
        @ColorRes val iconColor: Int? = null,
        val onMoreButtonClicked: ((ButtonElement) -> Unit)? = null,
        val logObject: LogObject? = null,
        val logExtraData: HashMap<LogExtraKey, Any>? = null,
    ) : HeaderModel {

        /**
         * Its only subtype, LandingUrl, bundles a button with the same two optional log fields as
         * the enclosing class.
         */
        sealed class WithMoreButtonAction {

            data class LandingUrl(
                val element: ButtonElement,
                val logObject: LogObject? = null,
                val logExtraData: HashMap<LogExtraKey, Any>? = null,
            ) : WithMoreButtonAction()
        }
    }

    /**
     * Text and icon buttons get different defaults: the 16 arrow for text and the 20 arrow for the
     * icon.
     */
    data class Integrated(
        override val element: HeaderElement,
        val titleIconButton: ButtonElement? = null,
        val iconButton: ButtonElement? = null,
        @DrawableRes val titleIcon: Int? = null,
        @DrawableRes val defaultTextIcon: Int = R.drawable.icon_arrow_right_light_16,
        @DrawableRes val defaultIcon: Int = R.drawable.icon_arrow_right_light_20,
    ) : HeaderModel {

        /**
         * Each tap wrapper holds an untyped onTap, so data class equality depends on how onTap
         * compares.
         */
        data class TapTitleIcon(
            val onTap: Any?,
        )

        data class TapIcon(
            val onTap: Any?,
        )

        data class TapText(
            val onTap: Any?,
        )
    }

    @Deprecated(message = "header element 에 isAd 필드 추가하는 방향으로 리팩토링 후 삭제 Integrated 로 통합 예정")
    data class Advertise(
        override val element: HeaderElement,
        val info: Info? = null,
    ) : HeaderModel

    /**
     * Its fields match Advertise, but because it is a separate type, equals never matches an
     * Advertise.
     */
    data class AdvertiseWithLine2(
        override val element: HeaderElement,
        val info: Info? = null,
    ) : HeaderModel
}
