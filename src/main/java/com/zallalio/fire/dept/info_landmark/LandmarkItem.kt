/*
 * Describes one landmark entry as a mutable data class with value equality and copy.
 */
package com.zallalio.fire.dept.info_landmark

import androidx.annotation.Keep
import unnamed.LocalizedString

/**
 * Every field has a default, so LandmarkItem() builds an empty item; coordinates are strings while
 * distance and seq are Double, and strInfoLandmarkStatus alone lacks LocalizedString.
 */
@Keep
data class LandmarkItem(
    @LocalizedString("info-id") var infoId: String = "",
    @LocalizedString("info-tag") var infoTag: String = "",
    @LocalizedString("distance") var distance: Double = 0.0,
    @LocalizedString("category") var category: String = "",
    @LocalizedString("coordinate-x") var coordinateX: String = "",
    @LocalizedString("coordinate-y") var coordinateY: String = "",
    @LocalizedString("address") var address: String = "",
    @LocalizedString("seq") var seq: Double = 0.0,
    var strInfoLandmarkStatus: String = "",
    @LocalizedString("duty-area") var dutyArea: String = ""
)
