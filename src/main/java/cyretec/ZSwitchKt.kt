/*
 * Hosts the view-based ZSwitch in Compose: the view is built once with a listener that forwards
 * toggles to onCheckedChange, and each update pushes checked into it.
 */
package cyretec

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.pelribex.design.z_components.control.compound.ZSwitch

/**
 * checked defaults to true.
 */
@Composable
fun ZSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    AndroidView(
        factory = { context ->
            ZSwitch(context).apply {
                setOnCheckedChangeListener { _, isChecked ->
                    onCheckedChange(isChecked)
                }
            }
        },
        modifier = modifier,
        update = { switch -> switch.isChecked = checked }
    )
}
