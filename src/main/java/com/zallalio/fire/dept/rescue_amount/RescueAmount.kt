/*
 * Pairs an item name with a BigDecimal amount and a text update date.
 */
package com.zallalio.fire.dept.rescue_amount

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class RescueAmount(
    var itemName: String,
    var amount: BigDecimal,
    var latestUpdateDate: String
)
