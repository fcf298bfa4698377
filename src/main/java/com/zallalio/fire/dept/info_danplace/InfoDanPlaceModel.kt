/*
 * Pairs a case number with a list of DanPlaceItem entries; both default to empty, so a bare
 * instance holds no items.
 */
package com.zallalio.fire.dept.info_danplace

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
data class InfoDanPlaceModel(
    @LocalizedString("case-no")
    var caseNo: String = "",
    @LocalizedString("info-list")
    var infoDanPlaceList: List<DanPlaceItem> = emptyList(),
) {

    companion object {
        private val DEFAULT = InfoDanPlaceModel("", emptyList())
    }
}
