/*
 * Builds share-menu rows for the browser share sheet from share actions. The nullable dispatcher
 * checks the action's runtime type and hands it to the builder for that type. Each builder copies
 * the title, subtitle and icon URL, sets its own left drawable resource, and attaches a link-tap
 * payload that tells the menu how to share.
 */
package com.dordedor.zigzag.presentation.model.mapper

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.BrowserShareUiModel
import com.dordedor.zigzag.presentation.model.js.ShareContent

/**
 * A null receiver or any action type other than link, Kakao or Instagram returns null, so that
 * action gets no menu row.
 */
fun ShareContent.ShareAction?.toShareUIModel(): BrowserShareUiModel.MenuUiModel? {
    return when (this) {
        is ShareContent.LinkAction -> toLinkUIModel()
        is ShareContent.KakaoAction -> toKakaoUIModel()
        is ShareContent.InstagramAction -> toInstagramUIModel()
        else -> null
    }
}

/**
 * A link share has no separate payload, so landingLink is passed as all three WebLink arguments.
 */
fun ShareContent.LinkAction.toLinkUIModel(): BrowserShareUiModel.MenuUiModel {
    return BrowserShareUiModel.MenuUiModel(
        title = title,
        subTitle = subTitle,
        drawableLeftResId = R.drawable.icon_link_regular_32,
        linkTap = BrowserShareUiModel.MenuUiModel.LinkTap.WebLink(
            landingLink,
            landingLink,
            landingLink
        ),
        drawableUrl = iconUrl
    )
}

/**
 * The Kakao payload comes from the action's data, while its linkUrl is the action's landingLink.
 */
fun ShareContent.KakaoAction.toKakaoUIModel(): BrowserShareUiModel.MenuUiModel {
    return BrowserShareUiModel.MenuUiModel(
        title = title,
        subTitle = subTitle,
        drawableLeftResId = R.drawable.icon_kakao_regular_32,
        linkTap = BrowserShareUiModel.MenuUiModel.LinkTap.ExtraParamsLink(
            buttonTitle = data.buttonTitle,
            extraParams = data.extraParams,
            description = data.description,
            imageUrl = data.imageUrl,
            title = data.title,
            linkUrl = landingLink
        ),
        drawableUrl = iconUrl
    )
}

/**
 * The Instagram payload takes image, logo, tag and description from data, and landingUrl comes
 * from landingLink.
 */
fun ShareContent.InstagramAction.toInstagramUIModel(): BrowserShareUiModel.MenuUiModel {
    return BrowserShareUiModel.MenuUiModel(
        title = title,
        subTitle = subTitle,
        drawableLeftResId = R.drawable.general_instagram_link_light,
        linkTap = BrowserShareUiModel.MenuUiModel.LinkTap.InstagramLink(
            imageUrl = data.imageUrl,
            logoUrl = data.logoUrl,
            tag = data.tag,
            description = data.description,
            landingUrl = landingLink
        ),
        drawableUrl = iconUrl
    )
}
