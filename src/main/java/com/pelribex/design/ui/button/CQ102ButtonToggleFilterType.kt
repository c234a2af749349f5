/*
 * Backs a filter chip whose look is worked out from three fields: entered, text and colorUrl. Each
 * setter writes one field and calls refreshState, which derives one ButtonState and passes it to
 * the text, image, selection and action-icon updaters. In the image state the bitmap is loaded on
 * the IO dispatcher and set on the main thread. The job is cancelled on detach and started again
 * on reattach if that left it cancelled.
 */
package com.pelribex.design.ui.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.pelribex.design.R
import com.pelribex.design.databinding.Cq102ButtonToggleFilterTypeBinding
import com.pelribex.design.utils.BitmapLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CQ102ButtonToggleFilterType @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with this view as the parent, so the layout's views become children of the
     * FrameLayout.
     */
    private val binding = Cq102ButtonToggleFilterTypeBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private var onActionIconClickListener: (() -> Unit)? = null

    private var text: String? = null
    private var entered: Boolean = false
    private var colorUrl: String? = null

    /**
     * Holds the in-flight bitmap load so that a newer state, or detaching, can cancel it.
     */
    private var imageLoadJob: Job? = null

    init {
        loadAttributes(attrs)
    }

    /**
     * Each state carries the drawable for the trailing icon; Selected and WithImage share the
     * close icon.
     */
    private sealed class ButtonState(val ivActionIcon: Int) {
        object Normal : ButtonState(R.drawable.cq101_icon_general_arrow_down_gr_16_n)
        object Selected : ButtonState(R.drawable.cq101_icon_general_close_16_n)
        object WithImage : ButtonState(R.drawable.cq101_icon_general_close_16_n)
    }

    /**
     * The typed array is recycled once the three values are copied out, and refreshState then
     * shows them.
     */
    private fun loadAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CQ102ButtonToggleFilterType
        ).apply {
            text = getString(R.styleable.CQ102ButtonToggleFilterType_text)
            entered = getBoolean(R.styleable.CQ102ButtonToggleFilterType_entered, false)
            colorUrl = getString(R.styleable.CQ102ButtonToggleFilterType_colorUrl)
        }
        typedArray.recycle()

        refreshState()
    }

    private fun updateActionIcon(state: ButtonState) {
        binding.ivAction.apply {
            setImageDrawable(ContextCompat.getDrawable(context, state.ivActionIcon))
            // The lambda reads onActionIconClickListener when tapped, so a listener set later
            // still fires without a refresh.
            if (state !is ButtonState.Normal) {
                setOnClickListener { onActionIconClickListener?.invoke() }
            } else {
                // setOnClickListener(null) leaves the icon clickable, which would swallow taps
                // meant for the chip.
                setOnClickListener(null)
                isClickable = false
            }
        }
    }

    private fun updateSelected(state: ButtonState) {
        // The root is selected in both Selected and WithImage.
        binding.root.isSelected = state != ButtonState.Normal
    }

    private fun updateImage(state: ButtonState) {
        binding.ivImage.apply {
            clipToOutline = true
            // Cancelling first keeps a slower, older load from overwriting the image of a newer
            // state. It also stops any load when the state leaves WithImage.
            imageLoadJob?.cancel()
            imageLoadJob = null
            when (state) {
                ButtonState.Normal, ButtonState.Selected -> visibility = GONE
                ButtonState.WithImage -> {
                    visibility = VISIBLE
                    // A fresh scope is made on every call, so imageLoadJob is the only handle that
                    // can cancel it.
                    imageLoadJob = CoroutineScope(Dispatchers.Main).launch {
                        val colorIcon = withContext(Dispatchers.IO) {
                            BitmapLoader.Instance.loadBitmap(colorUrl)
                        }
                        setImageBitmap(colorIcon)
                    }
                }
            }
        }
    }

    private fun updateText(state: ButtonState) {
        binding.tvFilterText.apply {
            when (state) {
                ButtonState.Normal -> {
                    isSelected = false
                    visibility = VISIBLE
                    this.text = this@CQ102ButtonToggleFilterType.text
                }
                // In the image state the bitmap takes the text's place.
                ButtonState.WithImage -> visibility = GONE
                ButtonState.Selected -> {
                    isSelected = true
                    visibility = VISIBLE
                    this.text = this@CQ102ButtonToggleFilterType.text
                }
            }
        }
    }

    private fun refreshState() {
        val state = getButtonState()
        updateText(state)
        updateImage(state)
        updateSelected(state)
        updateActionIcon(state)
    }

    /**
     * colorUrl takes precedence over text. For example, entered with colorUrl "a" and text "Red"
     * gives WithImage, while entered with both null gives Normal. Not entered gives Normal
     * whatever the other fields hold.
     */
    private fun getButtonState(): ButtonState {
        return if (entered) {
            when {
                colorUrl != null -> {
                    ButtonState.WithImage
                }
                text != null -> {
                    ButtonState.Selected
                }
                else -> ButtonState.Normal
            }
        } else ButtonState.Normal
    }

    // ===== Public APIs =====

    fun isEntered(): Boolean = entered

    fun setEntered(entered: Boolean) {
        this.entered = entered
        refreshState()
    }

    /**
     * A null text reads as an empty string.
     */
    fun getText(): String = text ?: ""

    /**
     * Passing null while entered with no colorUrl drops the chip back to Normal.
     */
    fun setText(text: CharSequence?) {
        this.text = text?.toString()
        refreshState()
    }

    fun setColorUrl(url: String?) {
        this.colorUrl = url
        refreshState()
    }

    /**
     * No refresh is needed, since the icon's click lambda looks up this field at tap time.
     */
    fun setOnActionIconClickListener(listener: () -> Unit) {
        onActionIconClickListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reloads only if the last job was cancelled, as detaching does to a load still running. A
        // finished load is not cancelled, and a missing job gives null, so both keep the current
        // image.
        if (imageLoadJob?.isCancelled == true) {
            updateImage(getButtonState())
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling on detach stops the load from setting a bitmap on a view that is no longer
        // attached.
        imageLoadJob?.cancel()
        super.onDetachedFromWindow()
    }
}
