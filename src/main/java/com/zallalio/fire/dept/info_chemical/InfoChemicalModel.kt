/*
 * Wraps a case number with its list of ChemicalItem entries.
 */
package com.zallalio.fire.dept.info_chemical

import androidx.annotation.Keep
import unnamed.kl2

@Keep
class InfoChemicalModel(
    @kl2("case-no")
    var caseNo: String,
    @kl2("info-chemical-list")
    var infoChemicalList: List<ChemicalItem>
) {
    companion object {
        /**
         * One shared empty instance; its var fields mean changes are visible to every user.
         */
        val DEFAULT = InfoChemicalModel(
            caseNo = "",
            infoChemicalList = emptyList()
        )
    }
}
