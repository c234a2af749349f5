/*
 * Pairs a searched goods-and-availables value with a searched goods result.
 */
package com.dordedor.zigzag.service.models

data class SearchedCategoryAvailablesAndGoods(val availables: SearchedGoodsAndAvailables,
                                              val goodsList: SearchedGoodsResult)
