/*
 * Groups a case number, reminder text and the History entries that belong to that case.
 */
package com.zallalio.fire.dept.history

import androidx.annotation.Keep
import unnamed.kl2

@Keep
class HistoryModel(
    @kl2("case-no")
    var caseNo: String,
    @kl2("remind-info")
    var remindInfo: String,
    @kl2("history-list")
    var historyList: List<History>
) {
    companion object {
        /**
         * One shared empty instance; its fields are var, so a write to DEFAULT is seen by every
         * holder.
         */
        val DEFAULT = HistoryModel(
            caseNo = "",
            remindInfo = "",
            historyList = emptyList()
        )
    }
}
