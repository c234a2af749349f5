package ui.shape2

/**
 * An outline the image cropper can crop to: a shape ([TitledShape]), a path ([CropPath]) or an
 * image mask ([CropImageMask]).
 *
 * @property id Identifier of this outline
 * @property title Title of this outline
 */
interface CropOutline {
    val id: Int
    val title: String
}
