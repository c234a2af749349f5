/*
 * View extension helpers load a Lottie animation from a URL, clip a view to rounded corners, set
 * text from plain or HTML input, and debounce clicks. Each one acts on its receiver directly and
 * keeps no state, except the flag that each setDebouncedClickListener call creates for its own
 * listener.
 */
package app.ui.style

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.dordedor.zigzag.util.FloatUtils
import java.util.concurrent.atomic.AtomicBoolean

fun LottieAnimationView.loadLottieFromUrl(url: String?, onComposition: ((LottieComposition) -> Unit)? = null, onError: ((throwable: Throwable) -> Unit)? = null) {
    // Returns without loading when url is null or an animation is already playing, so a running
    // animation is never replaced.
    if (url == null || isAnimating) return
    LottieCompositionFactory.fromUrl(context, url).let { task ->
        task.addListener { composition ->
            if (composition != null) setComposition(composition)
            onComposition?.invoke(composition)
        }
        task.addFailureListener { error ->
            onError?.invoke(error)
        }
    }
}

fun View.applyOutline(
    radiusTopLeft: Float? = null,
    radiusTopRight: Float? = null,
    radiusBottomRight: Float? = null,
    radiusBottomLeft: Float? = null,
    insetForPadding: Float? = null,
    allCornersEqual: Boolean = false
) {
    val topLeft = radiusTopLeft?.let(FloatUtils::nullIfNearZero)
    val topRight = radiusTopRight?.let(FloatUtils::nullIfNearZero)
    val bottomRight = radiusBottomRight?.let(FloatUtils::nullIfNearZero)
    val bottomLeft = radiusBottomLeft?.let(FloatUtils::nullIfNearZero)
    val inset = insetForPadding?.let(FloatUtils::nullIfNearZero)
    outlineProvider = CornerRadiusOutline(
            radiusTopLeft = topLeft,
            radiusTopRight = topRight,
            radiusBottomRight = bottomRight,
            radiusBottomLeft = bottomLeft,
            insetForPadding = inset != null,
            radius = topLeft.takeIf { allCornersEqual }
    )
    // Clipping turns on only if at least one radius or the inset is still non-null after
    // nullIfNearZero. When all of them are null, the outline provider is still set but clipping
    // stays off.
    clipToOutline = topLeft != null ||
                    topRight != null ||
                    bottomRight != null ||
                    bottomLeft != null ||
                    inset != null
}

fun TextView.setTextWithColor(text: String?, color: String? = null, html: String? = null) {
    if (html != null) {
        // When html is given it wins, and both text and color are ignored.
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
        return
    }

    // runCatching swallows a color that fails to parse, and the previous text color stays.
    color?.let { runCatching { setTextColor(Color.parseColor(it)) } }
    setText(text)
}

fun View.setDebouncedClickListener(listener: View.OnClickListener?) {
    if (listener == null) {
        setOnClickListener(null)
        return
    }

    // True means a click may run. The first click sets it to false and posts a reset after 400 ms,
    // so clicks at 0 ms and 200 ms run the listener once and a click at 450 ms runs it again.
    val debouncing = AtomicBoolean(true)
    val resetDebounceDelay = 400L // ms
    setOnClickListener {
        if (debouncing.getAndSet(false)) {
            postDelayed({ debouncing.set(true) }, resetDebounceDelay)
            listener.onClick(it)
        }
    }
}
