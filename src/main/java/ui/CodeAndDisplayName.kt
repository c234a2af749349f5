package ui

/**
 * An item a card shows as a code with a display name (the business information card shows the
 * contact e-mail as [code] and the phone number as [displayName]).
 */
interface CodeAndDisplayName {
    val code: String
    val displayName: String
}
