/*
 * Many unrelated callback interfaces are folded into one object: the kind given at construction
 * picks which branch runs inside each overridden method, and target is cast to whatever that
 * branch expects, so a kind paired with the wrong target fails with a ClassCastException. Several
 * branches chain further work by building new dispatchers or callbacks that have this instance as
 * their target, so replies come back through the same object. One example is onSuccess2 handing a
 * location result to a kind-9 dispatcher whose onResult then sends the case update. The scroll and
 * layout helpers ignore kind and always cast target to a NestedScrollView or a
 * RecyclerView.LayoutManager.
 */
package unnamed

import android.content.ClipDescription
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView

import com.zallalio.fire.dept.info_danplace.DanPlaceItem
import com.zallalio.fire.dept.info_danplace.InfoDanPlaceModel
import com.zallalio.fire.dept.info_special_area.InfoSpecialAreaModel
import com.zallalio.fire.dept.info_special_area.SpecialAreaItem
import com.meltedor.appofficer.R
import com.meltedor.appofficer63.COM02010101
import com.meltedor.appofficer63.LGI02010101
import com.meltedor.appofficer63.LGI02030101
import com.meltedor.appofficer63.MAP02010101New
import com.meltedor.appofficer63.SNA02010101

import javax.xml.parsers.ParserConfigurationException

import org.xml.sax.SAXException

import java.io.IOException
import java.io.InputStream

/**
 * Shared callback: [kind] selects which behaviour each callback method runs,
 * [target] is the object that behaviour acts on.
 */
class ActionDispatcher2(@JvmField val kind: Int, @JvmField val target: Any?) : LeaveCallback, Refreshable, ReportListener2, CheckListCallback, ResultCallback, ErrorSink, StringCallback2, ListDataListener, StringConsumer2, EventCallback, ResultListener3, ColorPickerListener, OrientationHelper, ViewCallback, ObserverFactory, PlacesListener {

    /**
     * Content of at least API 25 goes into a platform InputContentInfo (wrapped as in
     * ContentCommitConnection). Older devices get a ChoiceListener holding the three values
     * with kind 17. Either way this dispatcher runs as kind 4.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri) : this(
        4,
        if (Build.VERSION.SDK_INT >= 25) ContentInfoWrapper(android.view.inputmethod.InputContentInfo(contentUri, description, linkUri)) else ChoiceListener(linkUri, description, contentUri, 17)
    )

    /**
     * Kind 5, with an AppContextProvider built from the context as the target; the extra arguments
     * 2 and false are passed through as given.
     */
    constructor(context: Context) : this(5, AppContextProvider(context, 2, false))

    /**
     * Kind 20, backed by an IntArrayFlow over a zero-filled array of the given size, which is the
     * target collect casts to; a negative size throws NegativeArraySizeException.
     */
    constructor(size: Int) : this(20, IntArrayFlow(IntArray(size)))

    /**
     * Routes a failure by kind. Kind 7 ignores the message and shows a fixed network text, and
     * kind 10 ignores it too, starting a location fetch whose result goes to a kind-4
     * TaskDispatcher2 that points back here.
     */
    override fun onError(message: String) {
        when (kind) {
            2 -> {
                val dialog = PopupDialog((target as StatusReportCallback).owner.activity, "人車狀態回報", "回報")
                // A ColorDrawable of colour 0 is fully transparent, so only the dialog layout's
                // own background is drawn.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                dialog.setReportFailure("返隊", message)
                dialog.show()
            }
            // The duration 0 is Toast.LENGTH_SHORT; kind 7's target is a ChoiceListener whose own
            // target must be the LGI02030101 activity.
            7 -> Toast.makeText(((target as ChoiceListener).target as LGI02030101).applicationContext,
                    "更新異常，請檢查網路…", 0).show()
            8 -> Toast.makeText((target as MapInfoHandler).activity, message, 0).show()
            10 -> (target as ControlPointRequest).activity.app.fetchLocation(MAP02010101New.requestQueue, TaskDispatcher2(4, this))
            11 -> Toast.makeText((target as ChoiceListener).target as MAP02010101New, message, 0).show()
            // Handing on an empty token still completes the waiting callback (kind 27: the rescue
            // search's DrawableHolder), so it is not left blocked.
            27 -> (target as CheckListCallback).onResult("")
            else -> Toast.makeText((target as ChildMap).owner as SNA02010101, message, 0).show()
        }
    }

