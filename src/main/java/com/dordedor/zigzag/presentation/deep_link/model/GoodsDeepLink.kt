/*
 * Builds an add-goods deep link from the goods_url query parameter when the command is "add".
 */
package com.dordedor.zigzag.presentation.deep_link.model

import android.net.Uri

sealed class GoodsDeepLink : DeepLinkModel {
    data class AddMyGoods(val goodsUrl: String) : GoodsDeepLink()

    companion object {
        /**
         * Returns null for any other command or a missing goods_url, and passes the value on
         * unchanged.
         */
        fun parse(commandName: String, uri: Uri): GoodsDeepLink? {
            return when (commandName) {
                "add" -> {
                    uri.getQueryParameter("goods_url")?.let { goodsUrl ->
                        AddMyGoods(goodsUrl)
                    }
                }
                else -> null
            }
        }
    }
}
