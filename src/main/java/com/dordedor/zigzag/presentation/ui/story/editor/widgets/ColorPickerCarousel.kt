/*
 * Shows a horizontally scrolling strip of round color swatches, preceded by an exclude button,
 * inside a view that hosts Compose content. One fixed palette of resolved color ints drives both
 * the swatches and the selection check. The host must call setStoryContext and setOnColorPicked
 * before the view first composes: the selection is read from the story context's selected object
 * once at launch and then kept in sync by collecting its flow, and the clickable flags read the
 * listener's state at composition. A tap on a swatch reports its int to the listener and moves the
 * white selection dot at once.
 */
package com.dordedor.zigzag.presentation.ui.story.editor.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.core.content.res.ResourcesCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.StoryUnit
import com.dordedor.zigzag.presentation.ui.story.StoryContext
import com.dordedor.zigzag.util.consumeTouchEvents
import com.dordedor.zigzag.util.withAlphaValue
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ColorPickerCarousel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Tap callbacks. onColorPicked receives the palette int exactly as stored in colors, so every
     * entry but transparent already carries the 204 alpha.
     */
    interface OnColorPickListener {
        fun onColorPicked(color: Int)

        fun onExcludeClicked()
    }

    // Every color except transparent gets an alpha of 204
    private val colors = listOf(
        android.R.color.transparent,
        R.color.black,
        R.color.gray_600,
        R.color.pink_400,
        R.color.purple_400,
        R.color.red_400,
        R.color.yellow_200,
        R.color.green_100,
        R.color.brown_400
    ).map { ResourcesCompat.getColor(resources, it, null) }
        .map { if (it != 0) it.withAlphaValue(204) else it }

    private lateinit var onColorPickListener: OnColorPickListener

    fun setOnColorPicked(onColorPickListener: OnColorPickListener) {
        this.onColorPickListener = onColorPickListener
    }

    /**
     * Both lateinit fields are only read behind isInitialized checks, so a missing context or
     * listener leaves the picker inert instead of throwing.
     */
    private lateinit var storyContext: StoryContext

    fun setStoryContext(storyContext: StoryContext) {
        this.storyContext = storyContext
    }

    @Composable
    override fun Content() {
        val scrollState = rememberScrollState()
        // Pixel distance from one swatch to the next: the swatch size plus the spacer after it.
        // This lets the scroll move by whole items.
        val itemStepPx = with(LocalDensity.current) {
            (dimensionResource(R.dimen.story_color_picker_size) + dimensionResource(R.dimen.spacing_20)).roundToPx()
        }
        // Holds the selected color as a Long of the sign-extended int, so it compares directly
        // with color.toLong(). Color.Transparent.value is 0, so the starting value matches the
        // transparent entry, which resolves to 0.
        var selectedArgb by remember { mutableStateOf(Color.Transparent.value.toLong()) }

        // Keyed on Unit, so this runs once when the view enters composition. A story context set
        // after that is never picked up.
        LaunchedEffect(Unit) {
            if (::storyContext.isInitialized) {
                selectedArgb =
                    (storyContext.selectedObject.value?.background as? StoryUnit.SolidBrush)?.argbColor?.toLong() ?: Color.Transparent.value.toLong()

                // Collecting in a child coroutine keeps the never-ending flow from blocking the
                // scroll below. collectLatest updates the dot each time the flow emits.
                launch {
                    storyContext.selectedObject.collectLatest {
                        selectedArgb =
                            (it?.background as? StoryUnit.SolidBrush)?.argbColor?.toLong() ?: Color.Transparent.value.toLong()
                    }
                }
            }

            // Example: a pink_400 background gives index 3 and a scroll of 3 * itemStepPx, which
            // moves that swatch to where swatch 0 sits unscrolled. This scroll happens only once,
            // using the selection read just above.
            val index = colors.indexOf(selectedArgb.toInt())
            scrollState.animateScrollTo(index * itemStepPx)
        }

        Row(
            Modifier
                .fillMaxHeight()
                .wrapContentWidth()
                .horizontalScroll(scrollState)
                .consumeTouchEvents(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Item spacing pads both ends of the strip, matching the trailing spacer after the
            // last swatch.
            Spacer(Modifier.width(dimensionResource(R.dimen.story_color_picker_item_spacing)))

            // The exclude button only notifies the listener and leaves the dot where it is. Like
            // the swatches, it takes taps only if the listener was set when this was composed.
            // isInitialized is not state, so setting the listener later causes no recomposition.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.story_bg_color_exclude),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.story_color_picker_size))
                    .clickable(::onColorPickListener.isInitialized) { onColorPickListener.onExcludeClicked() }
            )

            Spacer(Modifier.width(dimensionResource(R.dimen.spacing_20)))

            for (color in colors) {
                Box(
                    Modifier
                        .size(dimensionResource(R.dimen.story_color_picker_size))
                        .border(dimensionResource(R.dimen.spacing_2), Color.White, CircleShape)
                        .clickable(::onColorPickListener.isInitialized) {
                            onColorPickListener.onColorPicked(color)
                            // Moves the dot locally right away. A later emission from the story
                            // context's flow can overwrite it.
                            selectedArgb = color.toLong()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The transparent entry is 0 and Color.Transparent.value is 0 as well, so only
                    // that entry shows the faint transparency image instead of a filled circle.
                    if (color.toULong() == Color.Transparent.value) {
                        Image(
                            painter = painterResource(R.drawable.ic_story_transparent_color),
                            contentDescription = null,
                            modifier = Modifier
                                .size(dimensionResource(R.dimen.story_color_picker_inner_size))
                                .clip(CircleShape)
                                .alpha(0.2f),
                        )
                    } else {
                        Box(
                            Modifier
                                .size(dimensionResource(R.dimen.story_color_picker_inner_size))
                                .clip(CircleShape)
                                .background(Color(color)),
                        )
                    }

                    // This is drawn last inside the Box, so the white dot sits on top of the fill,
                    // centered by contentAlignment.
                    if (selectedArgb == color.toLong()) {
                        Box(
                            Modifier
                                .size(dimensionResource(R.dimen.story_color_picker_selection_dot_size))
                                .clip(CircleShape)
                                .background(Color.White),
                        )
                    }
                }

                Spacer(Modifier.width(dimensionResource(R.dimen.spacing_20)))
            }

            Spacer(Modifier.width(dimensionResource(R.dimen.story_color_picker_item_spacing)))
        }
    }
}