    /**
     * Returns false for zero velocity so the caller can treat it as no fling. Otherwise any
     * running fling is stopped first, and the new one starts with the velocity truncated to an
     * Int, so 1234.9f becomes 1234.
     */
    override fun startFling(velocity: Float): Boolean {
        if (velocity == 0.0f) {
            return false
        }
        stopFling()
        (target as NestedScrollView).fling(velocity.toInt())
        return true
    }

    /**
     * Kind 1's target is the confirm dispatcher built in onUpdateStatus, whose own target is the
     * StatusReportCallback; it enqueues status 0 with an empty note and position -1. Other kinds
     * request a location and pass the reply to a kind-9 dispatcher wrapping this one.
     */
    override fun onSuccess2() {
        when (kind) {
            1 -> {
                val session = ((target as ActionDispatcher2).target as StatusReportCallback).owner
                MapUtils.enqueueVehicleStatus(session.queue, session.callNo, session.caseNo, 0, "", session.userName, session.views, session.userId, session.activity, session.carNo, -1, session.statusListener, session.app)
            }
            else -> (target as ControlPointRequest).activity.app.fetchLocation(MAP02010101New.requestQueue, ActionDispatcher2(9, this))
        }
    }

    /**
     * A value delivered as a string consumer (kinds 7, 13 and 14) is handled like a token or reply.
     */
    override fun accept2(value: String) {
        onResult(value)
    }

