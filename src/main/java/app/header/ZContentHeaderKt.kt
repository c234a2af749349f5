/*
 * Renders a one-row content header in Compose. A weighted title column sits on the left, followed
 * by optional sub text and a title icon, then a trailing slot that holds a button, an action icon,
 * a thumbnail or a sponsored label. ZContentHeader chooses which private area composables run from
 * which of its arguments are non-null, and each area after the title draws its own leading spacer,
 * so gaps appear only beside parts that are shown. Icons and thumbnails load through Coil's
 * AsyncImage whether they are given as a drawable or a URL, and clickable modifiers route taps to
 * small handlers that invoke callbacks held in the data objects. Sizes, colors and text styles all
 * come from ZigzagTheme, and both previews wrap the header in ZigzagTheme.
 */
package app.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.pelribex.design.theme.zigzag.ZigzagTheme
import com.pelribex.design.utils.htmlToAnnotatedString
import design.R

/**
 * - Title Area: Title and Sub Title
 */
@Composable
private fun TitleArea(title: String?, subTitle: String?) {
    // Null and empty strings are treated alike, so a header with no title and no sub title leaves
    // the weighted column empty but still padded.
    if (!title.isNullOrEmpty()) {
        // The title is clipped to one line with an ellipsis and, unlike the sub title, does not
        // request full width.
        Text(
            text = title.htmlToAnnotatedString(),
            color = ZigzagTheme.colors.textTitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZigzagTheme.typography.title,
        )
    }
    // The gap is drawn only when both lines are present, so a single line never gets stray spacing
    // above or below it.
    if (!title.isNullOrEmpty() && !subTitle.isNullOrEmpty()) {
        Spacer(modifier = Modifier.height(ZigzagTheme.dimens.titleSubTitleSpacing))
    }
    if (!subTitle.isNullOrEmpty()) {
        // fillMaxWidth(1f) lets the sub title take the whole column width before it ellipsizes.
        Text(
            text = subTitle.htmlToAnnotatedString(),
            modifier = Modifier.fillMaxWidth(1f),
            color = ZigzagTheme.colors.textTitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZigzagTheme.typography.title,
        )
    }
}

/**
 * - Title Icon Area
 */
@Composable
private fun TitleIconArea(titleIcon: HeaderAction) {
    Spacer(modifier = Modifier.width(ZigzagTheme.dimens.titleIconSpacing))
    // Both variants end up as Coil request data, a drawable for WithDrawable and a URL for
    // WithUrl, so one AsyncImage call covers either source.
    val iconData = when (titleIcon) {
        is HeaderAction.WithDrawable -> titleIcon.icon
        is HeaderAction.WithUrl -> titleIcon.iconUrl
    }
    // The safe cast yields null for WithUrl, so URL icons get no ColorFilter and keep their own
    // colors; only drawable icons are tinted.
    val tintColor = (titleIcon as? HeaderAction.WithDrawable)?.tintColor
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(iconData).build(),
        contentDescription = null,
        modifier = Modifier.size(ZigzagTheme.dimens.iconSize),
        contentScale = ContentScale.Fit,
        colorFilter = tintColor?.let { ColorFilter.tint(it) }
    )
}

/**
 * - Sub Text Area
 */
@Composable
private fun RowScope.SubTextArea(subText: String) {
    // An extension on RowScope, so it can only be called from inside a Row, as ZContentHeader
    // does.
    Spacer(modifier = Modifier.width(ZigzagTheme.dimens.subTextSpacing))
    Text(
        text = try {
            // Numeric text is grouped with the default locale's separator: "12345" becomes
            // "12,345" in an English locale, and "999" stays "999". Text such as "new", or a value
            // above Int range such as "3000000000", makes toInt throw, so the raw string is shown.
            String.format("%,d", subText.toInt())
        } catch (e: Throwable) {
            // Not a number: show the text as given
            subText
        },
        modifier = Modifier.padding(top = 1.dp),
        color = ZigzagTheme.colors.textSub,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ZigzagTheme.typography.subTextStyle,
    )
}

/**
 * - Advertisement Area
 *
 * @param advertisement Header Advertisement Data
 */
@Composable
private fun AdvertisementArea(advertisement: ZContentHeaderAdData) {
    // The label is the fixed literal "Sponsored"; none of the advertisement's fields are
    // displayed.
    Spacer(modifier = Modifier.width(ZigzagTheme.dimens.advertisementSpacing))
    // padding comes before clickable in the chain, so the end padding sits outside the tap target
    // and only the text itself responds.
    Text(
        text = "Sponsored",
        modifier = Modifier
            .padding(end = ZigzagTheme.dimens.advertisementEndPadding)
            .clickable { onAdvertisementClick(advertisement) },
        color = ZigzagTheme.colors.textSub,
        style = ZigzagTheme.typography.advertisementStyle
    )
}

/**
 * - Advertisement Click Handler
 *
 * @param advertisement Header Advertisement Data
 */
private fun onAdvertisementClick(advertisement: ZContentHeaderAdData) {
    // Runs the advertisement's own callback; nothing else happens on a tap.
    advertisement.onClicked.invoke()
}

