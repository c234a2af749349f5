package preview

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a composable on a phone-sized device. showBackground is left to the annotated
 * preview: a multipreview annotation cannot forward its own arguments to [Preview].
 */
@Preview(device = Devices.PHONE)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
annotation class PreviewDevice(val showBackground: Boolean = false)
