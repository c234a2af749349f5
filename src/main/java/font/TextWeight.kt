package font

/**
 * The weight of a badge's text. ZBadge reads the textWeight attribute as an ordinal of this enum,
 * so the order is part of the attribute's values: 0 regular, 1 medium, 2 semi-bold, 3 bold.
 */
enum class TextWeight {
    REGULAR,
    MEDIUM,
    SEMI_BOLD,
    BOLD
}