    /**
     * The response is handled differently by kind. Kind 6 uses it as the login token, kind 7
     * parses keys from it, kind 9 forwards it in a case update, kinds 13 and 14 decode it into
     * models, and kind 18 forwards it in a detail request; unlisted kinds pass it on to a
     * CheckListCallback target.
     */
    override fun onResult(response: String) {
        when (kind) {
            6 -> {
                val activity = target as LGI02010101
                // Both fields must be non-empty; otherwise a prompt toast is shown and no request
                // is sent.
                if (activity.accountInput.text.length != 0 && activity.passwordInput.text.length != 0) {
                    val account = activity.accountInput.text.toString()
                    val password = activity.passwordInput.text.toString()
                    val loginActivity = activity.loginActivity
                    val body = RequestSender(24, "", "")
                    // The token is cleared here and set to the incoming response further down, so
                    // the response is what goes out with the request.
                    body.token = ""
                    body.account = account
                    body.value = password
                    val url = ApiPaths.selectServerUrl(loginActivity) + "/tpefd/leaderStation/otherOrgLogin"
                    body.token = response
                    val requestQueue = activity.requestQueue
                    val handler = DispatchCallback(28, this)
                    val successListener = ResponseDispatcher(11, handler)
                    val errorListener = VolleyErrorLogger(25)
                    val request: BaseRequest = FormRequest(body, url, successListener, errorListener, 24)
                    request.retryPolicy = RequestRetryPolicy(0, -1)
                    requestQueue.add(request)
                } else {
                    Toast.makeText(activity, "請輸入帳號密碼", 0).show()
                }
            }
            7 -> {
                val holder = target as ChoiceListener
                val activity = holder.target as LGI02030101
                // Any parse failure, including ones outside the three named types, ends kind 7
                // quietly with no points added; the e.toString() results are discarded.
                val keys = try {
                    StringUtils.parseKeys(response)
                } catch (e: ParserConfigurationException) {
                    e.toString()
                    return
                } catch (e: SAXException) {
                    e.toString()
                    return
                } catch (e: IOException) {
                    e.toString()
                    return
                } catch (e: Exception) {
                    e.toString()
                    return
                }

                try {
                    val addedKeys = ArrayList<String>()
                    var total = 0
                    // Each key other than holder.config and the empty string is searched in
                    // holder.value. Total counts every match, even for a repeated key, while
                    // addedKeys stops a repeat from adding its points twice: for keys [a, a] with
                    // 2 matches each, total is 4 but only 2 points are added.
                    for (element in keys) {
                        val key = element as String
                        if (key != holder.config && key != "") {
                            val matches = StringUtils.findPoints(holder.value as String, key)
                            total += matches.size
                            if (matches.size > 0 && !addedKeys.contains(key)) {
                                addedKeys.add(key)
                                for (index in 0 until matches.size) {
                                    val point = matches[index] as PointRecord
                                    // Points with an empty X or Y are skipped but still counted in
                                    // total, so the follow-up can run even when nothing was added.
                                    if (point.pointX != "" && point.pointY != "") {
                                        activity.pointList.add(point.pointX + "," + point.pointY)
                                        activity.detailList.add(point.pointX + "," + point.pointY + "," + point.label + "," + point.detail)
                                    }
                                }
                            }
                        }
                    }
                    // The follow-up task, a kind-29 TaskDispatcher4, runs on the UI thread only
                    // when at least one match was found.
                    if (total != 0) {
                        activity.runOnUiThread(TaskDispatcher4(29, this))
                    }
                } catch (e: Exception) {
                }
            }
            9 -> {
                val task = (target as ActionDispatcher2).target as ControlPointRequest
                val activity = task.activity
                val baseUrl = activity.eventId
                val caseNo = task.pointId
                val unitId = task.action
                val status = task.pointData
                val account = activity.unitCode
                val applicationContext: Context = activity.applicationContext
                // The response goes to CaseUpdateData together with the task's fields and the
                // literal "all"; the reply returns through a kind-3 TaskDispatcher2.
                CaseUpdateData(baseUrl, "all", caseNo, unitId, status, account, applicationContext, response, 5).send(MAP02010101New.requestQueue, TaskDispatcher2(3, this))
            }
            13 -> {
                val model = com.google.gson.a()
                        .b(response, c23<InfoSpecialAreaModel>(InfoSpecialAreaModel::class.java)) as InfoSpecialAreaModel
                val activity = (target as MapInfoHandler).activity
                // Clearing first makes each response replace the shown list rather than append to
                // it.
                activity.specialAreas.clear()
                // At most the first 20 special areas are kept: a list of 35 yields 20, and a list
                // of 7 yields 7.
                var count = 20
                val size = model.infoSpecialAreaList.size
                if (size <= 20) {
                    count = size
                }
                for (index in 0 until count) {
                    val item = model.infoSpecialAreaList[index] as SpecialAreaItem
                    activity.specialAreas.add(item)
                }
            }
            14 -> {
                val model = com.google.gson.a()
                        .b(response, c23<InfoDanPlaceModel>(InfoDanPlaceModel::class.java)) as InfoDanPlaceModel
                val activity = (target as MapInfoHandler).activity
                activity.dangerPlaces.clear()
                var added = 0
                // The first danger place is always added. A later one is added only when its
                // coordinateX differs from the item just before it and fewer than 20 have been
                // counted, so up to 21 can appear, and non-adjacent duplicates are kept. For X
                // values [1,1,2,2,1], items 0, 2 and 4 are added.
                for (index in 0 until model.infoDanPlaceList.size) {
                    val item = model.infoDanPlaceList[index] as DanPlaceItem
                    if (index > 0) {
                        if (!(model.infoDanPlaceList[index - 1] as DanPlaceItem).coordinateX
                                .equals(item.coordinateX) && added < 20) {
                            activity.dangerPlaces.add(item)
                            added++
                        }
                    } else {
                        activity.dangerPlaces.add(item)
                    }
                }
            }
            18 -> {
                val holder = target as ItemClickHolder
                val id = (holder.item as RecordItem).id
                val adapter = holder.adapter as RecordAdapter
                val context: Context = (adapter.screen as ScreenContext).context
                // The response and the clicked record's id go to a DetailRequest, whose reply
                // returns through a kind-12 ResponseCallback.
                DetailRequest(17, context, id, response).submit((adapter.screen as ScreenContext).requestQueue as RequestQueue, ResponseCallback(12, this))
            }
            else -> (target as CheckListCallback).onResult(response)
        }
    }

