/*
 * Holds two sub-type ids and a list of special-area items.
 */
package com.zallalio.fire.dept.info_special_area

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
class InfoSpecialAreaModel(
    @LocalizedString("sub-type-id") var subTypeId: String,
    @LocalizedString("sub-type2-id") var subType2Id: String,
    @LocalizedString("info-special-area-list") var infoSpecialAreaList: List<SpecialAreaItem>
) {

    companion object {
        /**
         * The shared default starts with sub-type ids "2" and "3" and no items; its var fields can
         * be reassigned.
         */
        val DEFAULT = InfoSpecialAreaModel("2", "3", emptyList())
    }
}
