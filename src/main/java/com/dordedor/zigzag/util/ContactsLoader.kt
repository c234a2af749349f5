/*
 * Reads the device's phone-number rows into ContactInfo objects sorted by display name with
 * locale-aware collation. It returns an empty list when the contacts permission is missing or the
 * query gives no cursor.
 */
package com.dordedor.zigzag.util

import android.content.Context
import android.provider.ContactsContract
import com.dordedor.zigzag.domain.model.ContactInfo

object ContactsLoader {
    private val projection = arrayOf(
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )
    private const val sortOrder = "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} COLLATE LOCALIZED ASC"
    /**
     * These indices follow the column order in projection, so both must change together.
     */
    private const val nameIndex = 0
    private const val numberIndex = 1

    fun loadContacts(context: Context): List<ContactInfo> {
        if (!PermissionHelper.hasContactsPermission(context)) return emptyList()
        val contacts = mutableListOf<ContactInfo>()
        // Each row of this table is one phone number, so a contact with two numbers yields two
        // entries.
        val cursor = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection,
            null,
            null,
            sortOrder
        )
        cursor?.let { curs ->
            if (curs.moveToFirst()) {
                // moveToFirst guards the do-while, so an empty result adds nothing.
                do {
                    val name = curs.getString(nameIndex)
                    val number = curs.getString(numberIndex)
                    contacts.add(
                        ContactInfo(
                            name = name,
                            phone = number
                        )
                    )
                } while (curs.moveToNext())
            }
            curs.close()
        }
        return contacts
    }
}
