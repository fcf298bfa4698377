/*
 * Pairs an integer position with a RescueOperationType operator value.
 */
package com.zallalio.fire.dept.rescue_amount

import androidx.annotation.Keep
import unnamed.RescueOperationType

@Keep
data class RescueAmountOperation(
    var position: Int,
    var operator: RescueOperationType,
) {

}
