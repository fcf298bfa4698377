/*
 * Lists the water-source kinds, each carrying a display label that toString returns in place of
 * the constant name.
 */
package com.zallalio.fire.dept.info_water

import androidx.annotation.Keep

@Keep
enum class InfoWaterCategory(private val desc: String){
    ALL("全部類型"),
    HYDRANT("地上式"),
    HYDRANT_UNDER_GROUND("地下式"),
    CISTERN("蓄水池"),
    SWIMMING_POOL("游泳池"),
    WELL("深水井"),
    RIVER("河川"),
    FISH_FARM("魚塭"),
    POND("池塘"),
    EMERGENT_WATER_PROVIDER("緊急取水點"),
    Other("其他水源");

    /**
     * Returns desc, so ALL prints as 全部類型 rather than ALL.
     */
    override fun toString(): String {
        return desc
    }
}
