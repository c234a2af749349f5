package com.dordedor.zigzag.presentation.model

/**
 * The error footer row of a list; the footer error layouts bind its error message.
 */
interface FooterErrorModel : CountModel
