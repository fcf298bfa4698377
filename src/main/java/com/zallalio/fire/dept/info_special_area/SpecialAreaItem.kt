package com.zallalio.fire.dept.info_special_area

import androidx.annotation.Keep
import unnamed.LocalizedString

/**
 * 資訊-特殊場所項目
 */
@Keep
data class SpecialAreaItem(
    @LocalizedString("info-id") var infoId: String = "",
    @LocalizedString("info-tag") var infoTag: String = "",
    @LocalizedString("distance") var distance: Double = 0.0,
    @LocalizedString("category") var category: String = "",
    @LocalizedString("coordinate-x") var coordinateX: String = "",
    @LocalizedString("coordinate-y") var coordinateY: String = "",
    @LocalizedString("address") var address: String = "",
    @LocalizedString("duty-area") var dutyArea: String = ""
)
