/*
 * Utility functions for a map-based field app, gathered in one object with no mutable state of its
 * own. One group routes case and vehicle status reports: it picks a request object from the status
 * code and time setting and hands it to `COM02010101.fetchLocation`, or shows an error popup
 * instead. A second group builds Google Maps `MarkerOptions` and marker bitmaps, choosing icons
 * from vehicle type, heading, status and unit code, or drawing text labels onto canvases. The rest
 * are self-contained helpers: color-space math over the constant matrices, font-provider lookup
 * with signature matching, database transaction and migration helpers, and precondition checks
 * that report through `ErrorReporter`. The constant fields are read by the methods, for example
 * `COMPARATOR` by the font lookup and `TRANSACTION_LOCK` by `buildKeyRegistry`.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.common.util.concurrent.ListenableFuture
import com.meltedor.appofficer.R
import com.meltedor.appofficer63.COM02010101
import com.meltedor.appofficer63.IFO02010101new

import java.io.File
import java.util.Arrays
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object MapUtils {

    /**
     * Shows a leave confirmation titled with the app name from resources. Only the positive button
     * does anything: it wraps the listener in `DialogClickListener` with code 1. The neutral
     * button has a null listener, so it just dismisses the dialog.
     */
    @JvmStatic
    fun showLeaveDialog(activity: BaseActivity2, listener: LeaveListener) {
        // `setCanceledOnTouchOutside(false)` is applied to the dialog that `show()` returns. A tap
        // outside the dialog therefore does not close it, and the user must pick one of the two
        // buttons.
        AlertDialog.Builder(activity)
                                                .setTitle("離開")
                                                .setMessage("確定離開" + activity.resources.getString(R.string.app_name) + "系統？")
                                                .setPositiveButton("確定", DialogClickListener(listener, 1, activity))
                                                .setNeutralButton("取消", null)
                                                .show().setCanceledOnTouchOutside(false)
    }

    /**
     * 3×3 matrix applied as rows times an XYZ column vector, giving responses in the CAT02
     * chromatic-adaptation space.
     */
    @JvmField
    val xyzToCat02Matrix = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f), floatArrayOf(-0.002079f, 0.048952f, 0.953127f))

    /**
     * Inverse of `xyzToCat02Matrix`, mapping CAT02 responses back to XYZ. Multiplying the two
     * matrices should give the identity within float rounding, so a change to one must be matched
     * in the other.
     */
    @JvmField
    val cat02ToXyzMatrix = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f))

    /**
     * D65 reference white in XYZ, scaled so that Y is 100. `lstarToColor` multiplies each white
     * component by a relative ratio to get absolute XYZ on this 0..100 scale.
     */
    @JvmField
    val whitePointD65 = floatArrayOf(95.047f, 100.0f, 108.883f)

    /**
     * Linear sRGB to XYZ matrix whose middle row (0.2126, 0.7152, 0.0722) gives luminance Y. It
     * expects inputs linearized and scaled to 0..100, as `gammaDecode` produces.
     */
    @JvmField
    val srgbToXyzMatrix = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f))

    /**
     * `queryFontProvider` uses this comparator to sort lists of signature byte arrays. Sorting
     * both sides the same way lets two signature sets be compared element by element, regardless
     * of the order in which they were listed.
     */
    @JvmField
    val COMPARATOR = MultiComparator(5)

    @JvmField
    val PRESSED_STATE = intArrayOf(android.R.attr.state_pressed)

    @JvmField
    val FOCUSED_STATE = intArrayOf(android.R.attr.state_focused)

    /**
     * A state array with several entries matches only when every listed state is set on the view
     * at once.
     */
    @JvmField
    val SELECTED_PRESSED_STATE = intArrayOf(android.R.attr.state_selected, android.R.attr.state_pressed)

    @JvmField
    val SELECTED_STATE = intArrayOf(android.R.attr.state_selected)

    /**
     * `fixColorStateList` looks up this enabled-and-pressed combination; `colorWithDoubledAlpha`
     * takes its state array from the caller instead.
     */
    @JvmField
    val ENABLED_PRESSED_STATE = intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed)

    /**
     * Builds a `TransportBackend` that carries the report ID, status, credentials, activity, queue
     * and listener. It passes that object, with the same request queue, to
     * `officerApplication.fetchLocation`. No validation happens here, so any status string is
     * forwarded unchanged.
     */
    @JvmStatic
    fun enqueueTask(reportID: String, app_code: String, session: String, manageId: String, token: String,
                    listener: ReportListener2, status: String, mRequestQueue: i91,
                    basActivity: BaseActivity2, officerApplication: COM02010101
                    ) {
        // The queue is passed twice: once to `fetchLocation` and once inside the callback object.
        // Both must be the same `i91` instance for the request to go through a single queue.
        officerApplication.fetchLocation(
            mRequestQueue,
            TransportBackend(
                app_code, session, manageId, token, reportID, status, basActivity,
                mRequestQueue,
                listener
            )
        )

    }
    /**
     * Routes a status report by `caseStatus` and `manageId`. Status 0 goes through
     * `ActionController`. Statuses 2 and 3 with a zero-minute setting are refused with a popup and
     * send nothing. Every other combination goes through `GpsMessageSender`. Session and token are
     * passed only on the `GpsMessageSender` paths, while status 0 uses `status` and `reportID`
     * instead.
     */
    @JvmStatic
    fun enqueueVehicleStatus(mRequestQueue: i91, uuid:String, app_code:String,
                             caseStatus:Int, session:String, token:String, callback: StatusButtonViews,
                             reportID:String, basActivity: BaseActivity2, status:String, manageId:Int,
                             listen: CaseStatusCallback, officerApplication: COM02010101 ){
        // For status 0 the case-side fields (`status`, `reportID`) are used and `manageId` is
        // ignored, so even a zero time setting is accepted here.
        if (caseStatus == 0) {
            officerApplication.fetchLocation(
                mRequestQueue,
                ActionController(
                    app_code, status, uuid, reportID, basActivity, mRequestQueue,
                    callback, listen
                )
            )

        } else {

            // manageId -1 is checked before the zero-minute rule, so it is reported (NODISP_TIME
            // -1) even for caseStatus 2 or 3.
            if (manageId == -1) {
                officerApplication.fetchLocation(
                    mRequestQueue,
                    GpsMessageSender(
                        uuid, app_code, caseStatus, session, token, manageId, basActivity,
                        mRequestQueue, callback, listen
                    )
                )
            } else if ((caseStatus == 2 || caseStatus == 3) && manageId == 0) {

                // Only this branch stops the report. For example, `caseStatus` 2 with `manageId` 0
                // shows this popup and never calls `fetchLocation`, while `caseStatus` 2 with
                // `manageId` 15 falls to the last branch.
                val voicePopupDialog: Dialog = PopupDialog(
                    basActivity,
                    "人車狀態回報失敗",
                    "清消、耗材待補時間設定不可為0分鐘"
                )

                voicePopupDialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )  // 設置 Dialog 背景透明
                voicePopupDialog.show()

            } else {
                // This branch covers status 1, status 4 and above, negative statuses, and statuses
                // 2 or 3 with any non-zero, non-minus-one minutes.
                officerApplication.fetchLocation(
                    mRequestQueue,
                    GpsMessageSender(
                        uuid, app_code, caseStatus, session, token,
                        manageId, basActivity, mRequestQueue, callback, listen
                    )
                )
            }
        }
    }
    /**
     * Same routing as `enqueueVehicleStatus`, but with `DeclineTask` and `VehicleReportTask` as
     * the request objects and one `DialogHost` in place of the button views and callback. There is
     * no separate -1 branch here, so `manageId` -1 simply reaches `VehicleReportTask` through the
     * final else.
     */
    @JvmStatic
    fun enqueueVehicleReport(mRequestQueue: i91, uuid:String, app_code:String,
                             caseStatus:Int, session:String, token:String, reportID:String,
                             basActivity: BaseActivity2, status:String, manageId:Int
                             , listen:DialogHost, officerApplication: COM02010101 ){
        // Status 0 builds `DeclineTask` from the case-side fields, and `manageId` is not checked
        // on this path.
        if (caseStatus == 0) {
            officerApplication.fetchLocation(
                mRequestQueue,
                DeclineTask(
                    app_code, status, uuid, reportID, basActivity, mRequestQueue, listen
                )
            )
        } else {

            // The zero-minute refusal is identical to `enqueueVehicleStatus`: statuses 2 or 3 with
            // `manageId` 0 show the popup, and no request is made.
            if ((caseStatus == 2 || caseStatus == 3) && manageId == 0) {
                val voicePopupDialog: Dialog = PopupDialog(
                    basActivity,
                    "人車狀態回報失敗",
                    "清消、耗材待補時間設定不可為0分鐘"
                )

                voicePopupDialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )  // 設置 Dialog 背景透明
                voicePopupDialog.show()

            } else {
                // Reached for any non-zero status outside the 2-or-3-with-zero case, including
                // `manageId` -1 and negative values.
                officerApplication.fetchLocation(
                    mRequestQueue,
                    VehicleReportTask(
                        uuid, app_code, caseStatus, session, token, manageId,
                        basActivity, mRequestQueue, listen
                    )
                )
            }
        }
    }

    @JvmField
    val THREAD_LOCK_FACTORY = ReentrantLockFactory(1)

    /**
     * `buildKeyRegistry` assigns this shared instance as the lock of every registry it builds, so
     * all such registries hold the same lock object.
     */
    @JvmField
    val TRANSACTION_LOCK = EmptyLock(1)

    /**
     * Runs the given statement on the connection.
     */
    @JvmStatic
    suspend fun execSql(connection: ConnectionScope, sql: String) {
        connection.usePrepared(sql, StatementAction(19))
    }

    /**
     * Returns a fresh ten-entry list in a fixed order. Each key ends in the two-digit type code
     * that `buildVehicleMarker` compares against (01–05, 11, 18, 21, 22), and a final OTHER entry
     * acts as the catch-all. Every entry uses the `_o_90` variant of its icon.
     */
    @JvmStatic
    fun buildVehicleTypeList(): ArrayList<CarPolygonInfo> {
        val mlist = ArrayList<CarPolygonInfo>()
        val pinfo1 = CarPolygonInfo()
        pinfo1.key = "APP01030_01"
        pinfo1.name = "直線雲梯消防車"
        pinfo1.iconRes = R.drawable.app01030_01_o_90
        mlist.add(pinfo1)
        val pinfo2 = CarPolygonInfo()
        pinfo2.key = "APP01030_02"
        pinfo2.name = "曲折雲梯消防車"
        pinfo2.iconRes = R.drawable.app01030_02_o_90
        mlist.add(pinfo2)
        val pinfo3 = CarPolygonInfo()
        pinfo3.key = "APP01030_03"
        pinfo3.name = "化學消防車"
        pinfo3.iconRes = R.drawable.app01030_03_o_90
        mlist.add(pinfo3)
        val pinfo4 = CarPolygonInfo()
        pinfo4.key = "APP01030_04"
        pinfo4.name = "水箱消防車"
        pinfo4.iconRes = R.drawable.app01030_04_o_90
        mlist.add(pinfo4)
        val pinfo5 = CarPolygonInfo()
        pinfo5.key = "APP01030_05"
        pinfo5.name = "水庫消防車"
        pinfo5.iconRes = R.drawable.app01030_05_o_90
        mlist.add(pinfo5)

        val pinfo6 = CarPolygonInfo()
        pinfo6.key = "APP01030_11"
        pinfo6.name = "救助器材車"
        pinfo6.iconRes = R.drawable.app01030_11_o_90
        mlist.add(pinfo6)

        val pinfo7 = CarPolygonInfo()
        pinfo7.key = "APP01030_18"
        pinfo7.name = "化學災害處理車"
        pinfo7.iconRes = R.drawable.app01030_18_o_90
        mlist.add(pinfo7)
        val pinfo8 = CarPolygonInfo()
        pinfo8.key = "APP01030_21"
        pinfo8.name = "一般型救護車"
        pinfo8.iconRes = R.drawable.app01030_21_o_90
        mlist.add(pinfo8)
        val pinfo9 = CarPolygonInfo()
        pinfo9.key = "APP01030_22"
        pinfo9.name = "加長型救護車"
        pinfo9.iconRes = R.drawable.app01030_22_o_90
        mlist.add(pinfo9)
        val pinfo10 = CarPolygonInfo()
        pinfo10.key = "APP01030_OTHER"
        pinfo10.name = "其他車輛"
        pinfo10.iconRes = R.drawable.app01030_other_o_90
        mlist.add(pinfo10)
        return mlist
    }
    /**
     * Builds eleven map-symbol entries: seven fixed facility types, then SURFACE1–SURFACE4, whose
     * display names come from `specArr`. All four surfaces share the `surface1` icon.
     */
    @JvmStatic
    fun buildAssemblyAreaList(specArr: ArrayList<String>): ArrayList<CarPolygonInfo> {
        var pliList: ArrayList<String> = specArr
        // A list with fewer than four names is replaced entirely by four default group names. A
        // list with four or more names is used as is, and only its first four entries are read.
        // For example, three names give all four defaults, and six names use names 0–3.
        if (specArr.size < 4) {
            pliList = ArrayList<String>()
            pliList.add("第一分群")
            pliList.add("第二分群")
            pliList.add("第三分群")
            pliList.add("第四分群")
        }

        // The list order fixes the order of entries: rally point, forward command post, check-in,
        // gathering station, command station, ambulance station, supplies, then the four surfaces.
        val mlist = ArrayList<CarPolygonInfo>()
        val ainfo0 = CarPolygonInfo()
        ainfo0.key = "ASSEMBLY_AREAS"
        ainfo0.name = "戰力集結處"
        ainfo0.iconRes = R.drawable.assembly_areas
        mlist.add(ainfo0)
        val ainfo5 = CarPolygonInfo()
        ainfo5.key = "GO_CDS"
        ainfo5.name = "前進指揮所"
        ainfo5.iconRes = R.drawable.icon1
        mlist.add(ainfo5)
        val ainfo1 = CarPolygonInfo()
        ainfo1.key = "CHECKIN_AREA"
        ainfo1.name = "報到區"
        ainfo1.iconRes = R.drawable.p3_icon1
        mlist.add(ainfo1)
        val ainfo2 = CarPolygonInfo()
        ainfo2.key = "GARHER_AREA"
        ainfo2.name = "集結站"
        ainfo2.iconRes = R.drawable.favicon
        mlist.add(ainfo2)
        val ainfo3 = CarPolygonInfo()
        ainfo3.key = "COMMAND_POST"
        ainfo3.name = "指揮站"
        ainfo3.iconRes = R.drawable.command_post
        mlist.add(ainfo3)
        val ainfo6 = CarPolygonInfo()
        ainfo6.key = "AMBULANCE_STATION"
        ainfo6.name = "臨時救護站"
        ainfo6.iconRes = R.drawable.ambulance_station
        mlist.add(ainfo6)
        val ainfo4 = CarPolygonInfo()
        ainfo4.key = "MATERIALS"
        ainfo4.name = "物資集中站"
        ainfo4.iconRes = R.drawable.materials
        mlist.add(ainfo4)
        val ainfo21 = CarPolygonInfo()
        ainfo21.key = "SURFACE1"
        ainfo21.name = pliList[0]
        ainfo21.iconRes = R.drawable.surface1
        mlist.add(ainfo21)
        val ainfo22 = CarPolygonInfo()
        ainfo22.key = "SURFACE2"
        ainfo22.name = pliList[1]
        ainfo22.iconRes = R.drawable.surface1
        mlist.add(ainfo22)
        val ainfo23 = CarPolygonInfo()
        ainfo23.key = "SURFACE3"
        ainfo23.name = pliList[2]
        ainfo23.iconRes = R.drawable.surface1
        mlist.add(ainfo23)
        val ainfo24 = CarPolygonInfo()
        ainfo24.key = "SURFACE4"
        ainfo24.name = pliList[3]
        ainfo24.iconRes = R.drawable.surface1
        mlist.add(ainfo24)
        return mlist
    }

    /**
     * Resolves a font content provider from the request in `d` and verifies that the provider
     * package's signing certificates equal one accepted certificate set. It then queries the
     * provider for font rows. If no set matches, it returns status 1 with no fonts. Otherwise it
     * returns status 0 with an array of `FontInfo` built from the cursor. A missing provider or a
     * package mismatch throws `NameNotFoundException` before any query runs.
     */
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun queryFontProvider(context: Context, d: ActionDispatcher): MultiModeHandler {
        val packageManager = context.packageManager
        val resources = context.resources

        // Request fields used from `d`: `slot1` is the provider authority, `slot2` the expected
        // package name, `slot3` an optional list of certificate sets, and `slot4` the query
        // string. A wrong type in any slot fails with `ClassCastException` at its cast.
        val authority = d.slot1 as String
        val providerPkgName = d.slot2 as String

        // Flag 0 means that an unresolvable authority returns null rather than throwing, which the
        // next check turns into `NameNotFoundException`.
        var providerInfo: ProviderInfo? = packageManager.resolveContentProvider(authority, 0)
        if (providerInfo == null) {
            throw PackageManager.NameNotFoundException("No package found for authority: " + authority)
        }
        // This check rejects a provider whose authority resolves but whose package differs from
        // the one the request expects.
        if (providerInfo.packageName != providerPkgName) {
            throw PackageManager.NameNotFoundException(
                "Found content provider " + authority + ", but package was not " + providerPkgName)
        }
        // `GET_SIGNATURES` makes `packageInfo.signatures` populated. Each signature is copied out
        // as raw bytes so it can be compared with `Arrays.equals`.
        val packageInfo = packageManager.getPackageInfo(
            providerInfo.packageName, PackageManager.GET_SIGNATURES)
        val signatures = ArrayList<ByteArray>()
        for (signature: Signature in packageInfo.signatures!!) {
            signatures.add(signature.toByteArray())
        }
        Collections.sort(signatures, COMPARATOR)

        // d.slot3 (the certificates), when present, replaces the certificate sets loaded from resources. Each
        // element must be a Collection of ByteArray or the cast below throws ClassCastException.
        val providerVerifier = d.slot3 as List<*>?
        val providerSignatures: List<*> = providerVerifier ?: androidx.core.content.res.FontResourcesParserCompat.readCerts(resources, 0)

        // Look for a certificate set equal to the provider's signatures
        var i = 0
        // Labeled linear search over the certificate sets. Breaking out with `break@search` leaves
        // `providerInfo` non-null to mean "matched". Running off the end sets it to null. For
        // example, signatures [B, A] sort to [A, B] and match a set listed as [B, A], but not [A]
        // or [A, B, C], because the sizes differ.
        search@ while (true) {
            if (i >= providerSignatures.size) {
                providerInfo = null
                break
            }
            @Suppress("UNCHECKED_CAST")
            val providerSignatureList = ArrayList<ByteArray>(providerSignatures[i] as Collection<ByteArray>)
            Collections.sort(providerSignatureList, COMPARATOR)
            // Sizes are compared first, so the inner loop indexes both lists only up to
            // `signatures.size`, and a set with extra or fewer certificates is skipped.
            if (signatures.size == providerSignatureList.size) {
                var j = 0
                while (true) {
                    if (j >= signatures.size) {
                        // Every position compared equal, so this certificate set matches. Leaving
                        // the outer loop here, without going through the code after the search,
                        // keeps `providerInfo`.
                        break@search
                    }
                    if (!Arrays.equals(signatures[j], providerSignatureList[j])) {
                        break
                    }
                    j++
                }
            }
            i++
        }

        // Status 1 with a null array reports that no certificate set matched; no query is sent in
        // that case.
        if (providerInfo == null) {
            return MultiModeHandler(1, null, 13)
        }
        val authorityString = providerInfo.authority

        var families = ArrayList<androidx.core.provider.FontsContractCompat.FontInfo>()
        val baseUri = Uri.Builder().scheme("content").authority(authorityString).build()
        val fileBaseUri = Uri.Builder()
            .scheme("content")
            .authority(authorityString)
            .appendPath("file")
            .build()

        // Both API ranges use TaskDispatcher, whose client query and release work on every level. It is
        // closed in the finally block.
        val querier: ProviderQuery = if (Build.VERSION.SDK_INT < 24) {
            TaskDispatcher(context, baseUri)
        } else {
            TaskDispatcher(context, baseUri)
        }
        var cursor: Cursor? = null
        try {
            // d.slot4 (the query) is the only selection argument. A null or empty cursor still gives status
            // 0, with an empty array.
            cursor = querier.queryProvider(
                baseUri,
                arrayOf("_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight",
                    "font_italic", "result_code"),
                arrayOf(d.slot4 as String))

            // A null cursor or zero rows leaves `families` as the empty list created above.
            if (cursor != null && cursor.count > 0) {

                // Each optional column index is looked up once. A value of -1 (column absent)
                // selects the default used in the loop: result code 0, TTC index 0, weight 400,
                // not italic.
                val resultCodeColumnIndex = cursor.getColumnIndex("result_code")

                families = ArrayList()

                val idColumnIndex = cursor.getColumnIndex("_id")
                val fileIdColumnIndex = cursor.getColumnIndex("file_id")
                val ttcIndexColumnIndex = cursor.getColumnIndex("font_ttc_index")
                val weightColumnIndex = cursor.getColumnIndex("font_weight")
                val italicColumnIndex = cursor.getColumnIndex("font_italic")

                while (cursor.moveToNext()) {
                    val resultCode = if (resultCodeColumnIndex != -1)
                        cursor.getInt(resultCodeColumnIndex)
                    else
                        0
                    val ttcIndex = if (ttcIndexColumnIndex != -1)
                        cursor.getInt(ttcIndexColumnIndex)
                    else
                        0

                    val uri: Uri
                    // `file_id` takes priority whenever that column exists. The `_id` column is
                    // read only when `file_id` is absent, and a missing `_id` column in that case
                    // would make `getLong(-1)` fail.
                    if (fileIdColumnIndex == -1) {
                        val id = cursor.getLong(idColumnIndex)
                        uri = ContentUris.withAppendedId(baseUri, id)
                    } else {
                        val fileId = cursor.getLong(fileIdColumnIndex)
                        uri = ContentUris.withAppendedId(fileBaseUri, fileId)
                    }

                    val weight = if (weightColumnIndex != -1)
                        cursor.getInt(weightColumnIndex)
                    else
                        400
                    // Italic is true only when the column exists and holds exactly 1; any other
                    // number, including 2, counts as upright.
                    val italic = (italicColumnIndex != -1
                            && cursor.getInt(italicColumnIndex) == 1)
                    families.add(androidx.core.provider.FontsContractCompat.FontInfo(uri, ttcIndex, weight, italic, resultCode))
                }
            }
        } finally {
            // The finally block releases the cursor and the querier whether the query succeeds or
            // throws. The cursor is closed first, while its client is still open.
            cursor?.close()
            querier.close()
        }
        val families2 = families.toTypedArray()

        // Status 0 is returned even when the array is empty, so callers must check the length to
        // tell "no fonts" from "matched with results".
        return MultiModeHandler(0, families2, 13)
    }

    /**
     * Converts an L* value to a gray ARGB color.
     */
    @JvmStatic
    fun lstarToColor(l: Float): Int {
        // Handle extremes
        if (l < 1.0f) {
            return Color.BLACK
        }
        if (l > 99.0f) {
            return Color.WHITE
        }

        // Inverts the CIE L* formula. For L = 50, fy = 66/116 ≈ 0.5690, and its cube ≈ 0.1842 is
        // the relative luminance.
        val fy = (l + 16.0f) / 116.0f

        // Above L = 8 the cubic branch applies. At or below it, the linear segment L / κ is used,
        // with κ ≈ 903.3. Example: L = 5 gives yr ≈ 0.00554.
        val yr = if (l > 8.0f) fy * fy * fy else l / 903.2963f

        val cube = fy * fy * fy
        // For X and Z, the branch is chosen by whether fy³ exceeds ε ≈ 0.008856, the cube of the
        // same cutoff. This agrees with the L > 8 test on Y, so all three ratios come out equal.
        val aboveEpsilon = cube > 0.008856452f

        // `fy * 116 - 16` recovers L, so the linear branch equals L / κ, the same value as `yr`.
        // Equal ratios for X, Y and Z give a neutral gray.
        val xr = if (aboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
        val zr = if (!aboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cube

        // Scaling by the D65 white gives absolute XYZ on a 0..100 scale. L = 50 gives about (17.5,
        // 18.42, 20.06).
        val x = xr * whitePointD65[0]
        val y = yr * whitePointD65[1]
        val z = zr * whitePointD65[2]

        // The conversion of the gray XYZ into an opaque ARGB integer is delegated to
        // `ColorSpaceUtils.xyzToArgb`.
        return ColorSpaceUtils.xyzToArgb(x, y, z)
    }

    /**
     * Linearizes an sRGB component and scales it to 0..100.
     */
    @JvmStatic
    fun gammaDecode(component: Int): Float {
        // The component is read as 0..255 and normalized to 0..1, with no clamping, so values
        // outside that range give outputs outside 0..100.
        val c = component / 255.0f
        // sRGB decoding curve: a linear segment at or below 0.04045, and a 2.4 power curve above
        // it. Example: 10 → 0.0392 → 0.0392 / 12.92 ≈ 0.0030 → 0.30. 255 → 1.0 → 100.0. The
        // exponent literal is the float 2.4 widened to a double.
        val c_gamma = if (c <= 0.04045f) c / 12.92f else Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        return c_gamma * 100.0f
    }

    /**
     * Moves the WorkManager database files from the databases directory to the no-backup directory.
     */
    @JvmStatic
    fun migrateWorkDatabase(context: Context) {
        val oldDb = context.getDatabasePath("androidx.work.workdb")
        // Nothing happens unless the old database file is still under the databases directory, so
        // calling this again after a successful move does nothing.
        if (oldDb.exists()) {
            WorkManagerHelper.getInstance()
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            val noBackupFilesDir = context.noBackupFilesDir
            val suffixes = WorkDatabaseFiles.databaseExtraFiles
            val capacity = MapFactory.mapCapacity(suffixes.size)
            // The map starts with room for at least 16 entries. `LinkedHashMap` keeps insertion
            // order, so the suffixed companion files come first in the rename loop.
            val paths: MutableMap<File, File> = LinkedHashMap(if (capacity < 16) 16 else capacity)
            for (suffix in suffixes) {
                paths[File(databasePath.path + suffix)] = File(noBackupFilesDir.path + suffix)
            }
            val map: Map<File, File>
            // With no extra suffixes, the map holds only the main database entry. Otherwise the
            // main entry is appended after the companion files, so it is renamed last.
            if (paths.isEmpty()) {
                map = Collections.singletonMap(databasePath, noBackupFilesDir)
            } else {
                val allPaths = LinkedHashMap(paths)
                allPaths[databasePath] = noBackupFilesDir
                map = allPaths
            }
            // Only sources that still exist are renamed. A destination that already exists is not
            // removed first, and `renameTo` may fail in that case. A failed rename does not stop
            // the loop or throw.
            for ((key, value) in map.entries) {
                if (key.exists()) {
                    if (value.exists()) {
                        WorkManagerHelper.getInstance()
                        value.toString()
                    }
                    val renameSucceeded = key.renameTo(value)
                    if (renameSucceeded) {
                        key.toString()
                        value.toString()
                    } else {
                        key.toString()
                        value.toString()
                    }
                    WorkManagerHelper.getInstance()
                }
            }
        }
    }

    /**
     * Performs an operation in a transaction.
     */
    @JvmStatic
    suspend fun performInTransactionSuspend(
        db: DatabaseHandle,
        isExclusive: Boolean,
        inTransaction: Boolean,
        block: suspend (Any?) -> Any?
    ): Any? {
        // Shortcut for compatibility mode when the handle is open and a transaction is already
        // active: the connection is used in the caller's current coroutine context, without
        // switching contexts.
        if (db.inCompatibilityMode() && db.isOpenInternal && db.inTransaction()) {
            return db.useConnection(isExclusive) { connection ->
                block(connection)
            }
        }
        // Otherwise the block runs inside the context that `getTransactionContext` picks, which
        // carries the dispatcher and any transaction element, so `useConnection` sees them.
        val transactionContext = getTransactionContext(db, inTransaction)
        return withContext(transactionContext) {
            db.useConnection(isExclusive) { connection ->
                block(connection)
            }
        }
    }

    /**
     * Performs an operation in a transaction, blocking the calling thread.
     */
    @JvmStatic
    fun performInTransaction(
        db: DatabaseHandle,
        isExclusive: Boolean,
        inTransaction: Boolean,
        block: suspend (Any?) -> Any?): Any? {
        // Both assertions run before any blocking. This method must not be called on the main
        // thread or from inside a suspending transaction, where blocking the thread could stall
        // the code that holds the connection.
        db.assertNotMainThread()
        db.assertNotSuspendingTransaction()
        // A per-thread transaction context, if one was stored for this thread, is carried into the
        // blocking call. Without one, `EmptyCoroutineContext` adds nothing.
        val transactionElement = db.suspendingTransactionContext.get() as CoroutineContext?
        val newTransactionElement = transactionElement ?: EmptyCoroutineContext
        // `BlockingCalls.runBlockingTask` blocks the calling thread until the suspending path
        // finishes and returns its result, or rethrows its failure.
        return BlockingCalls.runBlockingTask {
            withContext(newTransactionElement) {
                performInTransactionSuspend(db, isExclusive, inTransaction, block)
            }
        }
    }

    /**
     * Never returns null. A null list becomes a single-color transparent list, and a non-null list
     * is returned unchanged on every API level.
     */
    @JvmStatic
    fun fixColorStateList(colors: ColorStateList?): ColorStateList {
        if (colors != null) {
            if (Build.VERSION.SDK_INT <= 27) {
                if (Color.alpha(colors.defaultColor) == 0) {
                    Color.alpha(
                        colors.getColorForState(
                            ENABLED_PRESSED_STATE,
                            Color.TRANSPARENT
                        )
                    )
                }
            }
            return colors
        } else {
            return ColorStateList.valueOf(Color.TRANSPARENT)
        }
    }
    /**
     * Picks the coroutine context for database work. In `a + b` the elements of `b` replace
     * same-keyed elements of `a`, so a transaction element found in the caller's context overrides
     * what `queryContext` carries under the same key.
     */
    @JvmStatic
    suspend fun getTransactionContext(
        db: DatabaseHandle,
        inTransaction: Boolean): CoroutineContext {
        // This reads the inner context stored under `ContextElement2.KEY` in the current
        // coroutine. It is null when the caller is not already inside such a transaction.
        val transactionElement = coroutineContext[ContextElement2.KEY]?.inner
        return if (db.inCompatibilityMode()) {
            if (transactionElement != null) {
                // In compatibility mode, an existing transaction element is kept on top of
                // `queryContext`, so nested work continues in the same transaction.
                db.queryContext + transactionElement
            } else {
                // In compatibility mode with no transaction in progress, a transaction request
                // uses `transactionContext`, and a plain query uses `queryContext`.
                if (inTransaction) {
                    db.transactionContext
                } else {
                    db.queryContext
                }
            }
        } else {
            // Outside compatibility mode, `inTransaction` is not consulted. The result is always
            // `queryContext`, with the caller's transaction element added when present.
            db.queryContext + (transactionElement ?: EmptyCoroutineContext)
        }
    }

    @JvmStatic
    fun createDatabaseBuilder(context: Context, klass: Class<*>, name: String?): DatabaseBuilder? {
        // Null, blank and the literal ":memory:" are each rejected through ErrorReporter; only
        // other names produce a DatabaseBuilder.
        if (name != null && !name.isBlank()) {
            if (name != ":memory:") {
                return DatabaseBuilder(context, klass, name)
            }
            ErrorReporter.reportIllegalArgument("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            return null
        }
        ErrorReporter.reportIllegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        return null
    }

    /**
     * Removes every trigger whose name starts with `room_fts_content_sync_` and leaves all other
     * triggers in place.
     */
    @JvmStatic
    fun dropFtsSyncTriggers(connection: EncoderHost) {
        // All trigger names are collected and the statement is closed by `use` before any DROP
        // runs, so schema changes never happen while the `sqlite_master` query is still stepping.
        val existingTriggers = buildList(10) {
            connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
                while (statement.step()) {
                    add(statement.getText(0))
                }
            }
        }

        // `IF EXISTS` means a trigger that disappears between collection and drop does not cause
        // an error.
        existingTriggers.forEach { trigger ->
            if (trigger.startsWith("room_fts_content_sync_")) {
                SqlStatements.execute("DROP TRIGGER IF EXISTS $trigger", connection)
            }
        }
    }

    /**
     * Walks a path of values between two integer keys in `container.migrations`. Each key maps to
     * a `TreeMap` of target key to value. Each step jumps as far toward `toKey` as one entry
     * allows without passing it. The result is null when some step has no usable entry, and empty
     * when the keys are equal.
     */
    @JvmStatic
    fun collectValuesBetween(
        container: MigrationTable,
        fromKey: Int,
        toKey: Int
    ): List<Any>? {
        // Equal keys need no steps, so the result is an empty list, which is different from the
        // null "no path" result.
        if (fromKey == toKey) return emptyList()
        val ascending = toKey > fromKey
        val values = ArrayList<Any>()
        var compareKey = fromKey
        while (if (ascending) compareKey < toKey else compareKey > toKey) {
            val migrations = container.migrations
            val targetNodes: kotlin.Pair<TreeMap<Int, Any>, Iterable<Int>>?
            if (ascending) {
                @Suppress("UNCHECKED_CAST")
                val map = migrations[compareKey] as TreeMap<Int, Any>?
                targetNodes = if (map != null) kotlin.Pair(map, map.descendingKeySet()) else null
            } else {
                // Descending walks scan targets from the smallest key up, so the first acceptable
                // one is the lowest target that is still at least `toKey`.
                @Suppress("UNCHECKED_CAST")
                val map = migrations[compareKey] as TreeMap<Int, Any>?
                targetNodes = if (map != null) kotlin.Pair(map, map.keys) else null
            }
            if (targetNodes == null) {
                return null
            }
            val targets = targetNodes.first
            val keys = targetNodes.second.iterator()

            var advancedCompareKey = false
            while (keys.hasNext()) {
                val key = keys.next()
                // Ascending accepts keys in (compareKey, toKey]; descending accepts keys in
                // [toKey, compareKey). Example, 1 → 4 with migrations[1] = {2: A, 3: B, 5: C} and
                // migrations[3] = {4: D}: 5 is skipped, B is taken at 3, then D at 4, giving [B,
                // D].
                if (if (ascending) compareKey + 1 > key || key > toKey
                    else toKey > key || key >= compareKey
                ) {
                    continue
                }
                // The value's key was just read from the same map, so `!!` holds unless the map
                // stores a null value under that key.
                values.add(targets[key]!!)
                compareKey = key
                advancedCompareKey = true
                break
            }

            // A source map whose keys all fall outside the accepted range leaves no way forward,
            // so the whole walk returns null rather than a partial list.
            if (!advancedCompareKey) {
                return null
            }
        }
        return values
    }

    /**
     * When the executor is a `DispatchingExecutor`, its existing dispatcher is returned, so
     * wrapping and unwrapping round-trips. Any other executor gets a new `ExecutorDispatcher`
     * wrapper on each call.
     */
    @JvmStatic
    fun Executor.asCoroutineDispatcher(): BaseLifecycle =
        (this as? DispatchingExecutor)?.dispatcher ?: ExecutorDispatcher(this)

    /**
     * Formats a "yyyyMMddHHmm..." value as "yyyy/MM/dd HH:mm".
     */
    @JvmStatic
    fun formatDateTime(value: String?): String {
        if (value == null) {
            return ""
        }
        var result: String = value
        // Strings shorter than 14 characters are returned unchanged. Longer ones keep only
        // characters 0–11 and drop the rest. Example: "ABCDEFGHIJKLMN" → "ABCD/EF/GH IJ:KL".
        if (result.length >= 14) {
            val year = result.substring(0, 4)
            val month = result.substring(4, 6)
            val day = result.substring(6, 8)
            val hour = result.substring(8, 10)
            val minute = result.substring(10, 12)
            result = year + "/" + month + "/" + day + " " + hour + ":" + minute
        }
        return result
    }

    /**
     * Scales a bitmap drawable to a square marker icon whose size depends on map zoom. The aspect
     * ratio is not preserved.
     */
    @JvmStatic
    fun scaleIcon(zoom: Float, context: Context, drawable: Drawable?): Bitmap {
        // Zoom above 18 gives 35 dp, and anything else 25 dp. `applyDimension` multiplies by
        // screen density, so at density 2.0 a zoom of 15 gives 50 px. `toInt` truncates fractional
        // pixels.
        val applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (zoom > 18.0f) 35.0f else 25.0f,
            context.resources.displayMetrics)
        // The drawable must be a `BitmapDrawable`. Null or any other drawable type fails this
        // cast, and `buildCaseMarker` catches that failure while the other callers do not.
        val bitmap = (drawable as BitmapDrawable).bitmap
        val size = applyDimension.toInt()
        return Bitmap.createScaledBitmap(bitmap, size, size, false)
    }

    /**
     * Composes a car icon over a status-colored circular background from `car_marker_layout`. It
     * renders the view to a bitmap at its natural size, then scales it to the same zoom-dependent
     * square as `scaleIcon`.
     */
    @JvmStatic
    fun buildCarMarkerBitmap(drawable: Drawable?, zoom: Float, context: Context, status: String, activity: Activity): Bitmap {
        val applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (zoom > 18.0f) 35.0f else 25.0f,
            context.resources.displayMetrics)
        val view = activity.layoutInflater.inflate(R.layout.car_marker_layout, null)
        val backView = view.findViewById<ImageView>(R.id.ivBack)!!
        view.findViewById<ImageView>(R.id.ivcar)!!.setImageDrawable(drawable)
        // Mode 0 is `UNSPECIFIED`, so the view measures to its content size. The layout pass is
        // needed before `draw`, or the view would render with zero bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The first status keyword found wins, in the order shown. A status containing none of the
        // six keywords keeps the background defined in the layout.
        if (status.contains("出動")) {
            backView.setImageResource(R.drawable.btn_circle_non_a)
        } else if (status.contains("到達")) {
            backView.setImageResource(R.drawable.btn_circle_non_b)
        } else if (status.contains("離開")) {
            backView.setImageResource(R.drawable.btn_circle_non_c)
        } else if (status.contains("到院")) {
            backView.setImageResource(R.drawable.btn_circle_non_e)
        } else if (status.contains("離院")) {
            backView.setImageResource(R.drawable.btn_circle_non_f)
        } else if (status.contains("返隊")) {
            backView.setImageResource(R.drawable.btn_circle_non_g)
        }
        // ARGB_8888 keeps the transparent areas around the circle when the marker is drawn on the
        // map.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val size = applyDimension.toInt()
        return Bitmap.createScaledBitmap(bitmap, size, size, false)
    }

    /**
     * Builds a case marker from `CaseInfo`. Any exception — a `kind` without a space, or
     * non-numeric coordinates — yields an empty `MarkerOptions` with no position.
     */
    @JvmStatic
    fun buildCaseMarker(caseInfo: CaseInfo, context: Context, zoom: Float): MarkerOptions {
        try {
            // `kind` must hold at least two space-separated parts. The first part picks the icon,
            // and the second part is only copied into the snippet.
            val typeParts = caseInfo.kind.split(" ").toTypedArray()
            val description = caseInfo.description
            val latitude = caseInfo.latitude
            val longitude = caseInfo.longitude
            val caseNumber = caseInfo.caseNo
            val reportTime = caseInfo.time
            val address = caseInfo.address
            val type = typeParts[0]
            val subType = typeParts[1]
            val remark = caseInfo.remark
            val location = caseInfo.latitude + "," + caseInfo.longitude
            val options = MarkerOptions()
            options.position(LatLng(latitude.toDouble(), longitude.toDouble()))
            // The title is a fixed tag rather than case text, so every case marker carries the
            // same title and its details travel in the snippet.
            options.title("CaseInfoWindowAdapter")
            val icon: Int
            // Icon rules: 火災 uses the fire icon; 緊急救護 and 救護 use the ambulance icon; 檢舉案件 uses the
            // report icon; 災害搶救, 水災, 地震 and 颱風 use the disaster icon; 其他 and any unlisted type use
            // the other icon.
            if (type == "火災") {
                icon = R.drawable.case_fire
            } else if (type != "緊急救護" && type != "救護") {
                if (type != "其他") {
                    if (type == "檢舉案件") {
                        icon = R.drawable.case_report
                    } else if (type == "災害搶救" || type == "水災"
                        || type == "地震" || type == "颱風") {
                        icon = R.drawable.case_disaster
                    } else {
                        icon = R.drawable.case_other
                    }
                } else {
                    icon = R.drawable.case_other
                }
            } else {
                icon = R.drawable.case_ambulance
            }
            options.icon(qq1.u(scaleIcon(zoom, context, context.getDrawable(icon))))
            // Eight fields are joined with the separator "!@" in this order: case number, time,
            // address, type, subtype, description, remark, "lat,lng". A reader must split on the
            // same separator and use the same order, and any field containing "!@" would shift the
            // fields after it.
            options.snippet(caseNumber + "!@" + reportTime + "!@" + address + "!@" + type + "!@" + subType + "!@" + description + "!@" + remark + "!@" + location)
            return options
        } catch (e: Exception) {
            return MarkerOptions()
        }
    }

    @JvmStatic
    fun buildVehicleMarker(title: String, typeCode: String, status: String, longitude: String, latitude: String,
                           heading: String, context: Context, zoom: Float, activity: Activity): MarkerOptions {
        val options = MarkerOptions()
        options.position(LatLng(latitude.toDouble(), longitude.toDouble()))
        options.title(title)
        // Only type 22 and the fallback branch read the unit code, which decides whether active
        // vehicles use the `_o_` or the `_r_` icon set.
        val unitCode = COM02010101.getAppType()
        // An empty heading is treated as 270 degrees; any other text must be numeric.
        val angle = (if (heading == "") "270" else heading).toDouble()
        if (typeCode == "01") {
            val returned = status == "已返隊"
            var icon = R.drawable.app01030_01_r_315
            if (!returned && status != "已離開") {
                // Each 45-degree sector from 0 to 315 picks its own icon. The final condition is
                // true for [270, 315), for negative angles and for values of 360 or more, all of
                // which get the 270 icon. Only [315, 360) keeps the default 315 icon.
                if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_01_r_0
                else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_01_r_45
                else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_01_r_90
                else if (angle >= 135.0 && angle < 180.0) icon = R.drawable.app01030_01_r_135
                else if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_01_r_180
                else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_01_r_225
                else if (angle >= 270.0 && angle < 315.0 || !(angle >= 315.0) || !(angle < 360.0)) icon = R.drawable.app01030_01_r_270
                // Active vehicles show the live status in brackets, for example 直線雲梯消防車[出動].
                options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
                options.snippet("直線雲梯消防車[" + status + "]")
                return options
            }
            // Heading-back vehicles use the same heading-to-icon rules as active ones. Only the
            // snippet differs, using the fixed label 返隊中 for both 已返隊 and 已離開.
            if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_01_r_0
            else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_01_r_45
            else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_01_r_90
            else if (angle >= 135.0 && angle < 180.0) icon = R.drawable.app01030_01_r_135
            else if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_01_r_180
            else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_01_r_225
            else if (angle >= 270.0 && angle < 315.0 || !(angle >= 315.0) || !(angle < 360.0)) icon = R.drawable.app01030_01_r_270
            options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
            options.snippet("直線雲梯消防車[返隊中]")
            return options
        }
        // Types 02 through 05 repeat the type 01 structure exactly, changing only the icon prefix
        // and the vehicle name in the snippet.
        if (typeCode == "02") {
            val returned = status == "已返隊"
            var icon = R.drawable.app01030_02_r_315
            if (!returned && status != "已離開") {
                if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_02_r_0
                else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_02_r_45
                else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_02_r_90
                else if (angle >= 135.0 && angle < 180.0) icon = R.drawable.app01030_02_r_135
                else if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_02_r_180
                else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_02_r_225
                else if (angle >= 270.0 && angle < 315.0 || !(angle >= 315.0) || !(angle < 360.0)) icon = R.drawable.app01030_02_r_270
                options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
                options.snippet("曲折雲梯消防車[" + status + "]")
                return options
            }
            if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_02_r_0
            else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_02_r_45
            else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_02_r_90
            else if (angle >= 135.0 && angle < 180.0) icon = R.drawable.app01030_02_r_135
            else if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_02_r_180
            else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_02_r_225
            else if (angle >= 270.0 && angle < 315.0 || !(angle >= 315.0) || !(angle < 360.0)) icon = R.drawable.app01030_02_r_270
            options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
            options.snippet("曲折雲梯消防車[返隊中]")
            return options
        }
        if (typeCode == "03") {
            val returned = status == "已返隊"
            var icon = R.drawable.app01030_03_r_315
            if (!returned && status != "已離開") {
                if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_03_r_0
                else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_03_r_45
                else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_03_r_90
                else if (angle >= 135.0 && angle < 180.0) icon = R.drawable.app01030_03_r_135
                else if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_03_r_180
                else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_03_r_225
                else if (angle >= 270.0 && angle < 315.0 || !(angle >= 315.0) || !(angle < 360.0)) icon = R.drawable.app01030_03_r_270
                options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
                options.snippet("化學消防車[" + status + "]")
                return options
            }
            if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_03_r_0
            else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_03_r_45
            else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_03_r_90
            else if (angle >= 135.0 && angle < 180.0) icon = R.drawable.app01030_03_r_135
            else if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_03_r_180
            else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_03_r_225
            else if (angle >= 270.0 && angle < 315.0 || !(angle >= 315.0) || !(angle < 360.0)) icon = R.drawable.app01030_03_r_270
            options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
            options.snippet("化學消防車[返隊中]")
            return options
        }
        if (typeCode == "04") {
            val returned = status == "已返隊"
            var icon = R.drawable.app01030_04_r_315
            if (!returned && status != "已離開") {
                if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_04_r_0
                else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_04_r_45
                else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_04_r_90
                else if (angle >= 135.0 && angle < 180.0) icon = R.drawable.app01030_04_r_135
                else if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_04_r_180
                else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_04_r_225
                else if (angle >= 270.0 && angle < 315.0 || !(angle >= 315.0) || !(angle < 360.0)) icon = R.drawable.app01030_04_r_270
                options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
                options.snippet("水箱消防車[" + status + "]")
                return options
            }
            if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_04_r_0
            else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_04_r_45
            else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_04_r_90
            else if (angle >= 135.0 && angle < 180.0) icon = R.drawable.app01030_04_r_135
            else if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_04_r_180
            else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_04_r_225
            else if (angle >= 270.0 && angle < 315.0 || !(angle >= 315.0) || !(angle < 360.0)) icon = R.drawable.app01030_04_r_270
            options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
            options.snippet("水箱消防車[返隊中]")
            return options
        }
        if (typeCode == "05") {
            val returned = status == "已返隊"
            var icon = R.drawable.app01030_05_r_315
            if (!returned && status != "已離開") {
                if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_05_r_0
                else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_05_r_45
                else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_05_r_90
                else if (angle >= 135.0 && angle < 180.0) icon = R.drawable.app01030_05_r_135
                else if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_05_r_180
                else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_05_r_225
                else if (angle >= 270.0 && angle < 315.0 || !(angle >= 315.0) || !(angle < 360.0)) icon = R.drawable.app01030_05_r_270
                options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
                options.snippet("水庫消防車[" + status + "]")
                return options
            }
            if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_05_r_0
            else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_05_r_45
            else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_05_r_90
            else if (angle >= 135.0 && angle < 180.0) icon = R.drawable.app01030_05_r_135
            else if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_05_r_180
            else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_05_r_225
            else if (angle >= 270.0 && angle < 315.0 || !(angle >= 315.0) || !(angle < 360.0)) icon = R.drawable.app01030_05_r_270
            options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
            options.snippet("水庫消防車[返隊中]")
            return options
        }
        if (typeCode == "11") {
            val returned = status == "已返隊"
            // Type 11 starts from the 135 icon. [135, 180) keeps it. Inside the nested block,
            // negative angles and 360 or more fall to 270, and only [315, 360) reaches the final
            // 315 icon.
            var icon = R.drawable.app01030_11_r_135
            if (!returned && status != "已離開") {
                if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_11_r_0
                else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_11_r_45
                else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_11_r_90
                else if (!(angle >= 135.0) || !(angle < 180.0)) {
                    if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_11_r_180
                    else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_11_r_225
                    else if (angle >= 270.0 && angle < 315.0 || !(angle >= 315.0) || !(angle < 360.0)) icon = R.drawable.app01030_11_r_270
                    else icon = R.drawable.app01030_11_r_315
                }
                options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
                options.snippet("救助器材車[" + status + "]")
                return options
            }
            if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_11_r_0
            else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_11_r_45
            else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_11_r_90
            else if (!(angle >= 135.0) || !(angle < 180.0)) {
                if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_11_r_180
                else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_11_r_225
                else if (angle >= 270.0 && angle < 315.0 || !(angle >= 315.0) || !(angle < 360.0)) icon = R.drawable.app01030_11_r_270
                else icon = R.drawable.app01030_11_r_315
            }
            options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
            options.snippet("救助器材車[返隊中]")
            return options
        }
        if (typeCode == "18") {
            val returned = status == "已返隊"
            // Types 18, 21, 22 and the fallback start from the 270 icon. Their last condition
            // selects 315 only for [315, 360), so [270, 315), negative angles and 360 or more all
            // keep 270.
            var icon = R.drawable.app01030_18_r_270
            if (!returned && status != "已離開") {
                if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_18_r_0
                else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_18_r_45
                else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_18_r_90
                else if (angle >= 135.0 && angle < 180.0) icon = R.drawable.app01030_18_r_135
                else if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_18_r_180
                else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_18_r_225
                else if ((!(angle >= 270.0) || !(angle < 315.0)) && angle >= 315.0 && angle < 360.0) icon = R.drawable.app01030_18_r_315
                options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
                options.snippet("化學災害處理車[" + status + "]")
                return options
            }
            if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_18_r_0
            else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_18_r_45
            else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_18_r_90
            else if (angle >= 135.0 && angle < 180.0) icon = R.drawable.app01030_18_r_135
            else if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_18_r_180
            else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_18_r_225
            else if ((!(angle >= 270.0) || !(angle < 315.0)) && angle >= 315.0 && angle < 360.0) icon = R.drawable.app01030_18_r_315
            options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
            options.snippet("化學災害處理車[返隊中]")
            return options
        }
        if (typeCode == "21") {
            val returned = status == "已返隊"
            var icon = R.drawable.app01030_21_r_270
            if (!returned && status != "已離開") {
                if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_21_r_0
                else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_21_r_45
                else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_21_r_90
                else if (angle >= 135.0 && angle < 180.0) icon = R.drawable.app01030_21_r_135
                else if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_21_r_180
                else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_21_r_225
                else if ((!(angle >= 270.0) || !(angle < 315.0)) && angle >= 315.0 && angle < 360.0) icon = R.drawable.app01030_21_r_315
                options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
                options.snippet("一般型救護車[" + status + "]")
                return options
            }
            if (angle >= 0.0 && angle < 45.0) icon = R.drawable.app01030_21_r_0
            else if (angle >= 45.0 && angle < 90.0) icon = R.drawable.app01030_21_r_45
            else if (angle >= 90.0 && angle < 135.0) icon = R.drawable.app01030_21_r_90
            else if (angle >= 135.0 && angle < 180.0) icon = R.drawable.app01030_21_r_135
            else if (angle >= 180.0 && angle < 225.0) icon = R.drawable.app01030_21_r_180
            else if (angle >= 225.0 && angle < 270.0) icon = R.drawable.app01030_21_r_225
            else if ((!(angle >= 270.0) || !(angle < 315.0)) && angle >= 315.0 && angle < 360.0) icon = R.drawable.app01030_21_r_315
            options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(icon), zoom, context, status, activity)))
            options.snippet("一般型救護車[返隊中]")
            return options
        }
        // Type 22 chooses the icon set by unit code as well as status, and returns from inside the
        // unit-code checks. A unit code other than the three checked here leaves the options with
        // only a position and title, returned at the end.
        if (typeCode == "22") {
            val returned = status == "已返隊"
            var rIcon = R.drawable.app01030_22_r_270
            var oIcon = R.drawable.app01030_22_o_270
            if (!returned && status != "已離開") {
                // For tyfd, active vehicles use the `_o_` icons and a fixed 出勤中 label rather than
                // the live status.
                if (unitCode == "tyfd") {
                    if (angle >= 0.0 && angle < 45.0) oIcon = R.drawable.app01030_22_o_0
                    else if (angle >= 45.0 && angle < 90.0) oIcon = R.drawable.app01030_22_o_45
                    else if (angle >= 90.0 && angle < 135.0) oIcon = R.drawable.app01030_22_o_90
                    else if (angle >= 135.0 && angle < 180.0) oIcon = R.drawable.app01030_22_o_135
                    else if (angle >= 180.0 && angle < 225.0) oIcon = R.drawable.app01030_22_o_180
                    else if (angle >= 225.0 && angle < 270.0) oIcon = R.drawable.app01030_22_o_225
                    else if ((!(angle >= 270.0) || !(angle < 315.0)) && angle >= 315.0 && angle < 360.0) oIcon = R.drawable.app01030_22_o_315
                    options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(oIcon), zoom, context, status, activity)))
                    options.snippet("加長型救護車[出勤中]")
                    return options
                }
                // For ttfd and tpfd the icon sets are swapped: active vehicles use `_r_` icons
                // with the live status, and heading-back vehicles use `_o_` icons.
                if (unitCode == "ttfd" || unitCode == "tpfd") {
                    if (angle >= 0.0 && angle < 45.0) rIcon = R.drawable.app01030_22_r_0
                    else if (angle >= 45.0 && angle < 90.0) rIcon = R.drawable.app01030_22_r_45
                    else if (angle >= 90.0 && angle < 135.0) rIcon = R.drawable.app01030_22_r_90
                    else if (angle >= 135.0 && angle < 180.0) rIcon = R.drawable.app01030_22_r_135
                    else if (angle >= 180.0 && angle < 225.0) rIcon = R.drawable.app01030_22_r_180
                    else if (angle >= 225.0 && angle < 270.0) rIcon = R.drawable.app01030_22_r_225
                    else if ((!(angle >= 270.0) || !(angle < 315.0)) && angle >= 315.0 && angle < 360.0) rIcon = R.drawable.app01030_22_r_315
                    options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(rIcon), zoom, context, status, activity)))
                    options.snippet("加長型救護車[" + status + "]")
                    return options
                }
            } else {
                // For tyfd, heading-back vehicles use the `_r_` icons and the fixed 返隊中 label.
                if (unitCode == "tyfd") {
                    if (angle >= 0.0 && angle < 45.0) rIcon = R.drawable.app01030_22_r_0
                    else if (angle >= 45.0 && angle < 90.0) rIcon = R.drawable.app01030_22_r_45
                    else if (angle >= 90.0 && angle < 135.0) rIcon = R.drawable.app01030_22_r_90
                    else if (angle >= 135.0 && angle < 180.0) rIcon = R.drawable.app01030_22_r_135
                    else if (angle >= 180.0 && angle < 225.0) rIcon = R.drawable.app01030_22_r_180
                    else if (angle >= 225.0 && angle < 270.0) rIcon = R.drawable.app01030_22_r_225
                    else if ((!(angle >= 270.0) || !(angle < 315.0)) && angle >= 315.0 && angle < 360.0) rIcon = R.drawable.app01030_22_r_315
                    options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(rIcon), zoom, context, status, activity)))
                    options.snippet("加長型救護車[返隊中]")
                    return options
                }
                if (unitCode == "ttfd" || unitCode == "tpfd") {
                    if (angle >= 0.0 && angle < 45.0) oIcon = R.drawable.app01030_22_o_0
                    else if (angle >= 45.0 && angle < 90.0) oIcon = R.drawable.app01030_22_o_45
                    else if (angle >= 90.0 && angle < 135.0) oIcon = R.drawable.app01030_22_o_90
                    else if (angle >= 135.0 && angle < 180.0) oIcon = R.drawable.app01030_22_o_135
                    else if (angle >= 180.0 && angle < 225.0) oIcon = R.drawable.app01030_22_o_180
                    else if (angle >= 225.0 && angle < 270.0) oIcon = R.drawable.app01030_22_o_225
                    else if ((!(angle >= 270.0) || !(angle < 315.0)) && angle >= 315.0 && angle < 360.0) oIcon = R.drawable.app01030_22_o_315
                    options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(oIcon), zoom, context, status, activity)))
                    options.snippet("加長型救護車[" + status + "]")
                    return options
                }
            }
        } else {
            // The fallback covers every type code not handled above. It follows the same unit-code
            // rules as type 22, using the `other` icon set and the label 其他.
            val returned = status == "已返隊"
            var rIcon = R.drawable.app01030_other_r_270
            var oIcon = R.drawable.app01030_other_o_270
            if (!returned && status != "已離開") {
                if (unitCode == "tyfd") {
                    if (angle >= 0.0 && angle < 45.0) oIcon = R.drawable.app01030_other_o_0
                    else if (angle >= 45.0 && angle < 90.0) oIcon = R.drawable.app01030_other_o_45
                    else if (angle >= 90.0 && angle < 135.0) oIcon = R.drawable.app01030_other_o_90
                    else if (angle >= 135.0 && angle < 180.0) oIcon = R.drawable.app01030_other_o_135
                    else if (angle >= 180.0 && angle < 225.0) oIcon = R.drawable.app01030_other_o_180
                    else if (angle >= 225.0 && angle < 270.0) oIcon = R.drawable.app01030_other_o_225
                    else if ((!(angle >= 270.0) || !(angle < 315.0)) && angle >= 315.0 && angle < 360.0) oIcon = R.drawable.app01030_other_o_315
                    options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(oIcon), zoom, context, status, activity)))
                    options.snippet("其他[出勤中]")
                    return options
                }
                if (unitCode == "ttfd" || unitCode == "tpfd") {
                    if (angle >= 0.0 && angle < 45.0) rIcon = R.drawable.app01030_other_r_0
                    else if (angle >= 45.0 && angle < 90.0) rIcon = R.drawable.app01030_other_r_45
                    else if (angle >= 90.0 && angle < 135.0) rIcon = R.drawable.app01030_other_r_90
                    else if (angle >= 135.0 && angle < 180.0) rIcon = R.drawable.app01030_other_r_135
                    else if (angle >= 180.0 && angle < 225.0) rIcon = R.drawable.app01030_other_r_180
                    else if (angle >= 225.0 && angle < 270.0) rIcon = R.drawable.app01030_other_r_225
                    else if ((!(angle >= 270.0) || !(angle < 315.0)) && angle >= 315.0 && angle < 360.0) rIcon = R.drawable.app01030_other_r_315
                    options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(rIcon), zoom, context, status, activity)))
                    options.snippet("其他[" + status + "]")
                    return options
                }
            } else {
                if (unitCode == "tyfd") {
                    if (angle >= 0.0 && angle < 45.0) rIcon = R.drawable.app01030_other_r_0
                    else if (angle >= 45.0 && angle < 90.0) rIcon = R.drawable.app01030_other_r_45
                    else if (angle >= 90.0 && angle < 135.0) rIcon = R.drawable.app01030_other_r_90
                    else if (angle >= 135.0 && angle < 180.0) rIcon = R.drawable.app01030_other_r_135
                    else if (angle >= 180.0 && angle < 225.0) rIcon = R.drawable.app01030_other_r_180
                    else if (angle >= 225.0 && angle < 270.0) rIcon = R.drawable.app01030_other_r_225
                    else if ((!(angle >= 270.0) || !(angle < 315.0)) && angle >= 315.0 && angle < 360.0) rIcon = R.drawable.app01030_other_r_315
                    options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(rIcon), zoom, context, status, activity)))
                    options.snippet("其他[返隊中]")
                    return options
                }
                if (unitCode == "ttfd" || unitCode == "tpfd") {
                    if (angle >= 0.0 && angle < 45.0) oIcon = R.drawable.app01030_other_o_0
                    else if (angle >= 45.0 && angle < 90.0) oIcon = R.drawable.app01030_other_o_45
                    else if (angle >= 90.0 && angle < 135.0) oIcon = R.drawable.app01030_other_o_90
                    else if (angle >= 135.0 && angle < 180.0) oIcon = R.drawable.app01030_other_o_135
                    else if (angle >= 180.0 && angle < 225.0) oIcon = R.drawable.app01030_other_o_180
                    else if (angle >= 225.0 && angle < 270.0) oIcon = R.drawable.app01030_other_o_225
                    else if ((!(angle >= 270.0) || !(angle < 315.0)) && angle >= 315.0 && angle < 360.0) oIcon = R.drawable.app01030_other_o_315
                    options.icon(qq1.u(buildCarMarkerBitmap(context.getDrawable(oIcon), zoom, context, status, activity)))
                    options.snippet("其他[" + status + "]")
                    return options
                }
            }
        }
        // Reached only by type 22 or the fallback when the unit code is none of tyfd, ttfd or
        // tpfd. The marker then has no icon or snippet set, so the map library's default marker
        // appearance applies.
        return options
    }

    /**
     * Zoom 10 is below the 18 cutoff in `scaleIcon`, so volunteer icons are always drawn at 25 dp.
     * The snippet is passed through unchanged.
     */
    @JvmStatic
    fun buildVolunteerMarker(name: String, snippet: String, longitude: String, latitude: String,
                             activity: IFO02010101new): MarkerOptions {
        val options = MarkerOptions()
        options.position(LatLng(latitude.toDouble(), longitude.toDouble()))
        options.icon(qq1.u(scaleIcon(10.0f, activity, activity.getDrawable(R.drawable.app0103041_vo))))
        options.title("義消人-" + name)
        options.snippet(snippet)
        return options
    }

    /**
     * Same as `buildVolunteerMarker`, but with a 90-degree ambulance icon and a different title
     * prefix.
     */
    @JvmStatic
    fun buildSupportGroupMarker(name: String, snippet: String, longitude: String, latitude: String,
                                activity: IFO02010101new): MarkerOptions {
        val options = MarkerOptions()
        options.position(LatLng(latitude.toDouble(), longitude.toDouble()))
        options.icon(qq1.u(scaleIcon(10.0f, activity, activity.getDrawable(R.drawable.app01030_22_r_90))))
        options.title("支援團體-" + name)
        options.snippet(snippet)
        return options
    }

    /**
     * Relative luminance (0..100) of the L* = 50 gray.
     */
    @JvmStatic
    fun midGrayLuminance(): Float {
        // 0.5689655… is (50 + 16) / 116, the fy that `lstarToColor` computes for L* = 50. Its cube
        // times 100 is about 18.42, the same Y that `lstarToColor(50f)` produces.
        return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
    }

    /**
     * Maps indexes 0–4 to codes 1–5. Any other index, including negatives, gives 0.
     */
    @JvmStatic
    fun indexToCode(index: Int): Int {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return 0
                        }
                        return 5
                    }
                    return 4
                }
                return 3
            }
            return 2
        }
        return 1
    }

    /**
     * Sorts each key into exactly one of two maps by its repeating flag. Each registry gets the
     * shared `TRANSACTION_LOCK`.
     */
    @JvmStatic
    fun buildKeyRegistry(keys: Set<*>): KeyRegistry? {
        val registry = KeyRegistry()
        registry.lock = TRANSACTION_LOCK
        for (element in keys) {
            // Every element must be a `RegistryKey`; any other type, including null, fails this
            // cast before the null check is reached.
            val key = element as RegistryKey
            Checks.notNull(key, "key")
            val repeating = key.isRepeating
            val repeatingKeys = registry.repeatingKeys
            val singleKeys = registry.singleKeys
            // When a key appears twice, the later occurrence wins: it is removed from the other
            // map before being stored, so no key ends up in both.
            if (repeating) {
                if (repeating) {
                    singleKeys.remove(key)
                    repeatingKeys.put(key, KeyRegistry.REPEATING_VALUE)
                    continue
                }
                ErrorReporter.reportIllegalArgument("key must be repeating")
                return null
            }
            // Non-repeating keys are removed from the repeating map and stored with
            // `SINGLE_VALUE`.
            repeatingKeys.remove(key)
            singleKeys.put(key, KeyRegistry.SINGLE_VALUE)
        }
        return registry
    }

    /**
     * Suspends until the future completes and returns its value.
     */
    @JvmStatic
    suspend fun awaitFuture(future: ListenableFuture<*>): Any? {
        // A future that has already completed is read at once without suspending. If it failed,
        // the `ExecutionException` wrapper is unwrapped so the caller sees the original cause.
        try {
            if (future.isDone) {
                return FutureResults.getDone(future)
            }
        } catch (e: ExecutionException) {
            throw e.cause!!
        }
        // For a pending future, the coroutine suspends until the listener runs. The listener uses
        // an inline executor, so it runs on whichever thread completes the future.
        return suspendCancellableCoroutine { continuation ->
            future.addListener(ContinuationRunnable(future, continuation, 1), InlineExecutor.INSTANCE)
            // `FutureCanceller` is registered to run when the coroutine is cancelled, so
            // cancelling the waiting coroutine also reaches the future.
            continuation.invokeOnCancellation(FutureCanceller(1, future))
        }
    }

    /**
     * Returns quietly when the expression holds. Otherwise the message goes to
     * `ErrorReporter.reportIllegalArgument`. The argument order is message first, unlike
     * `checkArgumentFormat`.
     */
    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) {
        if (expression) {
            return
        }
        ErrorReporter.reportIllegalArgument(message)
    }

    /**
     * Reports a state failure through `ErrorReporter.report()` with no message when the expression
     * is false.
     */
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (expression) {
            return
        }
        ErrorReporter.report()
    }

    /**
     * The template is formatted only on failure, so passing arguments costs nothing on the success
     * path. `String.format` uses the default locale.
     */
    @JvmStatic
    fun checkArgumentFormat(expression: Boolean, template: String, vararg args: Any?) {
        if (!expression) {
            throw IllegalArgumentException(String.format(template, *args))
        }
    }

    /**
     * Throws `IllegalStateException` unless the caller runs on the handler's looper thread. A
     * thread with no looper always fails, and is named "null current looper" in the message.
     */
    @JvmStatic
    fun checkHandlerThread(handler: Handler) {
        val looper = Looper.myLooper()
        if (looper != handler.looper) {
            val name: String
            if (looper != null) {
                name = looper.thread.name
            } else {
                name = "null current looper"
            }
            val handlerThreadName = handler.looper.thread.name
            val length = handlerThreadName.toString().length
            // The capacity is sized to the final message: the two fixed phrases are 18 and 17
            // characters (35 in total), plus 1 for the final period. For example, with thread
            // names "worker" and "main", the message is "Must be called on worker thread, but got
            // main.".
            val capacity = name.length + (length + 35) + 1
            val builder = StringBuilder(capacity)
            builder.append("Must be called on ").append(handlerThreadName).append(" thread, but got ").append(name)
            val message = builder.append(".").toString()
            throw IllegalStateException(message)
        }
    }

    /**
     * `TextUtils.isEmpty` treats both null and "" as empty. A string of spaces is not empty and
     * passes.
     */
    @JvmStatic
    fun checkNotEmpty(value: String?) {
        if (!TextUtils.isEmpty(value)) {
            return
        }
        ErrorReporter.reportIllegalArgument("Given String is empty or null")
    }

    /**
     * Same check as `checkNotEmpty`, but reports the caller's message instead of the fixed one.
     */
    @JvmStatic
    fun checkNotEmptyWithMessage(value: String?, message: String) {
        if (!TextUtils.isEmpty(value)) {
            return
        }
        ErrorReporter.reportIllegalArgument(message)
    }

    @JvmStatic
    fun checkNotMainThread(message: String) {
        // Passes on any thread whose looper differs from the main looper, including threads with
        // no looper at all. Only the main thread triggers `stateError`.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return
        }
        ErrorReporter.stateError(message)
    }

    /**
     * Reports a null argument through `ErrorReporter.reportNull` with a fixed message.
     */
    @JvmStatic
    fun requireReference(reference: Any?) {
        if (reference != null) {
            return
        }
        ErrorReporter.reportNull("null reference")
    }

    /**
     * Same as `requireReference`, with a caller-supplied message.
     */
    @JvmStatic
    fun requireReferenceWithMessage(reference: Any?, message: String) {
        if (reference != null) {
            return
        }
        ErrorReporter.reportNull(message)
    }

    /**
     * Message-first state check that reports failure through `stateError`, the same path that
     * `checkNotMainThread` uses.
     */
    @JvmStatic
    fun checkStateWithMessage(message: String, expression: Boolean) {
        if (expression) {
            return
        }
        ErrorReporter.stateError(message)
    }

    /**
     * Renders the `sarea_marker_group` layout with the given text into a bitmap at its natural
     * measured size. Unlike the car markers, this bitmap is not scaled by zoom.
     */
    @JvmStatic
    fun buildGroupMarkerBitmap(inflater: LayoutInflater, text: String, highlighted: Boolean): Bitmap {
        val view = inflater.inflate(R.layout.sarea_marker_group, null)
        val textView = view.findViewById<TextView>(R.id.marker_text)!!
        textView.text = text
        // -16777216 is 0xFF000000 as a signed integer: opaque black text. The size of 16 is in
        // scaled pixels, because the `textSize` setter takes sp.
        textView.setTextColor(-16777216)
        textView.textSize = 16.0f
        textView.gravity = 4
        val backView: View = view.findViewById<ImageView>(R.id.ivBack)!!
        // When highlighted, the background from the layout file is kept. Otherwise `group_back`
        // replaces it.
        if (!highlighted) {
            backView.setBackgroundResource(R.drawable.group_back)
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // Measure and layout must come before this step, because the bitmap size comes from the
        // measured width and height.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Draws the text onto a transparent bitmap sized from a 125×65 base, each side scaled by
     * `FormHelper.roundScaled`. Non-compact labels get 10 extra pixels of height.
     */
    @JvmStatic
    fun drawLabelBitmap(text: String, scaleX: Float, scaleY: Float, compact: Boolean, context: Context, zoom: Float): Bitmap {
        val width = FormHelper.roundScaled(125, scaleX)
        val height = FormHelper.roundScaled(65, scaleY)
        val bitmap = Bitmap.createBitmap(width, if (!compact) height + 10 else height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        // -16776961 is 0xFF0000FF, the same value as `Color.BLUE`, so the text is opaque blue.
        // Fake bold thickens the stroke without needing a bold font.
        paint.color = -16776961
        paint.textSize = FormHelper.roundScaled(20, scaleX).toFloat()
        paint.isFakeBoldText = true
        // The text baseline is placed at (25, 30) before scaling, so glyph tops start near the top
        // edge. Text wider than the bitmap is clipped with no wrapping.
        canvas.drawText(text, FormHelper.roundScaled(25, scaleX).toFloat(), FormHelper.roundScaled(30, scaleY).toFloat(), paint)
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (zoom > 18.0f) 35.0f else 25.0f, context.resources.displayMetrics)
        return bitmap
    }

    /**
     * Draws a title and an optional subtitle. The height is chosen from the subtitle: none gives
     * base 70, up to five characters 110, more than five 150. The width is always base 180, and
     * each size is scaled by `roundScaled`.
     */
    @JvmStatic
    fun drawAreaLabelBitmap(title: String, subtitle: String, scaleX: Float, scaleY: Float, compact: Boolean, highlighted: Boolean): Bitmap {
        var width = FormHelper.roundScaled(180, scaleX)
        var height = FormHelper.roundScaled(70, scaleY)
        if (subtitle != "") {
            if (subtitle.length <= 5) {
                width = FormHelper.roundScaled(180, scaleX)
                height = FormHelper.roundScaled(110, scaleY)
            } else {
                width = FormHelper.roundScaled(180, scaleX)
                height = FormHelper.roundScaled(150, scaleY)
            }
        }
        // Non-compact labels add 30 unscaled pixels of height below the text.
        val bitmap = Bitmap.createBitmap(width, if (!compact) height + 30 else height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.color = -16776961
        paint.textSize = FormHelper.roundScaled(28, scaleX).toFloat()
        paint.isFakeBoldText = true
        canvas.drawText(title, FormHelper.roundScaled(10, scaleX).toFloat(), FormHelper.roundScaled(30, scaleY).toFloat(), paint)
        if (subtitle != "") {
            if (subtitle.length <= 5) {
                canvas.drawText(subtitle, FormHelper.roundScaled(10, scaleX).toFloat(), FormHelper.roundScaled(70, scaleY).toFloat(), paint)
            } else {
                // A subtitle longer than five characters is split once: the first five characters
                // go at y 70 and all the rest at y 110, with no further wrapping. For example, an
                // eight-character subtitle draws five characters, then three.
                canvas.drawText(subtitle.substring(0, 5), FormHelper.roundScaled(10, scaleX).toFloat(), FormHelper.roundScaled(70, scaleY).toFloat(), paint)
                canvas.drawText(subtitle.substring(5, subtitle.length), FormHelper.roundScaled(10, scaleX).toFloat(), FormHelper.roundScaled(110, scaleY).toFloat(), paint)
            }
        }
        // `drawColor` fills the whole bitmap after the text, so the semi-transparent tint covers
        // the text too. Highlighted and normal labels differ only in the tint.
        if (highlighted) {
            canvas.drawColor(2147483545)
            return bitmap
        }
        canvas.drawColor(2138996350)
        return bitmap
    }

    /**
     * Same drawing scheme as `drawAreaLabelBitmap`, with the fixed text 指揮站 on a bitmap from a
     * 100×90 base and no subtitle.
     */
    @JvmStatic
    fun drawCommandPostBitmap(scaleX: Float, scaleY: Float, compact: Boolean, highlighted: Boolean): Bitmap {
        val width = FormHelper.roundScaled(100, scaleX)
        val height = FormHelper.roundScaled(90, scaleY)
        val bitmap = Bitmap.createBitmap(width, if (!compact) height + 30 else height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.color = -16776961
        paint.textSize = FormHelper.roundScaled(28, scaleX).toFloat()
        paint.isFakeBoldText = true
        canvas.drawText("指揮站", FormHelper.roundScaled(10, scaleX).toFloat(), FormHelper.roundScaled(30, scaleY).toFloat(), paint)
        if (highlighted) {
            canvas.drawColor(2147483545)
            return bitmap
        }
        canvas.drawColor(2138996350)
        return bitmap
    }

    /**
     * Looks up the color for the given states, falling back to the list's default color, and
     * returns it with its alpha doubled. A null list yields 0, which stays fully transparent.
     */
    @JvmStatic
    fun colorWithDoubledAlpha(colors: ColorStateList?, states: IntArray): Int {
        val colorForState: Int
        if (colors != null) {
            colorForState = colors.getColorForState(states, colors.defaultColor)
        } else {
            colorForState = 0
        }
        // Alpha is capped at 255: alpha 100 becomes 200, and alpha 200 becomes 255 rather than
        // 400. Only the alpha changes; the RGB channels are kept.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(colorForState, Math.min(Color.alpha(colorForState) * 2, 255))
    }
}
