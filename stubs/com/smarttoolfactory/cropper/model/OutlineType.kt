// Stand-in for the Compose image cropper's outline types (com.smarttoolfactory.cropper, not served by
// the registry).
package com.smarttoolfactory.cropper.model

enum class OutlineType {
    Rect,
    RoundedRect,
}
