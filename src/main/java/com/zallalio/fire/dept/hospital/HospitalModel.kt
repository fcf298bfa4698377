/*
 * Pairs a case number and target hospital name with the list of Hospital entries for that case.
 */
package com.zallalio.fire.dept.hospital

import androidx.annotation.Keep
import unnamed.kl2

@Keep
class HospitalModel(
    @kl2("case-no")
    var caseNo: String,
    @kl2("target-hospital")
    var targetHospital: String,
    @kl2("hospital-list")
    var hospitalList: List<Hospital>
) {
    companion object {
        /**
         * One shared empty instance; its fields are var, so an edit to DEFAULT reaches every user.
         */
        val DEFAULT = HospitalModel(
            caseNo = "",
            targetHospital = "",
            hospitalList = emptyList()
        )
    }
}
