package app.compose.math

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.sign

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class FontScaleConverterImpl @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) constructor(
  @property:VisibleForTesting val fromSpValues: FloatArray,
  @property:VisibleForTesting val toDpValues: FloatArray
) : FontScaleConverter {
  init {
    // interpolate indexes ys with positions found in xs, so the lengths must match; xs must also
    // be sorted ascending for binarySearch, which is not checked.
    if (fromSpValues.size != toDpValues.size || fromSpValues.size == 0) {
      throw IllegalArgumentException("Array lengths must match and be nonzero")
    }
  }

  /**
   * Swapping the tables inverts the same piecewise-linear mapping.
   */
  override fun convertDpToSp(dp: Float): Float =
    interpolate(dp, toDpValues, fromSpValues)

  override fun convertSpToDp(sp: Float): Float =
    interpolate(sp, fromSpValues, toDpValues)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null) {
      return false
    }
    if (other !is FontScaleConverterImpl) {
      return false
    }
    return (fromSpValues.contentEquals(other.fromSpValues) &&
      toDpValues.contentEquals(other.toDpValues))
  }

  /**
   * Content-based, to stay consistent with the content-based equals.
   */
  override fun hashCode(): Int {
    return 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()
  }

  override fun toString(): String =
    "FontScaleConverter{" +
      "fromSpValues=${fromSpValues.contentToString()}" +
      ", toDpValues=${toDpValues.contentToString()}" +
      "}"

  companion object {
    private fun interpolate(value: Float, xs: FloatArray, ys: FloatArray): Float {

      // Lookup uses the magnitude and the sign is reapplied afterwards, so f(-x) == -f(x).
      val absoluteValue = abs(value)

      val signum = sign(value)

      // binarySearch returns the index of the key if it is found, otherwise
      // -(insertion point) - 1, where the insertion point is the index of the first
      // element larger than the key.
      val xsIndex = xs.binarySearch(absoluteValue)

      // Exact table hits return the stored value without interpolation.
      if (xsIndex >= 0) {
        return ys[xsIndex] * signum
      }

      // This is the index of the next larger element.
      val xsAfterIndex = (xsIndex + 1).absoluteValue

      // In this case the value is > biggest value in the xs.
      if (xsAfterIndex - 1 >= xs.size - 1) {
        // Past the last entry: with last point (100, 200), 150 maps to 300.
        val lastX = xs[xs.lastIndex]
        val lastY = ys[ys.lastIndex]

        if (lastX == 0f) {
          // Avoid dividing by zero.
          return 0f
        }

        // Extrapolate linearly through the origin and the last defined point.
        val scaleYOverX = lastY / lastX

        // value still carries its sign, so no signum multiply is needed here.
        return value * scaleYOverX
      }

      val y1: Float
      val y2: Float
      val x1: Float
      val x2: Float

      // Below the first entry, interpolate from the origin to the first point: with (10, 20), 5
      // maps to 10.
      if (xsAfterIndex - 1 == -1) {
        x1 = 0f
        x2 = xs[0]
        y1 = 0f
        y2 = ys[0]
      } else {
        x1 = xs[xsAfterIndex - 1]
        x2 = xs[xsAfterIndex]
        y1 = ys[xsAfterIndex - 1]
        y2 = ys[xsAfterIndex]
      }

      val y = FloatInterpolation.INSTANCE.interpolateClamped(y1, y2, x1, x2, absoluteValue) * signum

      return y
    }
  }
}
