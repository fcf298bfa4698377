/*
 * Turns a JSON response string into screen state for a CaseParams screen, and the kind fixed at
 * construction chooses what is rebuilt. Kind 0 reloads only the report list: it clears the message
 * field, parses the JSON as a list and replaces the model list's contents, then notifies the
 * stored adapter. Any other kind parses a whole HandleReportModel and rebuilds the screen from it:
 * three spinners, remind text, two list adapters, three switches, the case type fields and the log
 * user name. Every screen field is checked before use, and a null raises an uninitialized-property
 * exception through Checks2. Both branches return UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.zallalio.fire.dept.handle_report.FenceOn;
import com.zallalio.fire.dept.handle_report.HandleReport;
import com.zallalio.fire.dept.handle_report.HandleReportModel;
import com.zallalio.fire.dept.handle_report.NoticedCase;
import com.zallalio.fire.dept.handle_report.RecommendTerminate;
import com.zallalio.fire.dept.handle_report.SampleText;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.lang.reflect.Type;
import java.util.List;

public final class HandleReportBinder implements ResultFunction {
    /**
     * 0 means a list-only refresh; every other value takes the full rebuild in the default branch.
     */
    public final int kind;
    /**
     * The screen whose fields are read and written. The default branch must have run on it, or its
     * fields been set some other way, before kind 0 can succeed.
     */
    public final CaseParams screen;

    public HandleReportBinder(CaseParams caseParams, int kind) {
        this.kind = kind;
        this.screen = caseParams;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        CaseParams targetScreen = this.screen;
        int kind = this.kind;
        // The response body arrives as Object and is cast straight to String, so any other type
        // fails with a ClassCastException here.
        String json = (String) obj;
        switch (kind) {
            case 0: {
                TextView textView = targetScreen.etMessage;
                if (textView == null) {
                    Checks2.throwUninitializedPropertyAccessException("etMessage");
                    throw null;
                }
                // The message field is cleared before parsing, so it is already empty even if the
                // parse or a later check throws.
                textView.setText("");
                Type listType = new HandleReportListType().type;
                // The element type from HandleReportListType travels with the JSON, and the result
                // is treated as a List of HandleReport.
                Object fromJson = Formats.gson.b(json, new c23<>(listType));
                List list = (List) fromJson;
                HandleReportModel handleReportModel = targetScreen.handleReportModel;
                // Kind 0 depends on a model from an earlier full load; without one it throws
                // before touching the list.
                if (handleReportModel == null) {
                    Checks2.throwUninitializedPropertyAccessException("handleReportModel");
                    throw null;
                }
                List<HandleReport> handleReportList = handleReportModel.getHandleReportList();
                // The model's existing list is cleared and refilled rather than replaced, so the
                // model keeps the same list object it was built with.
                handleReportList.clear();
                handleReportList.addAll(list);
                BaseAdapter baseAdapter = targetScreen.handleReportAdapter;
                // Notifying the adapter is what makes the list view redraw with the new rows; a
                // missing adapter throws instead.
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                    return unit;
                }
                Checks2.throwUninitializedPropertyAccessException("handleReportAdapter");
                throw null;
            }
            default: {
                // The new model is stored on the screen first, and every later step reads it back
                // from there, so all bindings below come from this response.
                targetScreen.handleReportModel = (HandleReportModel) JsonUtils.fromJson(Formats.gson, HandleReportModel.class, json);
                COM02010101 officerApp = targetScreen.app;
                Context kindContext = targetScreen.getContext();
                HandleReportModel kindModel = targetScreen.handleReportModel;
                if (kindModel == null) {
                    Checks2.throwUninitializedPropertyAccessException("handleReportModel");
                    throw null;
                }
                // Kind names from the model's set are turned into a list for the spinner, so the
                // entries appear in the set's iteration order.
                ArrayAdapter arrayAdapter = new ArrayAdapter(kindContext, R.layout.list_item_spinner, android.R.id.text1, CollectionUtils.toList(kindModel.getKindNameSet()));
                arrayAdapter.setDropDownViewResource(17367049);
                Spinner spinner = targetScreen.spnSelectCaseKind;
                if (spinner == null) {
                    Checks2.throwUninitializedPropertyAccessException("spnSelectCaseKind");
                    throw null;
                }
                spinner.setAdapter(arrayAdapter);
                Context codeContext = targetScreen.getContext();
                HandleReportModel codeModel = targetScreen.handleReportModel;
                if (codeModel == null) {
                    Checks2.throwUninitializedPropertyAccessException("handleReportModel");
                    throw null;
                }
                // Code names get the same spinner layout and text view id as the kind spinner.
                ArrayAdapter arrayAdapter2 = new ArrayAdapter(codeContext, R.layout.list_item_spinner, android.R.id.text1, CollectionUtils.toList(codeModel.getCodeNameSet()));
                arrayAdapter2.setDropDownViewResource(17367049);
                Spinner spinner2 = targetScreen.spnSelectCaseCode;
                if (spinner2 == null) {
                    Checks2.throwUninitializedPropertyAccessException("spnSelectCaseCode");
                    throw null;
                }
                spinner2.setAdapter(arrayAdapter2);
                Context categoryContext = targetScreen.getContext();
                HandleReportModel categoryModel = targetScreen.handleReportModel;
                if (categoryModel == null) {
                    Checks2.throwUninitializedPropertyAccessException("handleReportModel");
                    throw null;
                }
                // Category names feed the third spinner, built the same way as the other two.
                ArrayAdapter arrayAdapter3 = new ArrayAdapter(categoryContext, R.layout.list_item_spinner, android.R.id.text1, CollectionUtils.toList(categoryModel.getCategoryNameSet()));
                arrayAdapter3.setDropDownViewResource(17367049);
                Spinner spinner3 = targetScreen.spnSelectCategory;
                if (spinner3 == null) {
                    Checks2.throwUninitializedPropertyAccessException("spnSelectCategory");
                    throw null;
                }
                spinner3.setAdapter(arrayAdapter3);
                TextView textView2 = targetScreen.tvRemindInfo;
                if (textView2 == null) {
                    Checks2.throwUninitializedPropertyAccessException("tvRemindInfo");
                    throw null;
                }
                HandleReportModel remindModel = targetScreen.handleReportModel;
                if (remindModel == null) {
                    Checks2.throwUninitializedPropertyAccessException("handleReportModel");
                    throw null;
                }
                String remindInfoCaseMsg = remindModel.getRemindInfoCaseMsg();
                HandleReportModel remindModel2 = targetScreen.handleReportModel;
                if (remindModel2 == null) {
                    Checks2.throwUninitializedPropertyAccessException("handleReportModel");
                    throw null;
                }
                // The remind text is built from getRemindInfoCaseMsg joined with a single space.
                textView2.setText(remindInfoCaseMsg + " " + remindModel2.getRemindInfoCaseMsg());
                Context context = targetScreen.getContext();
                HandleReportModel reportModel = targetScreen.handleReportModel;
                if (reportModel == null) {
                    Checks2.throwUninitializedPropertyAccessException("handleReportModel");
                    throw null;
                }
                List<HandleReport> handleReportList = reportModel.getHandleReportList();
                // A new adapter is created on every full load and stored on the screen, and kind 0
                // later notifies this stored one.
                HandleReportAdapter handleReportAdapter = new HandleReportAdapter(context, handleReportList);
                targetScreen.handleReportAdapter = handleReportAdapter;
                ListView listView = targetScreen.lvHandleStateReportList;
                if (listView == null) {
                    Checks2.throwUninitializedPropertyAccessException("lvHandleStateReportList");
                    throw null;
                }
                listView.setAdapter(handleReportAdapter);
                Context context2 = targetScreen.getContext();
                HandleReportModel sampleModel = targetScreen.handleReportModel;
                if (sampleModel == null) {
                    Checks2.throwUninitializedPropertyAccessException("handleReportModel");
                    throw null;
                }
                List<SampleText> sampleTextList = sampleModel.getSampleTextList();
                // The sample-text adapter is also stored on the screen, replacing any adapter from
                // an earlier load.
                SampleTextAdapter sampleTextAdapter = new SampleTextAdapter(context2, sampleTextList);
                targetScreen.sampleTextAdapter = sampleTextAdapter;
                ListView listView2 = targetScreen.lvSampleText;
                if (listView2 == null) {
                    Checks2.throwUninitializedPropertyAccessException("lvSampleText");
                    throw null;
                }
                listView2.setAdapter(sampleTextAdapter);
                Switch recommendSwitch = targetScreen.swhRecommendTerminate;
                if (recommendSwitch == null) {
                    Checks2.throwUninitializedPropertyAccessException("swhRecommendTerminate");
                    throw null;
                }
                HandleReportModel recommendModel = targetScreen.handleReportModel;
                if (recommendModel == null) {
                    Checks2.throwUninitializedPropertyAccessException("handleReportModel");
                    throw null;
                }
                // Each switch is on only when its flag equals Y. Any other value, null included,
                // turns it off.
                recommendSwitch.setChecked(RecommendTerminate.Y == recommendModel.getCaseAccExt().getRecommendTerminate());
                Switch noticedSwitch = targetScreen.swhNoticedCase;
                if (noticedSwitch == null) {
                    Checks2.throwUninitializedPropertyAccessException("swhNoticedCase");
                    throw null;
                }
                HandleReportModel noticedModel = targetScreen.handleReportModel;
                if (noticedModel == null) {
                    Checks2.throwUninitializedPropertyAccessException("handleReportModel");
                    throw null;
                }
                // The noticed-case switch follows the same rule, using the case extension's
                // noticed flag.
                noticedSwitch.setChecked(NoticedCase.Y == noticedModel.getCaseAccExt().getNoticedCase());
                Switch fenceSwitch = targetScreen.swhFenceOn;
                if (fenceSwitch == null) {
                    Checks2.throwUninitializedPropertyAccessException("swhFenceOn");
                    throw null;
                }
                HandleReportModel fenceModel = targetScreen.handleReportModel;
                if (fenceModel == null) {
                    Checks2.throwUninitializedPropertyAccessException("handleReportModel");
                    throw null;
                }
                // The fence switch follows the same rule, using the case extension's fence flag.
                fenceSwitch.setChecked(FenceOn.Y == fenceModel.getCaseAccExt().getFenceOn());
                // Nothing in this method sets mainTypeResolved, so while it stays false the prefix
                // mapping runs again on every full load.
                if (!targetScreen.mainTypeResolved) {
                    // derive the main and sub case type from the case name prefix
                    String caseName = targetScreen.caseName;
                    // Each known prefix gives a lettered main type, and the sub type is the same
                    // letter plus the rest of the name. For example "救護急病" becomes main "C救護" and
                    // sub "C急病". Two-character prefixes are cut with substring(2), four-character
                    // ones with substring(4).
                    if (StringUtils5.startsWith(caseName, "公務", false)) {
                        targetScreen.caseMainType = "A公務";
                        targetScreen.caseSubType = "A" + caseName.substring(2);
                    } else if (StringUtils5.startsWith(caseName, "火災", false)) {
                        targetScreen.caseMainType = "B火災";
                        targetScreen.caseSubType = "B" + caseName.substring(2);
                    } else if (StringUtils5.startsWith(caseName, "救護", false)) {
                        targetScreen.caseMainType = "C救護";
                        targetScreen.caseSubType = "C" + caseName.substring(2);
                    } else if (StringUtils5.startsWith(caseName, "其他", false)) {
                        targetScreen.caseMainType = "D其他";
                        targetScreen.caseSubType = "D" + caseName.substring(2);
                    } else if (StringUtils5.startsWith(caseName, "颱風", false)) {
                        targetScreen.caseMainType = "T颱風";
                        targetScreen.caseSubType = "T" + caseName.substring(2);
                    } else if (StringUtils5.startsWith(caseName, "地震", false)) {
                        targetScreen.caseMainType = "T地震";
                        targetScreen.caseSubType = "T" + caseName.substring(2);
                    } else if (StringUtils5.startsWith(caseName, "水災", false)) {
                        targetScreen.caseMainType = "T颱風";
                        targetScreen.caseSubType = "T" + caseName.substring(2);
                    } else if (StringUtils5.startsWith(caseName, "災害搶救", false)) {
                        targetScreen.caseMainType = "T災害搶救";
                        targetScreen.caseSubType = "T" + caseName.substring(4);
                    } else if (StringUtils5.startsWith(caseName, "檢舉案件", false)) {
                        targetScreen.caseMainType = "I檢舉案件";
                        targetScreen.caseSubType = "I" + caseName.substring(4);
                    }
                    // If no prefix matched, the fields keep whatever an earlier call left in them.
                    // If they were never set, this throws.
                    if (targetScreen.caseMainType == null) {
                        Checks2.throwUninitializedPropertyAccessException("caseMainType");
                        throw null;
                    } else if (targetScreen.caseSubType == null) {
                        Checks2.throwUninitializedPropertyAccessException("caseSubType");
                        throw null;
                    } else {
                        // select the case kind entry that matches the main type
                        try {
                            // The search for the matching spinner entry runs inside a try, so any
                            // exception in it is swallowed and the kind spinner keeps its current
                            // selection.
                            Spinner kindSpinner = targetScreen.spnSelectCaseKind;
                            if (kindSpinner == null) {
                                Checks2.throwUninitializedPropertyAccessException("spnSelectCaseKind");
                                throw null;
                            }
                            int count = kindSpinner.getCount();
                            if (count >= 0) {
                                int position = 0;
                                // Walks the positions from 0 and compares each entry's text with
                                // caseMainType. It selects the first exact match and stops, or
                                // stops when the position reaches count.
                                while (true) {
                                    Spinner itemSpinner = targetScreen.spnSelectCaseKind;
                                    if (itemSpinner == null) {
                                        Checks2.throwUninitializedPropertyAccessException("spnSelectCaseKind");
                                        throw null;
                                    }
                                    String item = itemSpinner.getItemAtPosition(position).toString();
                                    String mainType = targetScreen.caseMainType;
                                    if (mainType == null) {
                                        Checks2.throwUninitializedPropertyAccessException("caseMainType");
                                        throw null;
                                    }
                                    if (item.equals(mainType)) {
                                        Spinner selectSpinner = targetScreen.spnSelectCaseKind;
                                        if (selectSpinner == null) {
                                            Checks2.throwUninitializedPropertyAccessException("spnSelectCaseKind");
                                            throw null;
                                        }
                                        selectSpinner.setSelection(position);
                                        break;
                                    }
                                    if (position != count) {
                                        position++;
                                        continue;
                                    }
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }
                // Car number, call number and user name are copied from numbered app parameters
                // onto the screen on every full load.
                String carNo = officerApp.getParam(7);
                targetScreen.carNo = carNo;
                String callNo = officerApp.getParam(6);
                targetScreen.callNo = callNo;
                String userName = officerApp.getParam(8);
                targetScreen.userName = userName;
                // logUserName is chosen in three ways. A non-empty carNo is used on its own. If
                // callNo is also non-empty, the value becomes callNo, "(", carNo, ")" through
                // concat4, so carNo "A1" with callNo "9" gives "9(A1)". An empty carNo falls back
                // to userName. A null value at any step throws.
                String currentCarNo = targetScreen.carNo;
                if (currentCarNo == null) {
                    Checks2.throwUninitializedPropertyAccessException("carNo");
                    throw null;
                } else if (currentCarNo.length() > 0) {
                    String logCarNo = targetScreen.carNo;
                    if (logCarNo == null) {
                        Checks2.throwUninitializedPropertyAccessException("carNo");
                        throw null;
                    }
                    targetScreen.logUserName = logCarNo;
                    String currentCallNo = targetScreen.callNo;
                    if (currentCallNo == null) {
                        Checks2.throwUninitializedPropertyAccessException("callNo");
                        throw null;
                    } else if (currentCallNo.length() > 0) {
                        String logCallNo = targetScreen.callNo;
                        if (logCallNo == null) {
                            Checks2.throwUninitializedPropertyAccessException("callNo");
                            throw null;
                        }
                        String logUserName = targetScreen.logUserName;
                        if (logUserName != null) {
                            targetScreen.logUserName = JsonTokens.concat4(logCallNo, "(", logUserName, ")");
                        } else {
                            Checks2.throwUninitializedPropertyAccessException("logUserName");
                            throw null;
                        }
                    }
                } else {
                    String currentUserName = targetScreen.userName;
                    if (currentUserName != null) {
                        targetScreen.logUserName = currentUserName;
                    } else {
                        Checks2.throwUninitializedPropertyAccessException("userName");
                        throw null;
                    }
                }
                // Reached only after every binding step has succeeded, since each failed check
                // throws first.
                return unit;
            }
        }
    }
}
