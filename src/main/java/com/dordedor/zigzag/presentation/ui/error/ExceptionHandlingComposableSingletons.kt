/*
 * Holds the retry and share button labels as single composable lambdas, stored once rather than
 * built anew at each call site. Each shows a string resource padded by the spacing_4 dimension in
 * semiBoldTextStyle. The RowScope receiver lets either lambda serve as a button's row content.
 */
package com.dordedor.zigzag.presentation.ui.error

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

object ExceptionHandlingComposableSingletons {

    val retryButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(com.dordedor.zigzag.R.string.exception_handling_retry),
            modifier = Modifier.padding(dimensionResource(com.dordedor.zigzag.R.dimen.spacing_4)),
            style = semiBoldTextStyle
        )
    }

    val shareButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(com.dordedor.zigzag.R.string.exception_handling_share),
            modifier = Modifier.padding(dimensionResource(com.dordedor.zigzag.R.dimen.spacing_4)),
            style = semiBoldTextStyle
        )
    }
}