    /**
     * Kind 8 stores the info and clears the selected units. When any unit exists, the first unit's
     * code becomes the primary code; otherwise the previous one stays. The unit adapter, the
     * station adapter and the drop target are then rebuilt before the info is shown.
     */
    override fun onLoaded(info: DispatchInfo) {
        when (kind) {
            8 -> {
                val activity = (target as MapInfoHandler).activity
                activity.dispatchInfo = info
                activity.selectedUnits.clear()
                if (info.units.size > 0) {
                    activity.primaryUnitCode = (info.units[0] as DispatchUnit).code
                }
                val unitList = activity.unitList
                val mapHelper = activity.mapHelper
                val active = activity.dispatchInfo.active
                val account = activity.account
                val unitName = activity.unitName
                val stationCode = activity.stationCode
                val userLevel = activity.userLevel
                val baseUrl = activity.baseUrl
                val requestQueue = MAP02010101New.requestQueue
                val actionListener = MapActionListener(activity, 0)
                val editable = activity.editable
                val commonApi: COM02010101 = activity.commonApi
                val unitAdapter = UnitAdapter(activity, unitList, activity, mapHelper, active, account, unitName, stationCode, userLevel, baseUrl, requestQueue, actionListener, editable, commonApi)
                activity.unitAdapter = unitAdapter
                activity.unitRecycler.setAdapter(unitAdapter)
                val stationList = activity.stationList
                val stationListener = MapInfoHandler(activity, 0)
                // The station adapter lists a fixed header item with count 0 ahead of the
                // activity's stations, so adapter positions are one higher than positions in
                // stationList.
                val stationAdapter = SimpleListAdapter(2)
                val items = ArrayList<StationItem>()
                stationAdapter.items = items
                LayoutInflater.from(activity)
                stationAdapter.context = activity
                stationList.size
                val header = StationItem()
                header.title = "救護站"
                header.name = "救護站"
                header.count = 0
                items.add(header)
                items.addAll(stationList)
                stationAdapter.listener = stationListener
                activity.stationAdapter = stationAdapter
                activity.stationRecycler.setAdapter(stationAdapter)
                val dropTarget: View = activity.dropTarget
                // The drag listener takes primaryUnitCode as set above, so it has to be created
                // after that assignment.
                dropTarget.setOnDragListener(UnitDragListener(activity, activity.mapHelper, activity.primaryUnitCode, activity.stationCode))
                activity.showDispatchInfo(info)
            }
            else -> ((target as ChoiceListener).target as MAP02010101New).showDispatchInfo(info)
        }
    }

    /**
     * The screen is refreshed only while a job is pending; start and count are not used.
     */
    override fun onRangeChanged(start: Int, count: Int) {
        val screen = target as ContentScreen
        if (screen.pendingJob != null) {
            screen.refresh()
            if (screen.pendingJob != null) {
                TODO("Not yet implemented")
            }
        }
    }

    /**
     * A clear is reported to the CheckListCallback target as an empty result, the same signal kind
     * 27's onError sends.
     */
    override fun onCleared() {
        (target as CheckListCallback).onResult("")
    }

    /**
     * The chosen index goes with kind 17 into the SelectionTask that receives the status fetch
     * result.
     */
    override fun accept(which: Int) {
        val activity = (target as ChildMap).owner as SNA02010101
        activity.statusService.fetch(SNA02010101.requestQueue, SelectionTask(which, 17, activity))
    }

