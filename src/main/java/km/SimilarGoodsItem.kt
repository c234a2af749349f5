package km

import androidx.annotation.Keep

/**
 * One entry of the similar goods item_list. Filled by Gson; no code reads an item's fields yet, so
 * the class carries none.
 */
@Keep
class SimilarGoodsItem
