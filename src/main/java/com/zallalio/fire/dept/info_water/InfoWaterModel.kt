/*
 * Groups a case number with its WaterItem list; DEFAULT is one shared instance holding an empty
 * case number and an empty list.
 */
package com.zallalio.fire.dept.info_water

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
class InfoWaterModel(
    @LocalizedString("case-no")         var caseNo: String,
    @LocalizedString("info-water-list") var infoWaterList : List<WaterItem>
)
{
    companion object {
        val DEFAULT: InfoWaterModel = InfoWaterModel(
            caseNo = "",
            infoWaterList = listOf()
        )
    }
}
