/*
 * Pairs a case number with a list of water station items, each property tagged with the key shown
 * in the class comment.
 */
package com.zallalio.fire.dept.info_water_station

import androidx.annotation.Keep
import unnamed.LocalizedString

/**
 *  "case-no":""
 *  "info-water-station-list":[]
 *
 */
@Keep
class InfoWaterStationModel(
    @LocalizedString("case-no")
    var caseNo: String,
    @LocalizedString("info-water-station-list")
    var infoWaterStationList: List<WaterStationItem>,
) {

    companion object {
        /**
         * Every default() call returns this one instance, so mutating its var fields affects all
         * callers.
         */
        private val DEFAULT = InfoWaterStationModel("", emptyList())

        fun default() : InfoWaterStationModel = DEFAULT
    }
}
