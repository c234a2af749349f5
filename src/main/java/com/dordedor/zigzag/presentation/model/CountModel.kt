package com.dordedor.zigzag.presentation.model

/**
 * The error footer of a paged list. Tapping it asks for the page again; paging strips it before
 * appending the next page.
 */
interface CountModel {
    val throwable: Throwable

    val errorMessage: String?
        get() = throwable.message

    /**
     * The tap on the footer's reset action, shown when the selected filters leave nothing to list;
     * the screen clears its filters and reloads.
     */
    object ResetTap
}
