package cnv.log

/**
 * Why a CNV page's log state (navigation sub / extra data) was updated.
 */
sealed interface LogStateUpdateReason {
    /**
     * The log context changed; the page refreshes its logging state.
     */
    open class Update : LogStateUpdateReason

    /**
     * A tab of a module (e.g. a category chip tab) was selected.
     */
    data object TabSelected : Update()
}
