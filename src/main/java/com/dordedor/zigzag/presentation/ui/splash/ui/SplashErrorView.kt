package com.dordedor.zigzag.presentation.ui.splash.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * The dynamic image splash: the server's image over the whole splash area. onImpression runs once
 * per image url when it is first composed, onImageLoadSuccess once the image is drawn, and
 * onError when it cannot be loaded.
 */
@Composable
fun SplashErrorView(
    imageUrl: String,
    onImpression: () -> Unit,
    onImageLoadSuccess: () -> Unit,
    onError: () -> Unit,
) {
    LaunchedEffect(imageUrl) { onImpression() }

    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
        onSuccess = { onImageLoadSuccess() },
        onError = { onError() },
    )
}
