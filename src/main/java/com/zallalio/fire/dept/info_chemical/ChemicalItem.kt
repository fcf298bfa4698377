/*
 * Describes one stored chemical at a company site: quantity, unit, storage place, map coordinates
 * and distance; every field has a default, so it can be built empty.
 */
package com.zallalio.fire.dept.info_chemical

import androidx.annotation.Keep
import unnamed.kl2

@Keep
data class ChemicalItem(
    @kl2("id")
    var id: String = "",
    @kl2("info-id")
    var disasterId: String = "",
    @kl2("company-name")
    var compName: String = "",     // 公司名稱
    @kl2("chemical-name")
    var chemicalName: String = "",       // 化學物質名稱
    @kl2("chemical-qty")
    var chemicalQty: String = "",  // 容量
    @kl2("chemical-unit")
    var chemicalUnit: String = "",   // 單位
    @kl2("chemical-amount")
    var chemicalAmount: String = "",   // 貯存量
    @kl2("chemical-place")
    var chemicalPlace: String = "",   // 貯存場所
    @kl2("coordinate-x")
    var coordinateX: String = "",   // 地圖使用 X座標
    @kl2("coordinate-y")
    var coordinateY: String = "",   // 地圖使用 Y座標
    @kl2("distance")
    var distance: Double = 0.0,
    @kl2("address")
    var address: String = "",   // 公司 地址
    @kl2("duty-area")
    var dutyArea: String = ""     // 轄區
)