/**
 * - Button Area
 *
 * @param button Header Button Data
 */
@Composable
private fun ButtonArea(button: ZContentHeaderButtonData) {
    // clickable follows height, so the whole row, including the leading spacer, is one tap target
    // with the theme's action area height.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .height(ZigzagTheme.dimens.actionAreaHeight)
            .clickable { onButtonClick(button) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(ZigzagTheme.dimens.buttonSpacing))
        // A null button text is drawn as an empty string, leaving only the optional icon visible.
        Text(text = button.text ?: "", style = ZigzagTheme.typography.button.copy(color = ZigzagTheme.colors.textButton))
        // The icon and its spacer appear only when a drawable is supplied.
        button.icon?.let { drawable ->
            Spacer(modifier = Modifier.width(ZigzagTheme.dimens.buttonIconSpacing))
            // A size is forced only when buttonIconSize.end is set, 16dp in the previews;
            // otherwise Icon picks its own default size.
            Icon(
                painter = rememberDrawablePainter(drawable),
                contentDescription = null,
                modifier = button.buttonIconSize?.end?.let { Modifier.size(it) } ?: Modifier,
                tint = ZigzagTheme.colors.iconTint
            )
        }
    }
}

/**
 * - Button Click Handler
 *
 * @param button Header Button Data
 */
private fun onButtonClick(button: ZContentHeaderButtonData) {
    // Invokes the callback carried by the button data.
    button.onClick.invoke()
}

/**
 * - Icon Area
 *
 * @param icon Header Icon Data
 */
@Composable
private fun IconArea(icon: HeaderAction) {
    // Draws the icon the same way TitleIconArea does, but wrapped in a clickable row whose tap
    // runs the action's onClick.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .height(ZigzagTheme.dimens.actionAreaHeight)
            .clickable { onIconClick(icon) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(ZigzagTheme.dimens.iconSpacing))
        val iconData = when (icon) {
            is HeaderAction.WithDrawable -> icon.icon
            is HeaderAction.WithUrl -> icon.iconUrl
        }
        val tintColor = (icon as? HeaderAction.WithDrawable)?.tintColor
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(iconData).build(),
            contentDescription = null,
            modifier = Modifier.size(ZigzagTheme.dimens.iconSize),
            contentScale = ContentScale.Fit,
            colorFilter = tintColor?.let { ColorFilter.tint(it) },
        )
    }
}

/**
 * - Action Click Handler
 *
 * @param action Header Action
 */
private fun onIconClick(action: HeaderAction) {
    // onClick is read from HeaderAction itself, so it works for both the drawable and URL variants
    // without a type check.
    action.onClick.invoke()
}

/**
 * - Thumbnail Area
 *
 * @param thumbnail Header Thumbnail
 */
@Composable
private fun ThumbnailArea(thumbnail: HeaderContent) {
    // The thumbnail is framed by a leading spacer, vertical padding of the same size, and a
    // separate trailing spacer after the box.
    Spacer(modifier = Modifier.width(ZigzagTheme.dimens.thumbnailSpacing))
    // Padding comes before size, so the square thumbnailSize excludes the padding, and clip
    // applies to that square, rounding the corners of both the image and the overlay.
    Box(
        modifier = Modifier
            .padding(top = ZigzagTheme.dimens.thumbnailSpacing, bottom = ZigzagTheme.dimens.thumbnailSpacing)
            .size(ZigzagTheme.dimens.thumbnailSize)
            .clip(RoundedCornerShape(ZigzagTheme.dimens.thumbnailCornerRadius))
    ) {
        // Crop fills the square and trims overflow, and the result is then rounded by the parent's
        // clip.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(
                when (thumbnail) {
                    is HeaderContent.WithDrawable -> thumbnail.thumbnail
                    is HeaderContent.WithUrl -> thumbnail.url
                }
            ).build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            filterQuality = FilterQuality.High
        )
        // Faint overlay on top of the thumbnail
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ZigzagTheme.colors.thumbnailOverlay.copy(alpha = 0.03f))
        )
    }
    // A distinct end spacing keeps the thumbnail off the header's right edge.
    Spacer(modifier = Modifier.width(ZigzagTheme.dimens.thumbnailEndSpacing))
}

/**
 * - Z Content Header Composable
 *
 * @param title Content Title
 * @param subTitle Content Sub Title
 * @param subText Content Sub Text
 * @param titleIcon Content Title Icon
 * @param thumbnail Thumbnail : Drawable or URL
 * @param button Content Button
 * @param icon Content Icon
 * @param advertisement Content Advertisement
 */
