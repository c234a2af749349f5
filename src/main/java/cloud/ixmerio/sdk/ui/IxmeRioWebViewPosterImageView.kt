/*
 * Shows a poster image by loading one HTML page into three stacked WebViews (full, 9:16 and 16:9)
 * and choosing which one is visible. setImage gets a cached HTML file on the IO dispatcher, then
 * points each WebView at that file's URI plus the image path taken from the caller URL's src
 * parameter, with a fallback to the caller URL on main-frame errors. isLandscapeImage is set by
 * setAspectRatio and setImage and read by show, showPipMode and showCapturedImage. destroy tears
 * down all three WebViews, and touch events are never passed to children.
 */
package cloud.ixmerio.sdk.ui

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.R
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.webview.IxmeRioWebViewClient
import cloud.ixmerio.sdk.extension.getBitmapFromView
import cloud.ixmerio.sdk.network.IxmeRioNetworkDownloaderServiceImpl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IxmeRioWebViewPosterImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflating attaches the layout to this view, and each lazy WebView and ImageView below is
     * looked up in it.
     */
    private val view: View by lazy { View.inflate(context, R.layout.view_player_webview_poster_image_ixmerio, this) }
    internal val backgroundImage: WebView by lazy { view.findViewById(R.id.imageFull) }
    internal val backgroundImage916: WebView by lazy { view.findViewById(R.id.image916) }
    internal val backgroundImage169: WebView by lazy { view.findViewById(R.id.image169) }
    private val capturedImage: ImageView by lazy { view.findViewById(R.id.imageCaptured) }
    private var isLandscapeImage = false

    /**
     * Holds the latest setImage coroutine, so a new call cancels the previous one before starting.
     */
    private var imageJob: Job? = null

    /**
     * URL에서 이미지 경로만 추출
     */
    private fun extractImagePath(url: String): String? {
        return Uri.parse(url).getQueryParameter("src")
    }

    internal suspend fun getOrCreateCachedHtmlFile(url: String): File? {
        return try {
            val cacheDir = IxmeRioCommon.getFileDirectory(context)
            // The file name is fixed, so once it exists it is reused for every URL, and a download
            // happens only when it is absent.
            val cachedFile = File(cacheDir, "background_image.html")

            if (cachedFile.exists()) {
                cachedFile
            } else {
                // The query is stripped so only the page is fetched, for example
                // ".../p.html?src=a.jpg" becomes ".../p.html".
                val htmlWithoutQuery = Uri.parse(url).buildUpon().clearQuery().build().toString()
                IxmeRioNetworkDownloaderServiceImpl().download(htmlWithoutQuery)
            }
        } catch (e: Exception) {
            // Any failure yields null, and setImage then loads none of the WebViews.
            null
        }
    }

    /**
     * WebView 안전하게 destroy
     */
    private fun safeDestroy(webView: WebView) {
        try {
            // about:blank is loaded only while the view is attached; any exception is printed, so
            // destroy still goes on to the remaining WebViews.
            webView.stopLoading()
            if (webView.parent != null) {
                webView.loadUrl("about:blank")
            }
            webView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * WebView에 이미지 설정
     */
    internal suspend fun setBackgroundImage(webView: WebView, cachedFile: File?, originalUrl: String): Unit = coroutineScope {
        // URL null 체크 및 이미지 경로 추출
        val newImagePath = extractImagePath(originalUrl) ?: return@coroutineScope

        // 캐시된 HTML URL 생성 (null 안전)
        val cachedHtmlUrl = cachedFile?.let {
            Uri.parse(it.toURI().toString()).buildUpon()
                .appendQueryParameter("src", newImagePath)
                .build().toString()
        }

        // 같은 이미지이면 스킵 - WebView URL도 null 안전하게 처리
        val currentImagePath = webView.url?.let { extractImagePath(it) }
        // Only the src paths are compared, so a cached URL and an original URL carrying the same
        // src count as the same image. A WebView with no URL yet gives null here and always loads.
        if (currentImagePath == newImagePath) {
            return@coroutineScope
        }

        // Each new image replaces the WebView's client with one bound to this call's originalUrl.
        webView.webViewClient = object : IxmeRioWebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // 에러 시 원본 URL로 폴백 - null 안전
                if (request?.isForMainFrame == true && request.url.toString() != originalUrl) {
                    view?.takeIf { it.parent != null }?.loadUrl(originalUrl)
                }
            }
        }

        // delay suspends, so cancelling imageJob during these 300 ms skips the load below.
        delay(300)
        webView.takeIf { it.parent != null }?.loadUrl(cachedHtmlUrl ?: originalUrl)
    }

    private fun showCapturedImage() {
        // Uses the full view in portrait and the 16:9 view in landscape; the 9:16 view is never
        // captured.
        val visibleView = if(!isLandscapeImage) backgroundImage else backgroundImage169
        capturedImage.setImageBitmap(visibleView.getBitmapFromView())
        capturedImage.visibility = View.VISIBLE
    }

    /**
     * 외부에서 리소스 정리할 때 호출
     */
    fun destroy() {
        listOf(backgroundImage, backgroundImage916, backgroundImage169).forEach { webView ->
            safeDestroy(webView)
        }
    }

    /**
     * Returning false without calling super means no child, the WebViews included, receives touch
     * events.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // WebView에게 터치 차단
        return false
    }


    fun setAspectRatio(ratio: String, isLandscape: Boolean = false) {
        isLandscapeImage = isLandscape
        val targetWebView = if(isLandscape) backgroundImage169 else backgroundImage916
        // Only the WebView matching the orientation gets the ratio, so the full-size view keeps
        // its layout settings.
        val params = targetWebView.layoutParams as LayoutParams
        params.dimensionRatio = ratio
    }

    fun setImage(url: String, isLandscape: Boolean = false) {
        imageJob?.cancel()

        // If the context is not a LifecycleOwner, imageJob becomes null and no image is loaded.
        val lifecycleOwner = context as? LifecycleOwner

        imageJob = lifecycleOwner?.lifecycleScope?.launch {
            isLandscapeImage = isLandscape

            val cachedFile = withContext(Dispatchers.IO) {
                getOrCreateCachedHtmlFile(url)
            }

            // The three loads run as concurrent children of imageJob, so cancelling it stops all
            // of them.
            if (cachedFile != null) {
                launch {
                    setBackgroundImage(backgroundImage, cachedFile, url)
                }
                launch {
                    setBackgroundImage(backgroundImage169, cachedFile, url)
                }
                launch {
                    setBackgroundImage(backgroundImage916, cachedFile, url)
                }
            }
        }
    }

    fun show(is916: Boolean = false) {
        // Landscape takes precedence, so is916 is ignored when isLandscapeImage is true.
        if (isLandscapeImage) {
            backgroundImage.visibility = GONE
            backgroundImage916.visibility = GONE
            backgroundImage169.visibility = VISIBLE
        } else {
            if (is916) {
                backgroundImage.visibility = GONE
                backgroundImage916.visibility = VISIBLE
                backgroundImage169.visibility = GONE
            } else {
                backgroundImage.visibility = VISIBLE
                backgroundImage916.visibility = GONE
                backgroundImage169.visibility = GONE
            }
        }

    }

    fun showPipMode() {
        showCapturedImage()

        if (isLandscapeImage) {
            backgroundImage.visibility = GONE
            backgroundImage916.visibility = GONE
            backgroundImage169.visibility = VISIBLE
        } else {
            backgroundImage.visibility = VISIBLE
            backgroundImage916.visibility = GONE
            backgroundImage169.visibility = GONE
        }

        // capturedImage, made visible by showCapturedImage at the start of this call, is hidden
        // again before the call returns.
        capturedImage.visibility = GONE
    }
}
