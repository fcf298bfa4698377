package unnamed

import android.content.Context

/**
 * The screen a list belongs to: its context and the request queue its requests go to.
 */
interface ScreenContext {
    val context: Context
    val requestQueue: Any?
}