@Composable
fun ZContentHeader(
    title: String?,
    subTitle: String? = null,
    subText: String? = null,
    titleIcon: HeaderAction? = null,
    thumbnail: HeaderContent? = null,
    button: ZContentHeaderButtonData? = null,
    icon: HeaderAction? = null,
    advertisement: ZContentHeaderAdData? = null,
) {
    // background comes before padding, so the header color also covers the start and end padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = ZigzagTheme.colors.backgroundHeader)
            .padding(start = ZigzagTheme.dimens.headerPadding, end = ZigzagTheme.dimens.headerEndPadding)
    ) {
        // The Column's weight(1f) takes all width left over after the trailing items, so a long
        // title ellipsizes instead of pushing them off screen.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Vertical header padding is applied here rather than on the outer Box, so the row
            // height follows the title lines and thumbnail padding.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = ZigzagTheme.dimens.headerPadding, bottom = ZigzagTheme.dimens.headerPadding)
            ) {
                TitleArea(title, subTitle)
            }
            // The sub text and title icon do not depend on the trailing-slot rules below and can
            // appear alongside any of them.
            if (!subText.isNullOrEmpty()) SubTextArea(subText)

            titleIcon?.let { TitleIconArea(it) }

            // The trailing slot follows these rules: button and icon each show only when there is
            // neither an advertisement nor a thumbnail, so both can appear together, as in the
            // previews. A thumbnail shows only when button, icon and advertisement are all null,
            // and an advertisement shows only when it alone is set and isAd is true.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Button comes before icon, so when both are present the icon sits at the far
                // right.
                if (button != null && advertisement == null && thumbnail == null) ButtonArea(button)
                // The previews pass a button and an icon with no thumbnail or advertisement, so
                // both draw, and the default spacer below is skipped.
                if (icon != null && advertisement == null && thumbnail == null) IconArea(icon)
                // Thumbnail - DrawableContent, UrlContent
                if (thumbnail != null
                    && button == null
                    && icon == null
                    && advertisement == null
                ) ThumbnailArea(thumbnail)
                // Advertisement - Header Ad Data
                if (advertisement != null
                    && advertisement.isAd
                    && button == null
                    && icon == null
                    && thumbnail == null
                ) AdvertisementArea(advertisement)
                // Default Right Padding
                if (button == null
                    && icon == null
                    && advertisement == null
                    && thumbnail == null
                ) Spacer(Modifier.width(ZigzagTheme.dimens.headerDefaultEndSpacing))
            }
        }
    }
}

/**
 * Exercises everything except the thumbnail and advertisement; the long sub title shows
 * single-line ellipsizing under a short title.
 */
@Preview(showBackground = true)
@Composable
fun ZContentHeaderPreview() {
    // The same drawable is loaded again for the action icon below; here it feeds the button.
    val drawable = ResourcesCompat.getDrawable(LocalContext.current.resources, R.drawable.zds_ic_new_outlined, LocalContext.current.theme)
    val size = 16.dp

    ZigzagTheme {
        ZContentHeader(
            title = "1LineContentNormal",
            subTitle = "2LineContentNormal 2LineContentNormal 2LineContentNormal",
            subText = "999",
            titleIcon = HeaderAction.WithDrawable(
                icon = ResourcesCompat.getDrawable(
                    LocalContext.current.resources,
                    R.drawable.zds_ic_lock_filled, LocalContext.current.theme
                ),
                tintColor = ZigzagTheme.colors.iconTintTitle
            ),
            thumbnail = null,
            button = ZContentHeaderButtonData(
                text = "TextButton",
                icon = drawable,
                buttonIconSize = ZContentHeaderButtonData.ButtonIconSize(
                    end = size
                )
            ),
            icon = HeaderAction.WithDrawable(
                icon = ResourcesCompat.getDrawable(
                    LocalContext.current.resources,
                    R.drawable.zds_ic_new_outlined, LocalContext.current.theme
                ),
                tintColor = ZigzagTheme.colors.iconTint
            ),
            advertisement = null
        )
    }
}

/**
 * The reverse of the first preview: a long title over a short sub title, so the title line is the
 * one that ellipsizes.
 */
@Preview(showBackground = true)
@Composable
fun ZContentHeaderPreview2() {
    // As in the first preview, this drawable feeds the button, and its icon is held to 16dp
    // through ButtonIconSize.end.
    val drawable = ResourcesCompat.getDrawable(LocalContext.current.resources, R.drawable.zds_ic_new_outlined, LocalContext.current.theme)
    val size = 16.dp

    ZigzagTheme {
        ZContentHeader(
            title = "1LineContentNormal 1LineContentNormal 1LineContentNormal",
            subTitle = "2LineContentNormal",
            subText = "999",
            titleIcon = HeaderAction.WithDrawable(
                icon = ResourcesCompat.getDrawable(
                    LocalContext.current.resources,
                    R.drawable.zds_ic_lock_filled, LocalContext.current.theme
                ),
                tintColor = ZigzagTheme.colors.iconTintTitle,
            ),
            thumbnail = null,
            button = ZContentHeaderButtonData(
                text = "TextButton",
                icon = drawable,
                buttonIconSize = ZContentHeaderButtonData.ButtonIconSize(
                    end = size
                )
            ),
            icon = HeaderAction.WithDrawable(
                icon = ResourcesCompat.getDrawable(
                    LocalContext.current.resources,
                    R.drawable.zds_ic_new_outlined, LocalContext.current.theme
                ),
                tintColor = ZigzagTheme.colors.iconTint
            ),
            advertisement = null
        )
    }
}
