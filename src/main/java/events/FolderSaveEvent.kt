package events

/**
 * A product was saved to, or taken out of, the folder named by target.
 */
sealed class FolderSaveEvent(val target: Target) {
    data class Target(val folderId: String?)

    class Saved(target: Target) : FolderSaveEvent(target)

    class Removed(target: Target) : FolderSaveEvent(target)
}
