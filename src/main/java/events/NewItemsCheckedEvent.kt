/*
 * A data-class event holding a single shop id, so equality compares only that id.
 */
package events

data class NewItemsCheckedEvent(val shopId: String)
