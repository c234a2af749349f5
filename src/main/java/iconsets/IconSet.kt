package iconsets

/**
 * The icons IconResources can draw.
 */
enum class IconSet {
    Default,
}
