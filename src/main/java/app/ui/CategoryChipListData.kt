/*
 * The category chips of a chip row, as a list of CategoryChipItem.
 */
package app.ui

interface CategoryChipListData {
    val itemList: List<CategoryChipItem>
}

