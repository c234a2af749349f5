/*
 * Lists the autofill hint strings a text field can apply, each picked by its declaration position
 * from an integer layout attribute.
 */
package com.pelribex.design.legacy.ui.textfield

@Deprecated("This class is deprecated.")
enum class AutofillHint(val hint: String) {
    EMAIL_ADDRESS("emailAddress"),
    NAME("name"),
    USER_NAME("username"),
    PASSWORD("password"),
    PHONE("phone"),
    POSTAL_ADDRESS("postalAddress"),
    POSTAL_CODE("postalCode"),
    CREDIT_CARD_NUMBER("creditCardNumber"),
    CREDIT_CARD_EXPIRATION_YEAR("creditCardExpirationYear"),
    CREDIT_CARD_EXPIRATION_MONTH("creditCardExpirationMonth"),
    CREDIT_CARD_EXPIRATION_DAY("creditCardExpirationDay"),
    CREDIT_CARD_EXPIRATION_DATE("creditCardExpirationDate"),
    CREDIT_CARD_SECURITY_CODE("creditCardSecurityCode"),
    ;

    companion object {
        /**
         * Maps a position in declaration order to its constant. For example, 0 gives
         * EMAIL_ADDRESS, 12 gives CREDIT_CARD_SECURITY_CODE, and any negative value or 13 and
         * above gives null.
         */
        fun fromIndex(index: Int): AutofillHint? {
            if (index < 0) {
                return null
            }

            if (AutofillHint.values().size <= index) {
                return null
            }

            return AutofillHint.values()[index]
        }
    }
}
