/*
 * Groups the arrival entries that belong to one case number.
 */
package com.zallalio.fire.dept.arrival_time

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
class ArrivalTimeModel(
    @LocalizedString("case-no")
    var caseNo: String,
    @LocalizedString("arrival-time-list")
    var arrivalTimeList: MutableList<ArrivalTime>
) {
    companion object {
        /**
         * A single mutable instance shared by all callers, so adding to its list changes it
         * everywhere.
         */
        val DEFAULT: ArrivalTimeModel = ArrivalTimeModel("", mutableListOf())
    }
}
