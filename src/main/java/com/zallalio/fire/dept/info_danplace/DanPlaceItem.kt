/*
 * Holds one place entry with its equipment, distance, coordinates, address and duty area, each
 * tagged with a @LocalizedString key. Every parameter has a default, so it can be built with no
 * arguments.
 */
package com.zallalio.fire.dept.info_danplace

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
data class DanPlaceItem(
    @LocalizedString("id")
    var id: String = "",
    @LocalizedString("place-id")
    var placeId: String = "",
    @LocalizedString("place-name")
    var placeName: String = "",
    @LocalizedString("place-type")
    var placeType: String = "",
    @LocalizedString("equip-id")
    var equipId: String = "",
    @LocalizedString("equip-name")
    var equipName: String = "",
    @LocalizedString("distance")
    var distance: Double = 0.0,
    @LocalizedString("coordinate-x")
    var coordinateX: String = "",
    @LocalizedString("coordinate-y")
    var coordinateY: String = "",
    @LocalizedString("address")
    var address: String = "",
    @LocalizedString("duty-area")
    var dutyArea: String = ""
)
