/*
 * Extensions that turn an error source (a Throwable, a WebResourceError or PdpErrorInfo) into a
 * status on a ZEmptyView, and restyle its texts and button. In each of the four status functions a
 * missing network connection wins over the given error and shows UNAVAILABLE_NETWORK.
 * setErrorState and setWebError pick an ErrorType and then go through setStatus, which checks the
 * network again and calls setUp; setPageState can instead fill the view from a server-supplied
 * error page.
 */
package com.dordedor.zigzag.presentation.util

import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.paris.extensions.toCharSequence
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.PdpErrorInfo
import com.dordedor.zigzag.util.NetworkChecker
import com.dordedor.zigzag.util.isConnectionError
import com.pelribex.design.z_components.button.normal.ZButton
import com.pelribex.design.z_components.emptyview.ZEmptyView
import emptyview.EmptyViewStatus

fun ZEmptyView.applyDefaultColors() {
    val whiteColor = ContextCompat.getColor(context, R.color.color_palette_gray_20)
    val gray300Color = ContextCompat.getColor(context, R.color.color_palette_gray_300)
    val gray10Color = ContextCompat.getColor(context, R.color.color_palette_gray_10)
    val gray970Color = ContextCompat.getColor(context, R.color.color_palette_gray_970)

    findViewById<TextView>(R.id.tvTitle).setTextColor(whiteColor)
    findViewById<TextView>(R.id.tvMessage).setTextColor(gray300Color)

    val flBtnContainer = findViewById<ViewGroup>(R.id.flBtnContainer)
    // Only the first child of the button container is recolored, and only if it is a ZButton;
    // otherwise both color calls are skipped.
    val button = flBtnContainer.getChildAt(0) as? ZButton

    button?.setBackgroundColor(gray10Color)
    button?.setTextColor(gray970Color)
}

fun ZEmptyView.setErrorState(throwable: Throwable?, onActionClick: ((View) -> Unit)? = null) {

    val status = when {
        !NetworkChecker.isNetworkAvailable(context) -> {
            ErrorType.UNAVAILABLE_NETWORK
        }
        throwable.isNetworkError -> {
            ErrorType.NETWORK
        }
        else -> {
            ErrorType.SERVER
        }
    }

    this.visibility = View.VISIBLE
    // The handler passed on is a non-null lambda even when onActionClick is null, so setStatus
    // always assigns an action title; clicking it then does nothing.
    this.setStatus(status) {
        onActionClick?.invoke(it)
    }
}

fun ZEmptyView.setStatus(state: EmptyViewStatus?, onActionClick: ((View) -> Unit)? = null) {

    val status = if (!NetworkChecker.isNetworkAvailable(context)) {
        ErrorType.UNAVAILABLE_NETWORK
    } else {
        state
    }

    // A null state with the network up hides the view and skips setUp, leaving its previous
    // content in place.
    this.visibility = if (status != null) View.VISIBLE else View.GONE

    status?.let {
        // The action button gets a title only when a click handler exists: actionRes -1 falls back
        // to R.string.retry, and with no handler -1 is passed.
        setUp(
            iconId = it.iconRes,
            title = it.titleRes,
            message = it.messageRes,
            actionTitle = onActionClick?.let { _ ->
                if (it.actionRes == -1) R.string.retry else it.actionRes
            } ?: -1,
            onActionClick = onActionClick
        )
    }
}

fun ZEmptyView.setWebError(error: WebResourceError?, onActionClick: ((View) -> Unit)? = null) {

    val status = when {
        !NetworkChecker.isNetworkAvailable(context) -> {
            ErrorType.UNAVAILABLE_NETWORK
        }
        error.isConnectionError() -> {
            ErrorType.NETWORK
        }
        else -> {
            ErrorType.SERVER
        }
    }

    this.visibility = View.VISIBLE
    this.setStatus(status) {
        onActionClick?.invoke(it)
    }
}

fun ZEmptyView.setPageState(pdpErrorInfo: PdpErrorInfo?, onActionClick: ((View) -> Unit)? = null) {
    val errorType = if (!NetworkChecker.isNetworkAvailable(context)) {
        ErrorType.UNAVAILABLE_NETWORK
    } else {
        pdpErrorInfo?.errorTypeValue
    }

    this.visibility = if (errorType != null || pdpErrorInfo != null) View.VISIBLE else View.GONE

    // Example: network up, pdpErrorInfo with no errorTypeValue and hasErrorPage true: the server
    // page is drawn; if its pdpErrorPage is null, or pdpErrorInfo itself is null, the function
    // returns here after only setting visibility.
    if (errorType == null && (pdpErrorInfo == null || pdpErrorInfo.hasErrorPage)) {
        (pdpErrorInfo?.pdpErrorPage ?: return).let {
            setIconUrl(it.mainImage?.value)
            it.mainText?.let { mainText ->
                setTitle(mainText.toCharSequence(context))
            }
            it.subText?.let { subText ->
                setMessage(subText.toCharSequence(context))
            }
            // The action title is set only when the retry button has text; the click listener
            // below is set either way.
            it.retryButton?.let { btn ->
                setActionTitle(btn.text?.text ?: return@let)
            }

            setOnActionClickListener(onActionClick)
        }
    } else {
        errorType?.let {
            setUp(
                iconId = it.iconRes,
                title = it.titleRes,
                message = it.messageRes,
                actionTitle = onActionClick?.let { _ ->
                    if (it.actionRes == -1) R.string.retry else it.actionRes
                } ?: -1,
                onActionClick = onActionClick
            )
        }
    }
}
