/*
 * Screen for assigning members to team rows and checking them in. onCreate reads settings from the
 * application object, binds the views, and attaches five RecyclerViews to adapters that share this
 * activity's list fields by reference, so changes to those lists are what the rows display. Each
 * adapter, and the check-in dialog, gets a FireEnterListener with its own mode number. onClick
 * opens either the check-in dialog or showEditDialog, which works out a default team code from
 * teamItems and the four entry lists. onResume starts two IO loads only when they are not already
 * active, and onPause and onDestroy cancel them.
 */
package com.meltedor.appofficer63.station2

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.meltedor.appofficer.R
import com.meltedor.appofficer63.COM02010101
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import unnamed.AppSettingsUtil
import unnamed.BaseActivity2
import unnamed.ChoiceDialog2
import unnamed.CoroutineLauncher
import unnamed.FireEnterListener
import unnamed.GroupAdapter
import unnamed.InsetsPaddingListener
import unnamed.JsonUtils
import unnamed.LoadTask
import unnamed.MultiModeHandler
import unnamed.MultiViewAdapter
import unnamed.PassengerRecord
import unnamed.RecordEntry
import unnamed.RefreshTask
import unnamed.i91
import unnamed.SlotAdapter
import unnamed.StringUtils
import unnamed.StringUtils2
import unnamed.StringUtils5
import unnamed.TeamEditDialog
import unnamed.n63

class FireEnterActivity : BaseActivity2(), View.OnClickListener {
    companion object {
        const val STATE_IDLE = 0
    }

