/*
 * Describes one water source record whose identifiers, coordinates and flags are strings and whose
 * distance and seq are numbers, all defaulting to empty or zero. The raw status text in
 * strWaterSourceStatus has no name annotation, and the waterSourceStatus getter turns it into a
 * WaterSourceStatus enum. Because waterSourceStatus is declared in the class body, it is left out
 * of the data class equals, hashCode, copy and toString.
 */
package com.zallalio.fire.dept.water_source

import androidx.annotation.Keep
import unnamed.LocalizedString
import unnamed.StringUtils
import unnamed.WaterSourceStatus

@Keep
data class WaterSource(
    @field:LocalizedString("id")
    var id: String = "",
    @field:LocalizedString("water-id")
    var waterId: String = "",
    @field:LocalizedString("water-tag")
    var waterTag: String = "",
    @field:LocalizedString("distance")
    var distance: Double = 0.0,
    @field:LocalizedString("category")
    var category: String = "",
    @field:LocalizedString("coordinate-x")
    var coordinateX: String = "",
    @field:LocalizedString("coordinate-y")
    var coordinateY: String = "",
    @field:LocalizedString("comment")
    var comment: String = "",
    @field:LocalizedString("seq")
    var seq: Double = 0.0,
    var strWaterSourceStatus: String = "",

    @field:LocalizedString("carNo")
    var carNo: String = "",
    @field:LocalizedString("callNo")
    var callNo: String = "",

    @field:LocalizedString("isRepair")
    var isRepair: String = "",

    @field:LocalizedString("hydrantType")
    var hydrantType: String = "",

    @field:LocalizedString("carAmount")
    var carAmount: String = ""
){
    // Resolved lazily from strWaterSourceStatus while still at the ALL default
    @field:LocalizedString("water-source-status")
    var waterSourceStatus: WaterSourceStatus = WaterSourceStatus.ALL
        get() {
            // Once a non-ALL value is stored, later changes to strWaterSourceStatus are ignored.
            // If the text itself is "ALL", it is parsed again on every read.
            if (field == WaterSourceStatus.ALL && !StringUtils.isBlank(strWaterSourceStatus)) {
                // valueOf is case-sensitive and throws IllegalArgumentException when the text
                // matches no constant name exactly.
                field = WaterSourceStatus.valueOf(strWaterSourceStatus)
            }
            return field
        }
}
