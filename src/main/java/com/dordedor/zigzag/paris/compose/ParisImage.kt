/*
 * Shows a remote image with Coil in Compose, with a background, an optional border and tint, and a
 * chosen crossfade policy. ParisImage builds an ImageRequest for the WebP URL when present, else
 * the plain URL. It loads that request with the caller's loader or with one from
 * generateImageLoader. rememberParisImageLoader keeps such a loader across recompositions so
 * callers can pass it in. A request error flips a remembered flag, which removes the border on the
 * next recomposition.
 */
package com.dordedor.zigzag.paris.compose

import android.content.Context
import android.os.Build

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.memory.MemoryCache
import coil.request.ErrorResult
import coil.request.ImageRequest

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.design.theme.zigzag.ZigzagTheme

@Composable
fun ParisImage(
    modifier: Modifier = Modifier,
    imageModel: ImageFoundation,
    contentScale: ContentScale = ContentScale.Crop,
    backgroundColor: Color = ZigzagTheme.colors.imageBackground,
    borderColor: Color = Color.Transparent,
    borderWidth: Dp = 0.dp,
    shape: Shape = RectangleShape,
    disableGif: Boolean = true,
    crossfadeMode: CrossfadeMode = CrossfadeMode.ALWAYS,
    imageLoader: ImageLoader? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    tint: Color? = null,
) {
    val context = LocalContext.current
    // Reset to false whenever imageModel changes, so a new image gets its border back.
    val isError = remember(imageModel) { mutableStateOf(false) }
    // With no loader passed, generateImageLoader builds one here; disableGif only matters in that
    // case.
    val loader = imageLoader ?: generateImageLoader(context, disableGif)

    val (memoryCacheKey, crossfadeEnabled) = when (crossfadeMode) {
        // Crossfade only when the image is not already in the memory cache
        CrossfadeMode.IF_NEEDED -> {
            // Uses the same URL choice as the request's data below, and the key is also set on the
            // request, so the lookup and the stored entry share one key.
            val imageUrl = imageModel.webpUrl ?: imageModel.url
            val memoryCacheKey = MemoryCache.Key(imageUrl)
            val memoryCache = loader.memoryCache
            // Example: a cached URL gives a non-null entry, so crossfadeEnabled is false and the
            // image appears at once; a loader with no memory cache counts as not cached.
            val crossfadeEnabled = memoryCache?.get(memoryCacheKey) == null
            Pair(memoryCacheKey, crossfadeEnabled)
        }
        CrossfadeMode.ALWAYS -> Pair(null, true)
        CrossfadeMode.NEVER -> Pair(null, false)
    }

    AsyncImage(
        modifier = modifier
            .run {
                // After an error the border is left off, while the background still applies.
                if (!isError.value) {
                    border(
                        width = borderWidth,
                        color = borderColor,
                        shape = shape,
                    )
                } else {
                    this
                }
            }
            .background(
                color = backgroundColor,
            ),
        model = ImageRequest
            .Builder(context)
            .data(imageModel.webpUrl ?: imageModel.url)
            .also {
                if (memoryCacheKey != null) {
                    it.memoryCacheKey(memoryCacheKey)
                }
            }
            .listener(object : ImageRequest.Listener {
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    // Writing this state makes ParisImage recompose without the border.
                    isError.value = true
                }
            })
            .crossfade(crossfadeEnabled)
            .build(),
        contentDescription = null,
        imageLoader = loader,
        contentScale = contentScale,
        onSuccess = onSuccess,
        filterQuality = FilterQuality.High,
        // With a tint, the image is drawn in that one color (an icon's shape in the tint).
        colorFilter = tint?.let { ColorFilter.tint(it) },
    )
}

@Composable
fun rememberParisImageLoader(
    disableGif: Boolean = true,
): ImageLoader {
    val context = LocalContext.current

    // Rebuilt only when context or disableGif changes.
    return remember(context, disableGif) {
        generateImageLoader(context, disableGif)
    }
}

private fun generateImageLoader(
    context: Context,
    disableGif: Boolean,
): ImageLoader {
    val loaderBuilder = ImageLoader.Builder(context)

    val componentBuilder = ComponentRegistry.Builder()

    // GIF decoding is registered only when disableGif is false: ImageDecoderDecoder on API 28 (P)
    // and up, GifDecoder below that.
    if (!disableGif) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            componentBuilder.add(ImageDecoderDecoder.Factory())
        } else {
            componentBuilder.add(GifDecoder.Factory())
        }
    }

    loaderBuilder.components(componentBuilder.build())

    return loaderBuilder
        .build()
}
