package ui.shape2

/**
 * Container for rectangular outline shapes that can be selected
 *
 * @param selectedIndex Index of the currently selected outline
 * @param outlines List of available rectangular outline shapes
 */
data class RectOutlineContainer(
    override var selectedIndex: Int = 0,
    override val outlines: List<TitledShape>,
) : OutlineContainer<TitledShape>
