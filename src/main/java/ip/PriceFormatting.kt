package ip

import com.dordedor.zigzag.domain.model.PriceWithCurrency
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency as SharedPriceWithCurrency

/**
 * The price with its display currency, as shared_model's PriceWithCurrency.formatted(); null when
 * the price is not positive.
 */
fun PriceWithCurrency.formatted(): String? =
    SharedPriceWithCurrency(currencyCode, fractionDigits, priceWithoutDecimal, displayCurrency, isCurrencyPrefix).formatted()
