package preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * The preview every screen shares: a phone-sized frame on a white background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 360)
annotation class PreviewDefault
