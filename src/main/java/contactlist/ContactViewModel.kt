package contactlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dordedor.zigzag.R
import model.ContactItem

/**
 * The customer center's rows, in the order the screen lists them: the orders and the earlier
 * inquiries first, then the ways to reach the customer center, then the entry for sellers.
 */
class ContactViewModel : ViewModel() {

    val liveData: LiveData<List<ContactItem>> = MutableLiveData(
        listOf(
            ContactItem(ContactItem.Type.orders, R.string.contact_orders),
            ContactItem(ContactItem.Type.requests, R.string.one_on_one_inquiries_title),
            ContactItem(ContactItem.Type.chat, R.string.contact_chat),
            ContactItem(ContactItem.Type.email, R.string.contact_email),
            ContactItem(ContactItem.Type.phone, R.string.contact_phone),
            ContactItem(ContactItem.Type.sellerEntry, R.string.contact_seller_entry),
        )
    )
}
