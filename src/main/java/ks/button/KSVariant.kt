package ks.button

/**
 * How a KSButton draws its container with the style's colors: filled (Solid), as a border
 * (Outlined), or not at all (Text, only the content is drawn).
 */
enum class KSVariant {
    Solid,
    Outlined,
    Text,
}
