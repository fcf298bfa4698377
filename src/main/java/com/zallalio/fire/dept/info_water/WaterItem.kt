/*
 * Describes one water source through ids, a tag, distance, category, coordinates, address,
 * sequence, status and duty area; every property has a default, so the data class can be built
 * with no arguments.
 */
package com.zallalio.fire.dept.info_water

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
data class WaterItem (
    @LocalizedString("id")              var id: String = "",
    @LocalizedString("water-id")        var waterId: String = "",
    @LocalizedString("water-tag")       var waterTag: String = "",
    @LocalizedString("distance")        var distance: Double = 0.0,
    @LocalizedString("category")        var category: String = "",
    @LocalizedString("coordinate-x")    var coordinateX: String = "",
    @LocalizedString("coordinate-y")    var coordinateY: String = "",
    @LocalizedString("address")         var address: String = "",
    @LocalizedString("seq")             var seq: Double = 0.0,
    var strInfoWaterStatus: String = "",
    @LocalizedString("duty-area")       var dutyArea: String = "",
)
