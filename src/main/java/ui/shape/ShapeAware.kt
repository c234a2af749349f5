package ui.shape

/**
 * Marks a view whose background shape (corners, stroke, fill) comes from the design system's
 * shape attributes.
 */
interface ShapeAware
