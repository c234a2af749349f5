package spacing

/**
 * Offsets of one grid cell, read by View.applyItemSpace: [spanWidth] is the cell's column index and
 * [maxSpanSize] the number of columns in its row. Without contents the cell uses
 * [horizontalSpacing] and [verticalSpacing] as spacing and edge; with contents it uses
 * [leftSpacing] and [rightSpacing], and [smallSpacing] is the extra shift of the outer cells.
 */
data class GridSpacingParams(
    val spanWidth: Int,
    val maxSpanSize: Int,
    val horizontalSpacing: Int,
    val verticalSpacing: Int,
    val leftSpacing: Int,
    val rightSpacing: Int,
    val smallSpacing: Int,
    val bottomSpacing: Int,
)
