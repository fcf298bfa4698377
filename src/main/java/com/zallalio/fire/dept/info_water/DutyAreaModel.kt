/*
 * Wraps a list of DutyAreaItem values and offers DEFAULT, an instance with an empty list.
 */
package com.zallalio.fire.dept.info_water

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
class DutyAreaModel(
    @LocalizedString("duty-area-list") var dutyAreaList: List<DutyAreaItem>
)
{
    companion object {
        /**
         * DEFAULT is one shared instance, and dutyAreaList is a var, so assigning to it changes
         * what every holder of DEFAULT sees.
         */
        val DEFAULT: DutyAreaModel = DutyAreaModel(
            dutyAreaList = listOf()
        )
    }
}
