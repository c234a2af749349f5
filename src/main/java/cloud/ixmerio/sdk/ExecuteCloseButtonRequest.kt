package cloud.ixmerio.sdk

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult

/**
 * Helper that suspends until the close button image request completes.
 */
internal suspend fun executeCloseButtonRequest(imageLoader: ImageLoader, request: ImageRequest): ImageResult = imageLoader.execute(request)
