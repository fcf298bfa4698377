/*
 * Wraps one result for a case and car number: a success flag, an error message and the water
 * source list. It is a plain class, so instances compare by identity.
 */
package com.zallalio.fire.dept.water_source

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
class WaterSourceModel(
    @field:LocalizedString("case-no") var caseNo: String,
    @field:LocalizedString("car-no") var carNo: String,
    @field:LocalizedString("is-success") var isSuccess: Boolean,
    @field:LocalizedString("error-message") var errorMessage: String,
    @field:LocalizedString("water-source-list") var waterSourceList: List<WaterSource>
) {
    companion object {
        /**
         * This empty placeholder reports success, so callers that check only isSuccess see no
         * error.
         */
        val DEFAULT = WaterSourceModel(
            caseNo = "",
            carNo = "",
            isSuccess = true,
            errorMessage = "",
            waterSourceList = emptyList()
        )
    }
}
