/*
 * Builds the header model for a text title list item from a UxTextTitle and keeps the log index
 * store alongside it. The secondary constructor passes the domain title to createHeader, which
 * picks the header kind from the isSponsored flag. In both kinds, the title and the optional
 * subtitle are wrapped as text elements that carry the same string twice, once as plain text and
 * once as HTML.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxTextTitle
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.paris.foundation.StringFoundation

data class TextTitleUiModel(
    val data: HeaderUiModel,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : GroupItemUiModel {

    /**
     * Lets callers pass the domain title directly, and createHeader runs once at construction, so
     * data already holds the built header.
     */
    constructor(uxTextTitle: UxTextTitle, logIndexProxy: LogIndexContext2.LogIndexStore) : this(
        createHeader(uxTextTitle), logIndexProxy
    )

    companion object {
        // Sponsored titles also carry the ad info; plain titles only the header
        private fun createHeader(uxTextTitle: UxTextTitle): HeaderUiModel {
            // isSponsored is matched against both true and false, so this when covers every case
            // and always returns a header.
            return when (uxTextTitle.isSponsored) {
                true -> {
                    // Example: a title with a subtitle and isSponsored true gives a two-line
                    // AdvertiseWithLine2 that carries info, and with subTitle null it has line1
                    // only.
                    HeaderModel.AdvertiseWithLine2(
                        element = HeaderElement(
                            line1 = TextElement(
                                text = StringFoundation(uxTextTitle.title),
                                html = HtmlFoundation(uxTextTitle.title)
                            ),
                            line2 = uxTextTitle.subTitle?.let {
                                // A null subTitle leaves line2 null, so the header has a
                                // single line.
                                TextElement(
                                    text = StringFoundation(it),
                                    html = HtmlFoundation(it)
                                )
                            }
                        ),
                        info = uxTextTitle.info
                    )
                }
                false -> {
                    // The non-sponsored path builds the lines the same way as the sponsored one,
                    // but it passes no info.
                    HeaderModel.SimpleWithLine2(
                        element = HeaderElement(
                            line1 = TextElement(
                                text = StringFoundation(uxTextTitle.title),
                                html = HtmlFoundation(uxTextTitle.title)
                            ),
                            line2 = uxTextTitle.subTitle?.let {
                                TextElement(
                                    text = StringFoundation(it),
                                    html = HtmlFoundation(it)
                                )
                            }
                        )
                    )
                }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.view_ux_item_text_title
}