    /**
     * The start edge is the decorated left, which includes item decorations, minus the left
     * margin: decorated left 40 with margin 8 gives 32.
     */
    override fun getChildStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (target as RecyclerView.LayoutManager).getDecoratedLeft(view) - layoutParams.leftMargin
    }

    override fun getParentStart(): Int {
        return (target as RecyclerView.LayoutManager).paddingLeft
    }

    /**
     * The ResourceUriLoader wraps the target Resources and uses the factory's Uri-to-InputStream
     * loader as its delegate.
     */
    override fun build(factory: ChildMap): ModelLoader {
        return ResourceUriLoader(target as Resources, factory.build(Uri::class.java, InputStream::class.java))
    }

    /**
     * For codes 6 to 8 the result must be a Throwable or null, or the cast throws before the code
     * is set on the receiver.
     */
    override fun dispatch(resultCode: Int, result: Any?) {
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            result as Throwable?
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * The back-to-team button is marked and a long toast is shown. When statusId is -1, a dialog
     * opens whose confirm path is a kind-1 dispatcher leading to onSuccess2. The status listener
     * is notified in every case, without waiting for the dialog.
     */
    override fun onUpdateStatus(successMessage: String, warningMessage: String, errorCode: Int, status: CaseStatusState) {
        val session = (target as StatusReportCallback).owner
        session.views.backToTeamButton.setBackground(session.activity.getDrawable(R.drawable.ckb6_d))
        Toast.makeText(session.activity, "[返隊]回報成功", 1).show()
        if (session.statusId == -1) {
            val activity = session.activity
            val confirmListener = ActionDispatcher2(1, this)
            val cancelListener = DispatchCallback(25, this)
            val dialog = PopupDialog(activity)
            dialog.context = activity
            dialog.data = confirmListener
            dialog.content = cancelListener
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            dialog.show()
        }
        session.statusListener.onStatusChanged(successMessage, warningMessage, errorCode, status)
    }

    override fun getScrollFactor(): Float {
        // The platform's scaled vertical scroll factor is returned negated; that property needs
        // API 26 or later.
        return -android.view.ViewConfiguration.get((target as NestedScrollView).context).scaledVerticalScrollFactor
    }

    /**
     * The end boundary is the width minus the right padding: 1080 - 24 = 1056.
     */
    override fun getParentEnd(): Int {
        val manager = target as RecyclerView.LayoutManager
        return manager.width - manager.paddingRight
    }

    /**
     * Kind 0 enqueues the chosen status, note and position for the vehicle. Other kinds send a
     * vehicle report and, only when status is 1, also start a location fetch whose result goes to
     * a kind-10 ClientSettings.
     */
    override fun onLeaveSelected(note: String, status: Int, position: Int) {
        when (kind) {
            0 -> {
                val session = (target as StatusReportCallback).owner
                MapUtils.enqueueVehicleStatus(session.queue, session.callNo, session.caseNo, status, note, session.userName, session.views, session.userId, session.activity, session.carNo, position, session.statusListener, session.app)
            }
            else -> {
                val holder = target as CaseDataHandler
                val firstReport = holder.holder as StatusTimeLongClickListener
                val queue = firstReport.repository
                val caseCode = firstReport.session.getValue(6)
                val report = holder.holder as StatusTimeLongClickListener
                MapUtils.enqueueVehicleReport(queue, caseCode, report.lastUpdateNote, status, note, report.carNo, report.session.getValue(3), report.context, report.session.getValue(7), position, report.dialogHost, report.session)
                if (status == 1) {
                    val syncQueue = report.repository
                    val caseNo = report.lastUpdateNote
                    val unitCode = report.session.getValue(3)
                    val storedCaseCode = report.session.getValue(6)
                    val account = report.carNo
                    val activity = report.context
                    report.session.fetchLocation(syncQueue, ClientSettings(caseNo, unitCode, storedCaseCode, account, activity, syncQueue, 10))
                }
            }
        }
    }

    override fun stopFling() {
        // A scroll by nothing replaces the running fling, which stops it.
        (target as NestedScrollView).smoothScrollBy(0, 0)
    }

    override fun getChildAt(index: Int): View? {
        return (target as RecyclerView.LayoutManager).getChildAt(index)
    }

    /**
     * The end edge is the decorated right plus the right margin: 200 + 8 = 208.
     */
    override fun getChildEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (target as RecyclerView.LayoutManager).getDecoratedRight(view) + layoutParams.rightMargin
    }

    /**
     * A TerminalElement is returned unwrapped; any other element is wrapped in an OffsetElement
     * carrying the negated offset of the target, so offset 12 becomes -12.
     */
    fun wrap(element: ChainElement): ChainElement {
        if (element is TerminalElement) {
            return element
        }
        return OffsetElement(-(target as OffsetSource).offset(), element)
    }

    /**
     * This never returns normally; it only fits dispatchers built with the Int constructor, whose
     * target is the IntArrayFlow.
     */
    suspend fun collect(collector: ValueCollector): Nothing {
        (target as IntArrayFlow).collect(collector)
    }

    /**
     * The child at index, if there is one, is passed to r and its animation is cleared first;
     * removeViewAt runs even when there is no child.
     */
    fun removeViewAt(index: Int) {
        val recyclerView = target as RecyclerView
        val childAt = recyclerView.getChildAt(index)
        if (childAt != null) {
            recyclerView.r(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }
}
