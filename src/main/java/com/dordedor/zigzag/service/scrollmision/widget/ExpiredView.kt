/*
 * Renders a vertically stacked panel for an expired state: a small rounded bar, an image, a
 * centred title and a row with a cancel button and a confirm button. The caller passes a
 * DalmeLinState.Expired value along with the texts and click callbacks. The state alone decides
 * whether the confirm button shows its label or a looping Lottie loader, and in the Load case it
 * also fixes that button's height. Both callbacks default to doing nothing, which lets the two
 * previews render the Nothing and Load states without wiring any actions.
 */
package com.dordedor.zigzag.service.scrollmision.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.scrollmision.ScrollMisionResources
import com.dordedor.zigzag.service.scrollmision.model.DalmeLinState
import com.pelribex.design.DesignResources
import com.pelribex.design.theme.zigzag.ZigzagTheme3

/**
 * Keeps no state of its own and reports clicks only through cancelAction and confirmAction, so the
 * caller must move the state to Load for the loader to appear. Texts are shown as given and wrap
 * onto more lines when long.
 */
@Composable
fun ExpiredView(
    state: DalmeLinState.Expired,
    title: String,
    cancelButtonStr : String,
    cancelAction: () -> Unit = { /* No Action */ },
    confirmButtonStr : String,
    confirmAction: () -> Unit = { /* No Action */ },
) {
    // Keeps the system font scale from enlarging the texts
    CompositionLocalProvider(
        LocalDensity provides Density(LocalDensity.current.density, 1f)
    ) {
        // Inside the provider only the font scale is replaced and density is passed through
        // unchanged, so every dp size below keeps its usual pixel size while sp text sizes resolve
        // as if the font scale were 1.
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Spacer(Modifier.height(dimensionResource(DesignResources.Dimen.topSpacing)))
            // size takes width then height, so this bar is dimenThird wide and dimenSecond tall;
            // it has no content and only paints the theme's handleBackground colour in a rounded
            // shape.
            Box(
                Modifier
                    .size(
                        dimensionResource(ScrollMisionResources.ScrollMisionDimens.dimenThird),
                        dimensionResource(ScrollMisionResources.ScrollMisionDimens.dimenSecond)
                    )
                    .background(
                        ZigzagTheme3.colors.handleBackground,
                        RoundedCornerShape(dimensionResource(DesignResources.Dimen.cornerRadius))
                    )
            )
            // The two spacers add up, giving a gap of spacing plus smallSpacing under the bar.
            Spacer(Modifier.height(dimensionResource(DesignResources.Dimen.spacing)))
            Spacer(Modifier.height(dimensionResource(DesignResources.Dimen.smallSpacing)))
            // contentDescription is null, so accessibility services skip the image; only its width
            // is set, and the painter's aspect ratio decides its height.
            Image(
                painter = painterResource(
                    id =ScrollMisionResources.ScrollMisionDrawables.drawableSecond
                ),
                contentDescription = null,
                modifier = Modifier.width(dimensionResource(ScrollMisionResources.ScrollMisionDimens.dimenFourth))
            )
            Spacer(Modifier.height(dimensionResource(DesignResources.Dimen.spacing)))
            // TextAlign.Center centres each wrapped line, which matters for multi-line titles such
            // as the previews' title that contains a line break.
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = ZigzagTheme3.typography.title
            )
            // Again two stacked spacers: the gap between the title and the buttons is titleSpacing
            // plus spacing.
            Spacer(Modifier.height(dimensionResource(DesignResources.Dimen.titleSpacing)))
            Spacer(Modifier.height(dimensionResource(DesignResources.Dimen.spacing)))
            // Chosen by equality with the Load object. Load gets a fixed dimenFifth height so the
            // confirm button keeps a set height while the loader plays, and every other state lets
            // the button size itself to its content. Only the confirm button uses this modifier.
            val modifier = when (state) {
                DalmeLinState.Expired.Load -> {
                    Modifier.height(dimensionResource(ScrollMisionResources.ScrollMisionDimens.dimenFifth))
                        .fillMaxWidth()
                }
                else -> Modifier.fillMaxWidth()
            }

            // Both buttons carry weight(1f), so after the horizontal padding and the spacedBy gap
            // they split the remaining width equally; for example, with 328dp left inside the
            // padding and an 8dp gap, each button is 160dp wide.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(DesignResources.Dimen.horizontalPadding)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(DesignResources.Dimen.spacing)),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The cancel button looks the same in every state: a white fill, a themed border
                // and all five elevations set to 0dp, so it casts no shadow when pressed, hovered
                // or focused. Its vertical content padding reuses the horizontalPadding dimension.
                Button(
                    onClick = cancelAction,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(
                        dimensionResource(R.dimen.z_button_corner_radius)
                    ),
                    border = BorderStroke(
                        dimensionResource(DesignResources.Dimen.borderWidth),
                        ZigzagTheme3.colors.buttonBorder
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White
                    ),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp,
                        hoveredElevation = 0.dp,
                        focusedElevation = 0.dp
                    ),
                    contentPadding = PaddingValues(
                        horizontal = dimensionResource(DesignResources.Dimen.smallSpacing),
                        vertical = dimensionResource(DesignResources.Dimen.horizontalPadding)
                    )
                ) {
                    Text(
                        text = cancelButtonStr,
                        color = ZigzagTheme3.colors.cancelText,
                        style = ZigzagTheme3.typography.button
                    )
                }
                // Starts from the state-dependent modifier and then adds weight(1f), so in the
                // Load case the fixed height and the equal-width share both apply. Unlike the
                // cancel button, it has no border and uses the themed confirm colour.
                Button(
                    onClick = confirmAction,
                    modifier = modifier.weight(1f),
                    shape = RoundedCornerShape(
                        dimensionResource(R.dimen.z_button_corner_radius)
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ZigzagTheme3.colors.confirmBackground
                    ),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp,
                        hoveredElevation = 0.dp,
                        focusedElevation = 0.dp
                    ),
                    contentPadding = PaddingValues(
                        horizontal = dimensionResource(DesignResources.Dimen.smallSpacing),
                        vertical = when (state) {
                            // In Load the vertical padding drops to 0dp, which leaves the whole
                            // fixed height for the loader; other states use the same vertical
                            // padding as the cancel button.
                            DalmeLinState.Expired.Load -> 0.dp
                            else -> dimensionResource(DesignResources.Dimen.horizontalPadding)
                        }
                    )
                ) {
                    // Uses a type check for Nothing, while the height and padding checks above
                    // compare with Load. So any Expired state other than Nothing shows the loader,
                    // but only Load also gets the fixed height and zero vertical padding.
                    when (state) {
                        is DalmeLinState.Expired.Nothing -> {
                            Text(
                                text = confirmButtonStr,
                                color = ZigzagTheme3.colors.confirmText,
                                style = ZigzagTheme3.typography.button
                            )
                        }
                        else -> {
                            // The composition loads asynchronously and is null until it is ready,
                            // and LottieAnimation draws nothing for a null composition, so the
                            // button stays briefly empty before the loader appears; only the
                            // loader's width is set, to mini_loader_size.
                            val composition by rememberLottieComposition(
                                LottieCompositionSpec.RawRes(R.raw.loader_animation)
                            )
                            // Loops the loading animation endlessly
                            LottieAnimation(
                                composition = composition,
                                modifier = Modifier.width(
                                    dimensionResource(R.dimen.mini_loader_size)
                                ),
                                iterations = Int.MAX_VALUE
                            )
                        }
                    }
                }
            }
            // Bottom margin below the button row, again reusing the horizontalPadding dimension as
            // a height.
            Spacer(Modifier.height(dimensionResource(DesignResources.Dimen.horizontalPadding)))
        }
    }
}

/**
 * Preview of the Nothing state on a white background, showing the confirm label instead of the
 * loader; the click callbacks keep their empty defaults.
 */
@Composable
@Preview(showBackground = true)
fun ExpiredPreview() {
    ExpiredView(
        state = DalmeLinState.Expired.Nothing("example://open/home"),
        title = "자정이 지나 미션이\n초기화 되었어요",
        cancelButtonStr = "돌아가기",
        confirmButtonStr = "미션 재시작하기"
    )
}

/**
 * Preview of the Load state, in which the confirm button is fixed at dimenFifth tall and plays the
 * loader; unlike the other preview, it sets no showBackground.
 */
@Composable
@Preview
fun ExpiredLoadingPreview() {
    ExpiredView(
        state = DalmeLinState.Expired.Load,
        title = "자정이 지나 미션이\n초기화 되었어요",
        cancelButtonStr = "돌아가기",
        confirmButtonStr = "미션 재시작하기"
    )
}
