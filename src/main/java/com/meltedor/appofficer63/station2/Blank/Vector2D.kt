/*
 * Declares a point type that adds no members to PointF.
 */
package com.meltedor.appofficer63.station2.Blank

import android.graphics.PointF

class Vector2D internal constructor() : PointF() {

    companion object

}
