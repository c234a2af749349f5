package com.dordedor.zigzag.ui.list.item;

/**
 * One entry of a searched goods list ("item_list"), filled by Gson.
 */
public class GoodsListItem {
}
