/*
 * Adds a lazily built CallMissed vector to Icons.AutoMirrored.Filled. The first read of the
 * property builds a 24 by 24 dp image with one black-filled path and stores it in a file-private
 * variable. Later reads return that same instance.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Holds the icon after the first build; it stays null until then.
 */
private var icon: ImageVector? = null

public val Icons.AutoMirrored.Filled.CallMissed: ImageVector
	get() {
		// Cache hit: return the vector built earlier.
		if (icon != null) {
			return icon!!
		}
		// The 24-unit viewport maps onto 24 dp, so path coordinates read directly as dp;
		// autoMirror flips the icon in right-to-left layouts.
		icon = ImageVector.Builder(
			name = "AutoMirrored.Filled.CallMissed",
			defaultWidth = 24.0.dp,
			defaultHeight = 24.0.dp,
			viewportWidth = 24.0f,
			viewportHeight = 24.0f,
			autoMirror = true,
		).addPath(
			pathData = PathBuilder().apply {
				// Traced: (19.59,7) to (12,14.59) to (6.41,9) to (11,9) to (11,7) to (3,7), then
				// relative steps to (3,15), (5,15), (5,10.41), (12,17.41) and (21,8.41), and close
				// returns to the start.
				moveTo(19.59f, 7.0f)
				lineTo(12.0f, 14.59f)
				lineTo(6.41f, 9.0f)
				horizontalLineTo(11.0f)
				verticalLineTo(7.0f)
				horizontalLineTo(3.0f)
				verticalLineToRelative(8.0f)
				horizontalLineToRelative(2.0f)
				verticalLineToRelative(-4.59f)
				lineToRelative(7.0f, 7.0f)
				lineToRelative(9.0f, -9.0f)
				close()
			}.nodes,
			pathFillType = DefaultFillType,
			name = "",
			fill = SolidColor(Color.Black),
			fillAlpha = 1.0f,
			stroke = null,
			strokeAlpha = 1.0f,
			strokeLineWidth = 1.0f,
			strokeLineCap = StrokeCap.Butt,
			strokeLineJoin = StrokeJoin.Bevel,
			strokeLineMiter = 1.0f,
		).build()
		return icon!!
	}