    /**
     * Taken from applicationContext in onCreate, so the application object must be a COM02010101
     * or the cast throws.
     */
    lateinit var config: COM02010101
    /**
     * Obtained from AppSettingsUtil.getRequestQueue and handed to the check-in dialog.
     */
    lateinit var scope: i91
    lateinit var activity: FireEnterActivity
    lateinit var textView0: TextView
    lateinit var textView1: TextView
    lateinit var textView2: TextView
    lateinit var textView3: TextView
    lateinit var textView4: TextView
    lateinit var button0: Button
    lateinit var button1: Button
    lateinit var button2: Button
    lateinit var button3: Button
    lateinit var button4: Button
    lateinit var teamButton1: Button
    lateinit var teamButton2: Button
    lateinit var teamButton3: Button
    lateinit var teamButton4: Button
    lateinit var checkinButton: Button
    lateinit var createTeamLayout: LinearLayout
    lateinit var recyclerView0: RecyclerView
    lateinit var recyclerView1: RecyclerView
    lateinit var recyclerView2: RecyclerView
    lateinit var recyclerView3: RecyclerView
    lateinit var recyclerView4: RecyclerView
    /**
     * Despite its name, this adapter shows secondItems in recyclerView2.
     */
    lateinit var memberAdapter: SlotAdapter
    /**
     * Despite its name, this adapter shows memberItems in recyclerView0.
     */
    lateinit var teamAdapter: SlotAdapter
    /**
     * Shows thirdItems in recyclerView3.
     */
    lateinit var horizontalAdapter: MultiViewAdapter
    /**
     * Shows fourthItems in recyclerView4.
     */
    lateinit var slotAdapter: SlotAdapter
    /**
     * Shows horizontalItems in recyclerView1 on a three-column grid.
     */
    lateinit var groupAdapter: GroupAdapter
    /**
     * Job for the LoadTask in mode 1. It is kept so onResume can skip relaunching it while it is
     * active and so onPause and onDestroy can cancel it.
     */
    var refreshJob: Job? = null
    /**
     * Job for the LoadTask in mode 0, handled the same way as refreshJob.
     */
    var statusJob: Job? = null
    @JvmField val memberItems = ArrayList<Any>()
    @JvmField val teamItems = ArrayList<PassengerRecord>()
    @JvmField val unitItems = ArrayList<Any>()
    @JvmField val horizontalItems = ArrayList<RecordEntry>()
    @JvmField val secondItems = ArrayList<RecordEntry>()
    @JvmField val thirdItems = ArrayList<RecordEntry>()
    @JvmField val fourthItems = ArrayList<RecordEntry>()
    @JvmField var csNo: String = ""
    @JvmField var teamName: String = ""
    @JvmField var label: String = ""
    /**
     * Starts at 15 and is replaced in onCreate by setting 77 when that value parses to an integer
     * of at least 5.
     */
    @JvmField var limit: Int = 15

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fire_enter_layout)
        val padding = this.findViewById<View>(R.id.padding)
        // Below API 35 the padding view is hidden; otherwise it is sized from the window insets
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            padding.setVisibility(View.GONE)
        } else {
            n63.u(window.decorView, InsetsPaddingListener(padding, 2))
        }
        activity = this
        config = applicationContext as COM02010101
        scope = AppSettingsUtil.getRequestQueue(this)
        // The launching intent must carry a String under "cs_no". If it is absent, the null cannot
        // be cast to String and onCreate throws.
        csNo = intent.getSerializableExtra("cs_no") as String
        var param = config.getParam(77)
        // For example, "20" gives 20, while "3", "abc" or a missing value all fall back to 15.
        limit = if (param != null) {
            var temp = param.toIntOrNull()
            if (temp == null || temp < 5) 15 else temp
        } else 15
        // The default team name joins settings 2 and 8 with a dash.
        teamName = JsonUtils.concat3(config.getParam(2), "-", config.getParam(8))
        var team = config.getParam(7)
        var label = config.getParam(14)
        // Setting 14 must be present because of the non-null assertion. When it contains "car",
        // the name becomes setting 6 followed by setting 7 in parentheses.
        if (StringUtils5.containsText(label!!, "car", false)) {
            this.teamName = StringUtils.concat4(config.getParam(6), "(", team, ")")
        }
        this.textView0 = this.findViewById(R.id.tv0)
        this.textView1 = this.findViewById(R.id.tv1)
        this.textView2 = this.findViewById(R.id.tv2)
        this.textView3 = this.findViewById(R.id.tv3)
        this.textView4 = this.findViewById(R.id.tv4)
        this.button0 = this.findViewById(R.id.btn0)
        this.button1 = this.findViewById(R.id.btn1)
        this.button2 = this.findViewById(R.id.btn2)
        this.button3 = this.findViewById(R.id.btn3)
        this.button4 = this.findViewById(R.id.btn4)
        this.teamButton1 = this.findViewById(R.id.btnTV1)
        this.teamButton1.setOnClickListener(this)
        this.teamButton2 = this.findViewById(R.id.btnTV2)
        this.teamButton2.setOnClickListener(this)
        this.teamButton3 = this.findViewById(R.id.btnTV3)
        this.teamButton3.setOnClickListener(this)
        this.teamButton4 = this.findViewById(R.id.btnTV4)
        this.teamButton4.setOnClickListener(this)
        this.createTeamLayout = this.findViewById(R.id.createTeamLL)
        this.recyclerView0 = this.findViewById(R.id.rv0)
        this.recyclerView1 = this.findViewById(R.id.rv1)
        this.recyclerView2 = this.findViewById(R.id.rv2)
        this.recyclerView3 = this.findViewById(R.id.rv3)
        this.recyclerView4 = this.findViewById(R.id.rv4)
        val layoutManager0 = FlexboxLayoutManager(this)
        recyclerView0.layoutManager = layoutManager0
        val context0: Context = this.activity
        // Each list gets a listener with a distinct mode (3 to 7 for rv0 to rv4), so one listener
        // class can tell the rows apart.
        val clickListener1 = FireEnterListener(this.activity, 3)
        val adapter0 = SlotAdapter(context0, this.memberItems, clickListener1, 1)
        this.teamAdapter = adapter0
        this.recyclerView0.adapter = adapter0
        val layoutManager1 = GridLayoutManager(this, 3)
        recyclerView1.layoutManager = layoutManager1
        val context1: Context = this.activity
        val clickListener2 = FireEnterListener(this.activity, 4)
        val adapter1 = GroupAdapter(2)
        adapter1.items = ArrayList<RecordEntry>()
        LayoutInflater.from(context1)
        adapter1.context = context1
        // The empty list set just above is replaced here by horizontalItems, so this adapter shows
        // that field's live contents.
        adapter1.items = this.horizontalItems
        adapter1.slot = clickListener2
        adapter1.groupNames = context1.resources.getStringArray(R.array.sp_group_horizontal)
        this.groupAdapter = adapter1
        this.recyclerView1.adapter = adapter1
        val layoutManager2: RecyclerView.LayoutManager = FlexboxLayoutManager(this)
        this.recyclerView2.layoutManager = layoutManager2
        val context: Context = this.activity
        val clickListener = FireEnterListener(this.activity, 5)
        val adapter2 = SlotAdapter(context, this.secondItems, clickListener, 2)
        this.memberAdapter = adapter2
        this.recyclerView2.adapter = adapter2
        val layoutManager3: RecyclerView.LayoutManager = FlexboxLayoutManager(this)
        this.recyclerView3.layoutManager = layoutManager3
        val context12: Context = this.activity
        val clickListener12 = FireEnterListener(this.activity, 6)
        val adapter10 = MultiViewAdapter(12)
        adapter10.items = ArrayList<Any>()
        LayoutInflater.from(context12)
        adapter10.items = this.thirdItems
        adapter10.host = clickListener12
        this.horizontalAdapter = adapter10
        this.recyclerView3.adapter = adapter10
        val layoutManager11: RecyclerView.LayoutManager = FlexboxLayoutManager(this)
        this.recyclerView4.layoutManager = layoutManager11
        val context11: Context = this.activity
        val clickListener11 = FireEnterListener(this.activity, 7)
        val adapter9 = SlotAdapter(context11, this.fourthItems, clickListener11, 2)
        this.slotAdapter = adapter9
        this.recyclerView4.adapter = adapter9
        val button = this.findViewById<View?>(R.id.checkinBtn) as Button
        this.checkinButton = button
        button.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The check-in dialog receives memberItems and csNo. Team rows 1 to 4 each map to
        // showEditDialog with the matching number.
        if (v == checkinButton) {
            var listener = FireEnterListener(this, 2)
            var dialog = ChoiceDialog2(this, scope, config, this.memberItems, csNo, listener)
            // ColorDrawable(0) is fully transparent, so only the dialog's own layout is drawn. The
            // window must be non-null or the assertion throws.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            dialog.show()
        } else if (v == recyclerView1 || v == this.textView1 || v == this.teamButton1) {
            showEditDialog(1)
        } else if (v == recyclerView2 || v == this.textView2 || v == teamButton2) {
            showEditDialog(2)
        } else if (v == this.recyclerView3 || v == textView3 || v == this.teamButton3) {
            showEditDialog(3)
        } else if (v == this.recyclerView4 || v == textView4 || v == this.teamButton4) {
            showEditDialog(4)
        }
        return
    }

    fun showEditDialog(n: Int) {
        var text = ""
        var containsm: Boolean = false
        // After the loop, text holds the deptName of the last team item and is empty if there are
        // none. containsm is true if any item's name contains "隊長".
        for (entry in this.teamItems) {
            text = entry.deptName
            if (StringUtils5.containsText(entry.name, "隊長", false) == true) {
                containsm = true
            }
        }
        // These replacements shorten the department name: "分隊" and "大隊" are removed and "中隊"
        // becomes "中". For example, "X中隊Y分隊" becomes "X中Y".
        var s4 = StringUtils2.replaceAllOf(text, "分隊", "")
        val s5 = StringUtils2.replaceAllOf(s4, "中隊", "中")
        val s6 = StringUtils2.replaceAllOf(s5, "大隊", "")
        // When a member named with "隊長" is present, the code is always the prefix plus "02", and
        // the entry lists are not scanned.
        val strinbuffer = if (containsm == true) s6 + "02" else {
            val itemList = arrayOf(this.horizontalItems, this.secondItems, this.thirdItems, this.fourthItems)
            val itemLists = ArrayList<ArrayList<RecordEntry>>().apply {
                for (list in itemList) this.add(list)
            }
            // The new number follows the highest trailing digit already used for this unit, at least 5
            var count = 5
            // Only entries whose authorName contains the prefix are counted, and only the last
            // digit character of each name is read, so a name ending in "12" counts as 2. For
            // example, names ending "05" and "07" raise count from 5 to 6 and then to 8, giving
            // prefix + "08". A last digit of 9 gives prefix + "010".
            for (entries in itemLists) {
                var i = 0
                val size = entries.size
                while (i < size) {
                    val entry = entries[i]
                    i += 1
                    if (StringUtils5.containsText(entry.authorName, s6, false) == true) {
                        val authorName = entry.authorName!!
                        var c: Char? = null
                        var j = authorName.length - 1
                        while (-1 < j) {
                            val ch3 = authorName[j]
                            j -= 1
                            if (ch3.isDigit()) {
                                c = ch3
                                break
                            }
                        }
                        // A name with no digit counts as 0, which can never raise count because
                        // count starts at 5.
                        val digit: Int = when (c) {
                            null -> 0
                            else -> c.digitToIntOrNull(10)
                                ?: throw IllegalArgumentException("Char ${c} is not a decimal digit")
                        }
                        if (digit >= count) {
                            count = 1 + digit
                        }
                    }
                }
            }
            s6 + "0$count"
        }
        // The row number n goes to the handler, so the dialog's result is applied to the row that
        // was clicked.
        val listener = MultiModeHandler(n, 11, this)
        // The edit dialog opens with the title "編組" and the computed code already filled in.
        var dialog = TeamEditDialog(this, "編組", strinbuffer, false, false, listener)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    override fun onPause() {
        super.onPause()
        // Both jobs are cancelled and cleared so no IO load keeps running in the background and
        // onResume starts fresh ones.
        refreshJob?.cancel(null)
        refreshJob = null
        statusJob?.cancel(null)
        statusJob = null
    }

    override fun onResume() {
        super.onResume()
        // A new load starts only if there is no job or the previous one has finished, which
        // prevents two overlapping loads of the same mode when onResume repeats. These jobs use
        // AppSettingsUtil.getScope rather than the scope field.
        if (this.refreshJob?.isActive != true) {
            this.refreshJob = CoroutineLauncher.launch(AppSettingsUtil.getScope(this), Dispatchers.IO, null, LoadTask(this, null, 1), 2)
        }
        if (this.statusJob?.isActive == true) return
        this.statusJob = CoroutineLauncher.launch(AppSettingsUtil.getScope(this), Dispatchers.IO, null, LoadTask(this, null, 0), 2)
    }

    override fun onDestroy() {
        // This repeats the onPause cleanup so the jobs are also released when the activity is
        // destroyed.
        super.onDestroy()
        refreshJob?.cancel(null)
        refreshJob = null
        statusJob?.cancel(null)
        statusJob = null
    }

    fun loadData() {
        var hk = AppSettingsUtil.getScope(this)
        // This runs RefreshTask in mode 1 on the main thread. The returned job is not stored, so
        // onPause and onDestroy do not cancel it.
        CoroutineLauncher.launch(hk, Dispatchers.Main, null, RefreshTask(this, null, 1), 2)
    }
}
