package ui.shape2

/**
 * Container for rounded rectangular outline shapes with corner radius options
 *
 * @param selectedIndex Index of the currently selected shape
 * @param outlines List of available rounded rectangular shapes with radius options
 */
data class RoundedRectOutlineContainer(
    override var selectedIndex: Int = 0,
    override val outlines: List<RoundedCornerCropShape>,
) : OutlineContainer<RoundedCornerCropShape>
