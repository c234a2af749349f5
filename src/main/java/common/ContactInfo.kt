package common

/**
 * The customer center's own contact points: the number the phone row dials and the address the
 * e-mail row writes to. The values are placeholders in the tree's example domain; a release puts
 * the real ones here.
 */
object ContactInfo {
    const val contactPhoneNumber: String = "1500-0000"

    const val contactEmail: String = "help@official.store.example"
}
