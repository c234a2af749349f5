/*
 * Shows an icon, a title, an optional message and an optional retry button for an error or empty
 * state, filled either from a preset ErrorType or from explicit values. The enum form turns its
 * resource ids into strings and forwards to the explicit form, which sets every child view. The
 * children are looked up once in onFinishInflate, so the layout must be inflated from XML
 * containing error_title, error_message and retry before either setter or title is used; otherwise
 * the lateinit fields throw.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.dordedor.zigzag.R

class ErrorTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var errorTitleView: TextView
    private lateinit var errorMessageView: TextView
    private lateinit var retryButton: Button
    /**
     * Reads the text on screen, so it reflects the latest setErrorType call.
     */
    val title: String
        get() = errorTitleView.text.toString()

    override fun onFinishInflate() {
        super.onFinishInflate()
        errorTitleView = findViewById(R.id.error_title)
        errorMessageView = findViewById(R.id.error_message)
        retryButton = findViewById(R.id.retry)
    }

    @JvmOverloads
    fun setErrorType(errorType: ErrorType, listener: OnClickListener? = null) {
        setErrorType(
            iconResourceId = errorType.iconResId,
            title = resources.getString(errorType.titleResId),
            message = when (errorType.messageResId) {
                // NO_MESSAGE marks presets without a message; turning it into null makes the
                // explicit setter hide the message view, and getString is never called with it.
                NO_MESSAGE -> null
                else -> resources.getString(errorType.messageResId)
            },
            buttonTitle = errorType.buttonTitleResId?.let { buttonTitleResId ->
                resources.getString(buttonTitleResId)
            },
            listener = listener
        )
    }

    fun setErrorType(
        @DrawableRes iconResourceId: Int,
        title: String,
        message: String? = null,
        buttonTitle: String? = null,
        listener: OnClickListener? = null
    ) {
        errorTitleView.text = title
        // The icon is drawn above the title text as its top compound drawable.
        errorTitleView.setCompoundDrawablesWithIntrinsicBounds(
            null, ResourcesCompat.getDrawable(resources, iconResourceId, null), null, null
        )
        // Null and empty messages are treated alike: the message view is set to GONE, so it takes
        // no space in the layout.
        if (message.isNullOrEmpty().not()) {
            message?.let { errorMessage ->
                errorMessageView.visibility = View.VISIBLE
                errorMessageView.text = errorMessage
            }
        } else {
            errorMessageView.visibility = View.GONE
        }
        // A null buttonTitle leaves whatever label the button already had, from the layout or an
        // earlier call.
        buttonTitle?.let {
            retryButton.text = it
        }
        // Whether the button is visible depends only on the listener; with no listener it is
        // hidden even if a buttonTitle was given.
        if (listener == null) {
            retryButton.visibility = View.GONE
        } else {
            retryButton.visibility = View.VISIBLE
            retryButton.setOnClickListener(listener)
        }
    }

    /**
     * Each preset pairs a title, a message and an icon; the three review presets use NO_MESSAGE,
     * and only WRONG_APPROCH sets a button label.
     */
    enum class ErrorType(
        @StringRes val titleResId: Int,
        @StringRes val messageResId: Int,
        @DrawableRes val iconResId: Int,
        @StringRes val buttonTitleResId: Int? = null,
    ) {
        NETWORK(
            titleResId = R.string.network_error_title,
            messageResId = R.string.network_error_message,
            iconResId = R.drawable.empty_network_error,
        ),
        SERVER(
            titleResId = R.string.server_error_title,
            messageResId = R.string.server_error_message,
            iconResId = R.drawable.empty_server_error,
        ),
        SEARCH_NO_RESULT(
            titleResId = R.string.search_no_result_title,
            messageResId = R.string.search_no_result_message,
            iconResId = R.drawable.empty_no_goods_result
        ),
        SEARCH_SIMILAR_NO_RESULT(
            titleResId = R.string.similar_no_result,
            messageResId = R.string.similar_no_result_message,
            iconResId = R.drawable.empty_no_goods_result
        ),
        SHOPS_SEARCH_NO_RESULT(
            titleResId = R.string.search_no_result_title,
            messageResId = R.string.search_no_result_message,
            iconResId = R.drawable.empty_no_shops_result
        ),
        GOODS_NO_RESULT(
            titleResId = R.string.goods_no_result_title,
            messageResId = R.string.goods_no_result_message,
            iconResId = R.drawable.empty_no_goods_result
        ),
        GOODS_FILTER_NO_RESULT(
            titleResId = R.string.goods_filter_no_result_title,
            messageResId = R.string.goods_filter_no_result_message,
            iconResId = R.drawable.empty_no_filter_result
        ),
        CATEGORIZED_GOODS_NO_RESULT(
            titleResId = R.string.categorized_goods_no_result_title,
            messageResId = R.string.categorized_goods_no_result_message,
            iconResId = R.drawable.empty_no_goods_result
        ),
        MY_REVIEW_AVAILABLE_NO_RESULT(
            titleResId = R.string.my_review_available_empty_title,
            messageResId = NO_MESSAGE,
            iconResId = R.drawable.review_empty
        ),
        MY_REVIEW_COMPLETE_NO_RESULT(
            titleResId = R.string.my_review_complete_empty_title,
            messageResId = NO_MESSAGE,
            iconResId = R.drawable.review_empty
        ),
        PRODUCT_REVIEW_NO_RESULT(
            titleResId = R.string.review_list_empty_title,
            messageResId = NO_MESSAGE,
            iconResId = R.drawable.review_empty
        ),
        WRONG_APPROCH(
            titleResId = R.string.wrong_approch_title,
            messageResId = R.string.wrong_approch_content,
            iconResId = R.drawable.empty_server_error,
            buttonTitleResId = R.string.wrong_approch_finish
        );
    }


    companion object {
        /**
         * Compared against messageResId before any resource lookup.
         */
        const val NO_MESSAGE = -1
    }
}
