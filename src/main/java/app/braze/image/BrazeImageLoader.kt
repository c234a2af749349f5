/*
 * Adapts the Braze image loader interface to the app's own image code. Bitmap requests for in-app
 * messages and push payloads go to downloadBitmap with only the URL. Card and in-app message views
 * are filled by posting a load onto the target ImageView, which builds a loader from
 * ImageLoaderHolder. The message, card, payload and bounds arguments are never read, so images are
 * not sized to the requested bounds here.
 */
package app.braze.image

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import app.imageloader.ImageLoaderHolder
import com.braze.enums.BrazeViewBounds
import com.braze.images.IBrazeImageLoader
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessage
import com.dordedor.zigzag.util.downloadBitmap

class BrazeImageLoader : IBrazeImageLoader {

    // Defers the load to the view's message queue
    private fun postLoadImageIntoView(context: Context, imageUrl: String, imageView: ImageView) {
        // The load runs later from the view's message queue rather than inside the Braze callback.
        imageView.post {
            loadImageIntoView(context, imageUrl, imageView)
        }
    }

    private fun loadImageIntoView(context: Context, imageUrl: String, imageView: ImageView) {
        ImageLoaderHolder.createLoader(context)
            .setFileName(imageUrl)
            .into(imageView)
    }

    /**
     * The offline flag is ignored, and loads go ahead regardless.
     */
    override fun setOffline(offline: Boolean) = Unit
    override fun getInAppMessageBitmapFromUrl(
        context: Context,
        inAppMessage: IInAppMessage,
        imageUrl: String,
        bounds: BrazeViewBounds?
    ): Bitmap? {
        // The result of downloadBitmap, which may be null, is returned to Braze unchanged.
        return downloadBitmap(
            imageUrl = imageUrl,
        )
    }

    override fun getPushBitmapFromUrl(
        context: Context,
        payload: Bundle?,
        imageUrl: String,
        bounds: BrazeViewBounds?
    ): Bitmap? {
        return downloadBitmap(
            imageUrl = imageUrl,
        )
    }

    override fun renderUrlIntoCardView(
        context: Context,
        card: Card,
        imageUrl: String,
        imageView: ImageView,
        bounds: BrazeViewBounds?
    ) {
        // Card and in-app message views take the same posted path, so both render identically.
        postLoadImageIntoView(
            context = context,
            imageUrl = imageUrl,
            imageView = imageView
        )
    }

    override fun renderUrlIntoInAppMessageView(
        context: Context,
        inAppMessage: IInAppMessage,
        imageUrl: String,
        imageView: ImageView,
        bounds: BrazeViewBounds?
    ) {
        postLoadImageIntoView(
            context = context,
            imageUrl = imageUrl,
            imageView = imageView
        )
    }

    override fun shutdown() {
        super.shutdown()
    }
}
