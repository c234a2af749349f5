package ui.shape2

/**
 * Outlines of one kind, one of which is selected.
 *
 * @property selectedIndex Index of the currently selected outline
 * @property outlines The available outlines
 */
interface OutlineContainer<O : CropOutline> {
    var selectedIndex: Int
    val outlines: List<O>
}
