package model

import androidx.annotation.StringRes

/**
 * A row of the customer-center list (ContactActivity): its title and the kind of contact it opens.
 * A tap on the row hands [type] to the screen's click listener.
 */
data class ContactItem(
    val type: Type,
    @StringRes val titleResId: Int,
) {
    /**
     * The ways to reach the customer center. The constants keep the spelling that ContactActivity
     * matches on.
     */
    @Suppress("EnumEntryName")
    enum class Type {
        requests,
        email,
        chat,
        phone,
        sellerEntry,
        orders,
    }
}
