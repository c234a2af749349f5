/*
 * Renders a full-screen error state in Jetpack Compose: an illustration, a bold title, a centered
 * subtitle and a pill-shaped retry button, stacked in the middle of the screen. Text styles built
 * on one shared font family give the title and subtitle their look. A tap on the button is passed
 * straight to the caller's onClickRetry lambda. A preview shows the screen with a sample
 * multi-line errorText and no-op callbacks.
 */
package com.dordedor.zigzag.presentation.ui.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.dordedor.zigzag.R

/**
 * Ties each weight to its own font resource, so a style only needs to set fontWeight to get the
 * matching file. For a weight not listed here, Compose picks the closest one that is available.
 */
private val pretendardFontFamily = FontFamily(
    Font(R.font.pretendard_bold, weight = FontWeight.Bold),
    Font(R.font.pretendard_medium, weight = FontWeight.Medium),
    Font(R.font.pretendard_regular, weight = FontWeight.Normal),
    Font(R.font.pretendard_semibold, weight = FontWeight.SemiBold)
)

private val titleTextStyle: TextStyle = TextStyle(
    fontFamily = pretendardFontFamily,
    fontSize = 18.sp,
    fontWeight = FontWeight.Bold
)

/**
 * Unlike titleTextStyle this style is public, so code outside this file can reuse it.
 */
val subTitleTextStyle: TextStyle = TextStyle(
    fontFamily = pretendardFontFamily,
    fontSize = 15.sp,
    fontWeight = FontWeight.Normal
)

val semiBoldTextStyle: TextStyle = TextStyle(
    fontFamily = pretendardFontFamily,
    fontSize = 15.sp,
    fontWeight = FontWeight.SemiBold
)

@Composable
fun ZigzagExceptionHandlingContent(
    errorText: String,
    onClickRetry: () -> Unit,
    onClickShare: () -> Unit
) {
    // navigationBarsPadding keeps the centered stack clear of the system navigation bar, and
    // Center arrangement places the whole group in the vertical middle of the screen.
    Column(
        modifier = Modifier.fillMaxSize().navigationBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The description reuses the title string, so screen readers announce the image with the
        // same words as the heading below it.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(R.drawable.image_empty_error),
            contentDescription = stringResource(id = R.string.exception_handling_title),
        )
        Text(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.spacing_12)),
            text = stringResource(R.string.exception_handling_title),
            style = titleTextStyle,
            color = colorResource(R.color.gray_950)
        )
        // lineHeight works out to 15.sp × 1.6 = 24.sp, which gives a wrapped subtitle roomier
        // spacing between its centered lines.
        Text(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.spacing_8)),
            text = stringResource(R.string.exception_handling_sub_title),
            style = subTitleTextStyle,
            color = colorResource(R.color.gray_400),
            textAlign = TextAlign.Center,
            lineHeight = subTitleTextStyle.fontSize * 1.6
        )

        // spacedBy sets the gap between the row's children.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8))
        ) {
            // RoundedCornerShape(50) means 50 percent corners, which round each end fully into a
            // pill. The top padding sits on the button itself, so it also sets the gap below the
            // subtitle.
            Button(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.spacing_20)),
                onClick = onClickRetry,
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.gray_950),
                    contentColor = colorResource(R.color.white)
                ),
                content = {
                    Text(text = stringResource(id = R.string.exception_handling_retry_button))
                }
            )
        }
    }
}

@Preview
@Composable
fun ZigzagExceptionHandlingContentPreview() {
    // joinToString joins nine identical lines with newlines to imitate a long error message.
    ZigzagExceptionHandlingContent(
        errorText = (1..9).joinToString("\n") {
            "com.cropuis.zigzag.presentation.ui.intergrated_search.auto_complete.Exception!"
        },
        onClickRetry = {},
        onClickShare = {}
    )
}
