/*
 * Describes one water station as text fields plus a numeric distance, each with a default, so
 * WaterStationItem() builds an empty item.
 */
package com.zallalio.fire.dept.info_water_station

import androidx.annotation.Keep
import unnamed.LocalizedString

/**
 * Coordinates are held as strings and must be parsed before any arithmetic, unlike distance, which
 * is already a Double.
 */
@Keep
data class WaterStationItem(
    @LocalizedString("id")
    var id: String = "",
    @LocalizedString("status")
    var status: String = "",
    @LocalizedString("town")
    var town: String = "",
    @LocalizedString("name")
    var name: String = "",
    @LocalizedString("address")
    var address: String = "",
    @LocalizedString("close-time")
    var closeTime: String = "",
    @LocalizedString("coordinate-x")
    var coorX: String = "",
    @LocalizedString("coordinate-y")
    var coorY: String = "",
    @LocalizedString("distance")
    var distance: Double = 0.0,
    @LocalizedString("duty-area")
    var dutyArea: String = "",
)
