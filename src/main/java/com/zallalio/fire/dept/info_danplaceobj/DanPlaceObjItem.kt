/*
 * Holds one place object entry with type name, quantity, distance, coordinates, address and duty
 * area, each tagged with a @LocalizedString key.
 */
package com.zallalio.fire.dept.info_danplaceobj

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
data class DanPlaceObjItem(
    @LocalizedString("place-id")
    var placeId: String = "",
    @LocalizedString("place-name")
    var placeName: String = "",
    @LocalizedString("type-name")
    var typeName: String = "",
    @LocalizedString("qty")
    var qty: String = "",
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
