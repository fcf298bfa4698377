/*
 * Packs seventeen unrelated one-argument callbacks into one class: the kind field picks a branch,
 * and data and target hold what that branch captured, cast back to the needed types when dispatch
 * runs with its argument. Branches cover paging and search clicks in dialogs, a radio choice that
 * reloads water-source positions, removing a pending handler callback, cancelling a job before
 * delivering its outcome, and database writes that insert entities or update workspec rows on the
 * connection passed in. Most branches return kotlin Unit; kind 15 returns a changed-row count and
 * kinds 3, 4, 5 and 7 return what their DAO helper returns. A stored object that does not fit its
 * kind fails with ClassCastException only when dispatch runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTypeConverters;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputEditText;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.model.CDSPoison;

import info.mqtt.android.service.room.MqMessageDao_Impl;
import info.mqtt.android.service.room.PingDao_Impl;
import info.mqtt.android.service.room.entity.MqMessageEntity;
import info.mqtt.android.service.room.entity.PingEntity;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class TaskDispatcher5 implements SingleArgFunction {
    /**
     * Selects the branch in dispatch; 0 to 15 each have their own, and any other value inserts a
     * WorkTag.
     */
    public final int kind;
    /**
     * Second captured object; its type depends on kind, e.g. a Context for the click branches or
     * the entity for the insert branches.
     */
    public final Object target;
    /**
     * First captured object, usually the dialog, DAO or value the branch acts on.
     */
    public final Object data;

    /**
     * Shortcut for kind 11: the water-source panel becomes data and the context becomes target.
     */
    public TaskDispatcher5(Context context, WaterSourcePanel panel) {
        this.kind = 11;
        this.target = context;
        this.data = panel;
    }

    /**
     * The parameter order is data, kind, target, which differs from the field order, so swapping
     * arguments here silently changes the meaning.
     */
    public TaskDispatcher5(Object data, int kind, Object target) {
        this.kind = kind;
        this.data = data;
        this.target = target;
    }

    @Override
    public final Object dispatch(Object arg) {
        try {
            // Shared result for branches with nothing to return.
            kotlin.Unit done = kotlin.Unit.INSTANCE;
            Object target = this.target;
            Object data = this.data;
            switch (this.kind) {
                // Pager dialog clicks: both close buttons dismiss, up moves forward and down moves
                // back, each kept within 1 to totalPages.
                case 0: {
                    PagedListDialog dialog = (PagedListDialog) data;
                    ScopeOwner owner = dialog.scopeOwner;
                    COM02010101 requester = dialog.requester;
                    Context context = (Context) target;
                    View view = (View) arg;
                    int id = view.getId();
                    if (id == R.id.imgBtnDismissPopup) {
                        dialog.dismiss();
                    } else if (id == R.id.btnCancel) {
                        dialog.dismiss();
                    } else if (id == R.id.up) {
                        // Example: page 3 of 5 becomes 4 and page 4 is requested; at 5 of 5
                        // nothing is requested and a toast shows. The page number is stored before
                        // the request so the loading task and later clicks see the new value.
                        int page = dialog.currentPage;
                        if (page < dialog.totalPages) {
                            int next = page + 1;
                            dialog.currentPage = next;
                            requester.execute(owner, new PageLoadTask(next, dialog));
                        } else {
                            // Toast duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(context, "\u6c92\u6709\u4e0b\u4e00\u9801\u56c9\uff01", 0).show();
                        }
                    } else if (id == R.id.down) {
                        // Down stops at page 1: from 2 it requests page 1, from 1 it only shows a
                        // toast.
                        int page = dialog.currentPage;
                        if (page > 1) {
                            page--;
                            dialog.currentPage = page;
                            requester.execute(owner, new PageLoadTask(page, dialog));
                        } else {
                            Toast.makeText(context, "\u76ee\u524d\u5df2\u662f\u7b2c\u4e00\u9801\u56c9\uff01", 0).show();
                        }
                    }
                    return done;
                }
                // Kinds 1, 8, 10, 12, 13 and the default branch all insert their entity through
                // the DAO's insert adapter on the connection given as the argument.
                case 1: {
                    DependencyDaoImpl dao = (DependencyDaoImpl) data;
                    Dependency dependency = (Dependency) target;
                    EncoderHost connection = (EncoderHost) arg;
                    dao.insertAdapter.insert(connection, dependency);
                    return done;
                }
                case 2: {
                    // Removes the runnable from the holder's handler so it will not run; the
                    // throwable argument is only cast.
                    HandlerHolder holder = (HandlerHolder) data;
                    TaskRunnable2 runnable = (TaskRunnable2) target;
                    Throwable error = (Throwable) arg;
                    holder.handler.removeCallbacks(runnable);
                    return done;
                }
                // Kinds 3, 4, 5 and 7 forward to static DAO helpers with the connection as the
                // last argument and return their result unchanged.
                case 3:
                    return MqMessageDao_Impl.a((String) data, (MqMessageDao_Impl) target, (androidx.sqlite.SQLiteConnection) arg);
                case 4:
                    return MqMessageDao_Impl.e((String) data, (String) target, (androidx.sqlite.SQLiteConnection) arg);
                case 5:
                    return MqMessageDao_Impl.f((MqMessageDao_Impl) data, (MqMessageEntity[]) target, (androidx.sqlite.SQLiteConnection) arg);
                case 6: {
                    // Cancels the pending job with a null cause first, then passes the outcome to
                    // the sink, so the sink always runs after cancellation was requested.
                    Cancellable job = (PendingTask) data;
                    OutcomeSink sink = (OutcomeSink) target;
                    Outcome outcome = (Outcome) arg;
                    job.cancel(null);
                    sink.accept(outcome);
                    return done;
                }
                case 7:
                    return PingDao_Impl.g((PingDao_Impl) data, (PingEntity[]) target, (EncoderHost) arg);
                case 8: {
                    PreferenceDaoImpl dao = (PreferenceDaoImpl) data;
                    Preference preference = (Preference) target;
                    EncoderHost connection = (EncoderHost) arg;
                    dao.insertAdapter.insert(connection, preference);
                    return done;
                }
                case 9: {
                    // Rescue-info dialog clicks: map, case query, current location, close and two
                    // name searches; a back-button click matches no branch here and does nothing.
                    RescueInfoDialog dialog = (RescueInfoDialog) data;
                    ArrayList filteredPoisons = dialog.chemicalInfoList;
                    i91 owner = dialog.requestScope;
                    COM02010101 requester = dialog.officerApplication;
                    Context context = (Context) target;
                    View view = (View) arg;
                    int id = view.getId();
                    if (id == R.id.imgBtnSelectLocation) {
                        // Latitude and longitude are held as strings; a null or non-numeric value
                        // makes Double.parseDouble throw, and that exception leaves dispatch.
                        dialog.showLocationMap(new LatLng(Double.parseDouble(dialog.latitude), Double.parseDouble(dialog.longitude)),
                                "\u67e5\u8a62\u5730\u9ede");
                    } else if (id == R.id.btnQueryByCase) {
                        // Shows the fetching status with its busy flag on before starting the
                        // query; the callbacks fired later handle the result.
                        String message = context.getResources().getString(R.string.TAG_QUERY_GETTING_DATA);
                        dialog.setQueryStatus(message, true);
                        AdapterView spnSelectCategory = dialog.categorySpinner;
                        if (spnSelectCategory == null) {
                            // The helper is expected to throw; if it returns, throw null raises a
                            // NullPointerException, so the code never goes on with a null view.
                            AppUtils.throwUninitializedProperty("spnSelectCategory");
                            throw null;
                        }
                        // Each spinner position 0, 1, 3, 4, 5 and 6 pairs success and failure
                        // CallbackAction codes with a TaskDispatcher3 kind, e.g. position 0 uses 8
                        // and 9 with kind 20; position 2 loads subcategories instead, and any
                        // other position starts nothing.
                        switch (spnSelectCategory.getSelectedItemPosition()) {
                            case 0: {
                                CallbackAction onSuccess = new CallbackAction(dialog, 8);
                                CallbackAction onFailure = new CallbackAction(dialog, 9);
                                requester.execute(owner, new TaskDispatcher3(dialog, onSuccess, onFailure, 20));
                                break;
                            }
                            case 1: {
                                CallbackAction onSuccess = new CallbackAction(dialog, 12);
                                CallbackAction onFailure = new CallbackAction(dialog, 13);
                                requester.execute(owner, new TaskDispatcher3(dialog, onSuccess, onFailure, 22));
                                break;
                            }
                            case 2:
                                dialog.loadSubCategories();
                                break;
                            case 3: {
                                CallbackAction onSuccess = new CallbackAction(dialog, 2);
                                CallbackAction onFailure = new CallbackAction(dialog, 3);
                                requester.execute(owner, new TaskDispatcher3(dialog, onSuccess, onFailure, 18));
                                break;
                            }
                            case 4: {
                                CallbackAction onSuccess = new CallbackAction(dialog, 14);
                                CallbackAction onFailure = new CallbackAction(dialog, 15);
                                requester.execute(owner, new TaskDispatcher3(dialog, onSuccess, onFailure, 23));
                                break;
                            }
                            case 5: {
                                CallbackAction onSuccess = new CallbackAction(dialog, 10);
                                CallbackAction onFailure = new CallbackAction(dialog, 11);
                                requester.execute(owner, new TaskDispatcher3(dialog, onSuccess, onFailure, 21));
                                break;
                            }
                            case 6: {
                                CallbackAction onSuccess = new CallbackAction(dialog, 6);
                                CallbackAction onFailure = new CallbackAction(dialog, 7);
                                requester.execute(owner, new TaskDispatcher3(dialog, onSuccess, onFailure, 19));
                                break;
                            }
                            default:
                                break;
                        }
                    } else if (id == R.id.imgBtnCurrentLocation) {
                        dialog.updateCurrentLocation();
                    } else if (id != R.id.imgBtnBack) {
                        if (id == R.id.imgBtnDismissPopup) {
                            dialog.dismiss();
                        } else if (id == R.id.btnCancel) {
                            dialog.dismiss();
                        } else if (id == R.id.poisonSearchCH) {
                            TextInputEditText chiET = dialog.chiEt;
                            if (chiET == null) {
                                AppUtils.throwUninitializedProperty("chiET");
                                throw null;
                            }
                            // A search needs non-empty text and a non-empty current result list,
                            // otherwise a toast asks for input; the current list is then emptied
                            // and refilled in place.
                            if (String.valueOf(chiET.getText()).length() > 0 && filteredPoisons.size() > 0) {
                                filteredPoisons.clear();
                                ArrayList allPoisons = dialog.resourceList;
                                TextInputEditText chiInput = dialog.chiEt;
                                if (chiInput == null) {
                                    AppUtils.throwUninitializedProperty("chiET");
                                    throw null;
                                }
                                String keyword = String.valueOf(chiInput.getText());
                                TextInputEditText engInput = dialog.engEt;
                                if (engInput == null) {
                                    AppUtils.throwUninitializedProperty("engET");
                                    throw null;
                                }
                                ArrayList matches = new ArrayList<>();
                                int size = allPoisons.size();
                                // Scans the full resource list, not the filtered one, so each
                                // search starts from every poison.
                                for (int index = 0; index < size; index++) {
                                    CDSPoison poison = (CDSPoison) allPoisons.get(index);
                                    String chname = poison.getChname();
                                    // Pattern.quote makes the keyword literal, and the surrounding
                                    // .* with matches() gives a substring match; since . does not
                                    // match line breaks, a name containing one is not matched.
                                    Pattern pattern = Pattern.compile(".*" + Pattern.quote(keyword) + ".*");
                                    if (pattern.matcher(chname).matches()) {
                                        matches.add(poison);
                                    }
                                }
                                // If nothing matched, the list stays empty, which triggers the web
                                // search below.
                                filteredPoisons.addAll(matches);
                                // A fresh adapter over the refilled list replaces the old one on
                                // the list view.
                                MultiTypeAdapter adapter = new MultiTypeAdapter(context, filteredPoisons);
                                ListView lvChemicalInfo = dialog.lvChemicalInfo;
                                if (lvChemicalInfo == null) {
                                    AppUtils.throwUninitializedProperty("lvChemicalInfo");
                                    throw null;
                                }
                                lvChemicalInfo.setAdapter(adapter);
                                // Nothing found locally: search the chemicals site in Chrome instead
                                if (filteredPoisons.size() == 0) {
                                    TextInputEditText queryInput = dialog.chiEt;
                                    if (queryInput == null) {
                                        AppUtils.throwUninitializedProperty("chiET");
                                        throw null;
                                    }
                                    Uri uri = Uri.parse("https://www.cha.gov.tw/sp-toch-list-1.html?query="
                                            + Uri.encode(String.valueOf(queryInput.getText())) + "&type=all");
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    // The new-task flag lets the activity start from a
                                    // non-activity context; if no activity in the package set on
                                    // the intent can handle it, startActivity throws
                                    // ActivityNotFoundException.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setPackage("com.android.chrome");
                                    context.startActivity(intent);
                                }
                            } else {
                                Toast.makeText(context,
                                        "\u8acb\u8f38\u5165\u641c\u5c0b\u7684\u6bd2\u5316\u7269\u540d\u7a31", 0)
                                        .show();
                            }
                        } else if (id == R.id.poisonSearchEN) {
                            // Same flow as the Chinese-name search, but keyed on the English field
                            // and each poison's English name.
                            TextInputEditText engET = dialog.engEt;
                            if (engET == null) {
                                AppUtils.throwUninitializedProperty("engET");
                                throw null;
                            }
                            if (String.valueOf(engET.getText()).length() > 0 && filteredPoisons.size() > 0) {
                                filteredPoisons.clear();
                                ArrayList allPoisons = dialog.resourceList;
                                TextInputEditText chiInput = dialog.chiEt;
                                if (chiInput == null) {
                                    AppUtils.throwUninitializedProperty("chiET");
                                    throw null;
                                }
                                TextInputEditText engInput = dialog.engEt;
                                if (engInput == null) {
                                    AppUtils.throwUninitializedProperty("engET");
                                    throw null;
                                }
                                String keyword = String.valueOf(engInput.getText());
                                ArrayList matches = new ArrayList<>();
                                int size = allPoisons.size();
                                for (int index = 0; index < size; index++) {
                                    CDSPoison poison = (CDSPoison) allPoisons.get(index);
                                    String enname = poison.getEnname();
                                    Pattern pattern = Pattern.compile(".*" + Pattern.quote(keyword) + ".*");
                                    if (pattern.matcher(enname).matches()) {
                                        matches.add(poison);
                                    }
                                }
                                filteredPoisons.addAll(matches);
                                MultiTypeAdapter adapter = new MultiTypeAdapter(context, filteredPoisons);
                                ListView lvChemicalInfo = dialog.lvChemicalInfo;
                                if (lvChemicalInfo == null) {
                                    AppUtils.throwUninitializedProperty("lvChemicalInfo");
                                    throw null;
                                }
                                lvChemicalInfo.setAdapter(adapter);
                                // Nothing found locally: search the chemicals site in Chrome instead
                                if (filteredPoisons.size() == 0) {
                                    TextInputEditText queryInput = dialog.engEt;
                                    if (queryInput == null) {
                                        AppUtils.throwUninitializedProperty("engET");
                                        throw null;
                                    }
                                    Uri uri = Uri.parse("https://www.cha.gov.tw/sp-toch-list-1.html?query="
                                            + Uri.encode(String.valueOf(queryInput.getText())) + "&type=all");
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setPackage("com.android.chrome");
                                    context.startActivity(intent);
                                }
                            } else {
                                Toast.makeText(context,
                                        "\u8acb\u8f38\u5165\u641c\u5c0b\u7684\u6bd2\u5316\u7269\u540d\u7a31", 0)
                                        .show();
                            }
                        }
                    }
                    return done;
                }
                case 10: {
                    SystemIdInfoDaoImpl dao = (SystemIdInfoDaoImpl) data;
                    SystemIdInfo info = (SystemIdInfo) target;
                    EncoderHost connection = (EncoderHost) arg;
                    dao.insertAdapter.insert(connection, info);
                    return done;
                }
                case 11: {
                    // Radio change on the water-source panel: centering on the case is chosen only
                    // when the case-position button was clicked.
                    Context context = (Context) target;
                    WaterSourcePanel panel = (WaterSourcePanel) data;
                    View view = (View) arg;
                    InitState initState = new InitState();
                    // This initial true is replaced below by the result of the id check.
                    initState.centerOnCase = true;
                    DataHolder2 path = new DataHolder2();
                    // The endpoint path is the configured base URL with
                    // /waterSource/getModelLatLng appended.
                    path.value = ApiPaths.baseUrl(context).concat("/waterSource/getModelLatLng");
                    initState.centerOnCase = view.getId() == R.id.rdBtnCasePositionAsCenter;
                    // The task runs in the panel's scope through its requester, with the state,
                    // panel, context and path.
                    panel.requester.execute(panel.scopeOwner, new CheckInTask(initState, panel, context, path));
                    return done;
                }
                case 12: {
                    WorkNameDaoImpl dao = (WorkNameDaoImpl) data;
                    WorkName name = (WorkName) target;
                    EncoderHost connection = (EncoderHost) arg;
                    dao.insertAdapter.insert(connection, name);
                    return done;
                }
                case 13: {
                    WorkProgressDaoImpl dao = (WorkProgressDaoImpl) data;
                    WorkProgress progress = (WorkProgress) target;
                    EncoderHost connection = (EncoderHost) arg;
                    dao.insertAdapter.insert(connection, progress);
                    return done;
                }
                case 14: {
                    Data output = (Data) data;
                    String id = (String) target;
                    EncoderHost connection = (EncoderHost) arg;
                    // Stores the serialized output Data as a blob for one workspec row; bind
                    // indices are 1-based, and the statement is closed in finally even when
                    // binding or stepping throws.
                    EncodingSink statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        statement.bindBlob(1, Data.toByteArrayInternalV1(output));
                        statement.bindText(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return done;
                }
                case 15: {
                    WorkInfo.State state = (WorkInfo.State) data;
                    String id = (String) target;
                    EncoderHost connection = (EncoderHost) arg;
                    // Writes the state as its integer code; the changed-row count is read on the
                    // same connection right after the step and before the statement is closed.
                    EncodingSink statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
                    int changes;
                    try {
                        statement.bindLong(1, WorkTypeConverters.stateToInt(state));
                        statement.bindText(2, id);
                        statement.step();
                        changes = BaseConfig.changedRowCount(connection);
                    } finally {
                        statement.close();
                    }
                    // Boxed to Integer as the Object result.
                    return changes;
                }
                default: {
                    // Any kind not listed above lands here, including values above 15.
                    WorkTagDaoImpl dao = (WorkTagDaoImpl) data;
                    WorkTag tag = (WorkTag) target;
                    EncoderHost connection = (EncoderHost) arg;
                    dao.insertAdapter.insert(connection, tag);
                    return done;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as the same object rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
