/*
 * A single click listener shared by many lists and dialogs: the role chosen at construction picks
 * one branch of onClick, and holder and payload carry whatever objects that branch casts them to.
 * Most roles forward the clicked row's position from a view holder to a callback on the owning
 * adapter. Others open dialogs, start a download, copy text to the clipboard, toggle selection
 * flags or launch activities. Any role without its own case, including the 29 set by the MenuOwner
 * constructor, falls through to the menu-item dispatch after the switch. A mismatch between the
 * role and the objects passed in shows up as a ClassCastException at click time.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.PLI02010101;
import com.meltedor.appofficer63.model.CDSPoison;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionClickListener4 implements android.view.View.OnClickListener {
	/**
	 * Unlike the other fields this one is not final; for each role it holds the adapter, owner or
	 * state object that the matching case casts it to.
	 */
	public Object holder;
	public final Object payload;
	public final int role;

	/**
	 * Builds the menu-item listener. Role 29 has no case in the switch, so a click reaches the
	 * MenuOwner code at the end of onClick, which passes on the MenuBuilderItem made here with the
	 * owner's title and the anchor view's context.
	 */
	public ActionClickListener4(MenuOwner menuOwner) {
		this.role = 29;
		this.holder = menuOwner;
		CharSequence title = menuOwner.titleText;
		Context context = menuOwner.anchorView.getContext();
		MenuBuilderItem layout = new MenuBuilderItem();
		layout.maxWidth = 4096;
		layout.maxHeight = 4096;
		layout.filter = null;
		layout.label = null;
		layout.alignBaseline = false;
		layout.startGravity = false;
		layout.metaState = 16;
		layout.context = context;
		layout.text = title;
		this.payload = layout;
	}

	@Override
	public final void onClick(final View view) {
		// Each case returns on its own, so only roles outside 0 to 28 reach the code after the
		// switch.
		switch(this.role) {
		case 0: {
			StationRecord2 record = (StationRecord2) this.payload;
			GroupAdapter adapter = (GroupAdapter)this.holder;
			// The record key is passed for two arguments; ColorDrawable(0) is fully transparent,
			// so only the dialog's own layout shows.
			LsHistoryDialog dialog = new LsHistoryDialog(adapter.context, (i91) adapter.slot, record.key, record.key, (String) adapter.token);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			dialog.show();
			return;
		}
		case 1: {
			((ActionHandlerWrapper)((MultiViewAdapter)this.holder).host).onItemClick(((DetailViewHolder)this.payload).c());
			return;
		}
		case 2: {
			((ActionHandler)((MultiViewAdapter)this.holder).host).onItemClick(((BaseViewHolder)this.payload).c());
			return;
		}
		case 3: {
			ServiceRef serviceRef = (ServiceRef)this.holder;
			Context context = serviceRef.context;
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("是否選擇此案件");
			builder.setMessage("車輛後續將執行此案件");
			// DialogClickHandler2 receives this listener, so the confirm handler can reach the
			// same holder and payload.
			builder.setPositiveButton("確定", new DialogClickHandler2(0, this));
			builder.setNeutralButton("取消", new DialogClickAction(7));
			// The builder is prepared first, but a case recommended to close ("Y") only gets the
			// toast and never shows the dialog.
			if(((CaseItem2) this.payload).recommendTerminate.contains("Y")) {
				Toast.makeText(context, "該案件已建議結案，無法選擇！", Toast.LENGTH_LONG).show();
				return;
			}

			builder.show();
			return;
		}
		case 4: {
			((SlotAdapter)this.holder).handler.onItemClick(((BaseViewHolder)this.payload).c());
			return;
		}
		case 5: {
			MultiCallback2 multiCallback2 = (MultiCallback2) ((EquipmentAdapter) this.holder).member;
			String code = ((StationRecord) this.payload).code;
			ActionDialog actionDialog = (ActionDialog) multiCallback2.payload;
			String title = (String) actionDialog.title;
			String callback = (String) actionDialog.callback;
			((COM02010101) actionDialog.model).request((i91) actionDialog.target, new RequestCallback(actionDialog, code, title, callback, 7));
			return;
		}
		case 6: {
			((SlotAdapter)this.holder).handler.onItemClick(((BaseViewHolder)this.payload).c());
			return;
		}
		case 7: {
			BaseViewHolder clickHolder = (BaseViewHolder) this.payload;
			NoticeListAdapter adapter = (NoticeListAdapter) this.holder;
			// The row position from c() indexes the adapter's own item list; type 0 starts task 4,
			// type 1 starts task 5, and any other type does nothing.
			NoticeItem item = (NoticeItem) adapter.items.get(clickHolder.c());
			int n = item.type;
			if(n != 0) {
				if(n != 1) {
					return;
				}

				Context context = adapter.context;
				String content = item.content;
				String argA = adapter.argA;
				String argB = adapter.argB;
				i91 queue = (i91) adapter.queue;
				Checks2.startTask(5, queue, context, content, argA, argB);
				return;
			}

			Context context2 = adapter.context;
			String content2 = item.content;
			String argA2 = adapter.argA;
			String argB2 = adapter.argB;
			i91 queue2 = (i91) adapter.queue;
			Checks2.startTask(4, queue2, context2, content2, argA2, argB2);
			return;
		}
		case 8: {
			DispatchingHandler handler = (DispatchingHandler)((MultiViewAdapter)this.holder).host;
			RecordMeta meta = (RecordMeta) this.payload;
			// Only the text before the first dot of the title is sent, with the revision as a
			// string: a title "report.pdf" at revision 3 sends "3" and "report", and a title
			// without a dot is sent whole.
			String v = String.valueOf(meta.revision);
			String[] parts = meta.title.split("\\.");
			AlertBuilder target = (AlertBuilder) handler.target;
			RequestSender sender = new RequestSender(3, target.userId, target.token);
			sender.send(target.queue, new SubscriptionOptions(handler, v, parts[0], 26));
			return;
		}
		case 9: {
			MultiViewAdapter adapter = (MultiViewAdapter)this.holder;
			Context context = (Context)adapter.host;
			ItemHolder holder = (ItemHolder) adapter.items.get(((BaseViewHolder) this.payload).c());
			String unitName = holder.title;
			StringBuilder label = new StringBuilder("單位:");
			label.append(unitName);
			label.append(",車輛:");
			// The text grows as the unit name, then each plate joined on with a comma, then the
			// totals from the list sizes; two plates and five people end the text with 2車5人.
			String baseMsg = label.toString();
			ArrayList carplate = holder.carPlate;
			Iterator<String> it = carplate.iterator();
			while (it.hasNext()) {
				baseMsg = JsonUtils.joinWith(baseMsg, it.next(), ",");
			}
			StringBuilder b1 = JsonTokens.builderOf2(baseMsg, "統計:");
			b1.append(carplate.size());
			b1.append("車");
			b1.append(holder.people.size());
			b1.append("人");
			String resultStr = b1.toString();
			((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", resultStr));
			Toast.makeText(context, "複製" + holder.title + "資訊", Toast.LENGTH_LONG).show();
			return;
		}
		case 10: {
			BaseViewHolder k = (BaseViewHolder) this.payload;
			int position = k.c();
			MultiViewAdapter adapter = (MultiViewAdapter) this.holder;
			PassengerRecord personItem = (PassengerRecord) adapter.items.get(position);
			// Reported passengers cannot be toggled and only get a toast. For the others the flag
			// is flipped in the dialog's own item list, found by group position from
			// routerTask.first and member position from this row, and the list refreshes through a
			// posted runnable.
			if (!personItem.reported) {
				boolean selected = personItem.selected;
				RouterTask routerTask = (RouterTask) adapter.host;
				MultiCallback2 o = (MultiCallback2) ((MultiViewAdapter) routerTask.second).host;
				int k2 = k.c();
				int i = ((ItemViewHolder3) routerTask.first).c();
				ChoiceDialog2 n1 = (ChoiceDialog2) o.payload;
				PassengerRecord personItem2 = (PassengerRecord) ((ArrayList<ItemHolder>) n1.items).get(i).tags.get(k2);
				personItem2.selected = !selected;
				((RecyclerView) n1.listView).post(new RefreshRunnable(o, 1));
				return;
			}
			Toast.makeText(view.getContext(), personItem.name + "已完成報到作業", Toast.LENGTH_SHORT).show();
			return;
		}
		case 11: {
			ItemViewHolder3 j = (ItemViewHolder3) this.payload;
			int position = j.c();
			MultiViewAdapter adapter = (MultiViewAdapter)this.holder;
			// The group's new enabled value is the inverse of this row's current one and is
			// written to the dialog's backing list at the same position before being copied to its
			// passengers.
			boolean enType = !((ItemHolder) adapter.items.get(position)).enabled;
			MultiCallback2 o = (MultiCallback2) adapter.host;
			int k2 = j.c();
			ChoiceDialog2 n1 = (ChoiceDialog2) o.payload;
			ArrayList<ItemHolder> q = ((ArrayList<ItemHolder>) n1.items);
			q.get(k2).enabled = enType;
			ArrayList<PassengerRecord> tags = q.get(k2).tags;

			// Drivers and members who already reported keep their selection
			for (PassengerRecord personItem : tags) {
				if (!personItem.role.equals("司機")) {
					if (!personItem.reported) {
						personItem.selected = enType;
					}
				}
			}
			((RecyclerView) n1.listView).post(new RefreshRunnable(o, 0));
			return;
		}
		case 12: {
			BaseViewHolder p = (BaseViewHolder) this.payload;
			ServiceRef serviceRef = (ServiceRef) this.holder;
			int c = p.c();
			((ImageListener) serviceRef.list).onItemClick(c);
			return;
		}
		case 13: {
			BaseViewHolder clickHolder = (BaseViewHolder)this.payload;
			MultiViewAdapter adapter = (MultiViewAdapter)this.holder;
			MultiCallback callback = (MultiCallback)adapter.host;
			ProductItem product = (ProductItem) adapter.items.get(clickHolder.c());
			IFO02010101new activity = ((MapButtonClickListener)callback.target).activity;
			// A tap during a download is ignored; downloading is set before the request starts, so
			// a second tap in between also returns here.
			if (activity.downloading) {
				return;
			}
			// A product with an empty URL skips the download and is handed to a background
			// TaskRunner2 instead.
			if (product.url.equals("")) {
				new Thread(new TaskRunner2(callback, product, 18, false)).start();
				return;
			}
			activity.downloading = true;
			activity.progressDialog = NotificationPayload.showProgressDialog(activity, "提示", "下載中請稍候");
			((AlertDialog) activity.progressDialog.dialog).show();
			// The file name is a compact timestamp with a .pdf extension under the app's external
			// files directory, so each download gets its own file; the parent directory is created
			// when it is missing.
			String path = activity.getExternalFilesDir((String)null).getAbsolutePath() + "/" + MultiRoleHolder.currentTimestampCompact() + ".pdf";
			activity.cacheFile = new File(path);
			if (!activity.cacheFile.getParentFile().exists()) {
				activity.cacheFile.getParentFile().mkdirs();
			}
			try {
				activity.cacheFile.createNewFile();
				JSONObject reqJson = new JSONObject();
				reqJson.put("AccId", "YOUR_ACC_ID");
				reqJson.put("Pwd", "YOUR_PASSWORD");
				String reqBody = reqJson.toString();
				activity.startDownload(product.url, reqBody);
				return;
			} catch (IOException e) {
				Log2.report(e);
				return;
			} catch (JSONException e2) {
				Log2.report(e2);
				return;
			}
		}
		case 14: {
			SerializableState state = (SerializableState) this.payload;
			// A disabled state sends the user to the app settings instead of opening the case
			// search.
			if (!state.enabled) {
				AppSettingsUtil.openSettings(view);
			} else {
			    CaseSearchDialog search = new CaseSearchDialog(view.getContext(), (COM02010101)this.holder, state.settings.caseNo);
				search.setup();
				search.show();
			}
			return;
		}
		case 15: {
			SerializableState state = (SerializableState)this.holder;
			Activity activity = (BaseActivity2) this.payload;
			// A null or disabled state opens settings. Otherwise both case number and department
			// number must be non-null and non-empty before PLI02010101 starts with request code
			// 510, any other combination only shows the two values in a toast, and any exception
			// in this block is swallowed.
			if (state != null && state.enabled) {
				try {
					if (((SerializableState) this.holder).settings.caseNo != null &&
							((SerializableState) this.holder).settings.deptNo != null &&
							!((SerializableState) this.holder).settings.caseNo.equals("") &&
							!((SerializableState) this.holder).settings.deptNo.equals("")) {
						Intent intent = new Intent(activity, PLI02010101.class);
						intent.putExtra("csno", ((SerializableState) this.holder).settings.caseNo);
						intent.putExtra("depno", ((SerializableState) this.holder).settings.deptNo);
						String caseNo = ((SerializableState) this.holder).settings.caseNo;
						activity.startActivityForResult(intent, 510);
						return;
					}
					Toast.makeText(activity, "[csno:" + ((SerializableState) this.holder).settings.caseNo
							+ "][depno:" + ((SerializableState) this.holder).settings.deptNo + "]", Toast.LENGTH_SHORT).show();
					return;
				} catch (Exception ignored) {
					return;
				}
			} else {
				AppSettingsUtil.openSettings(view);
				return;
			}
		}
		case 16: {
			((ImageListener)((MultiViewAdapter)this.holder).host).onItemClick(((BaseViewHolder)this.payload).c());
			return;
		}
		case 17: {
			VoveItem item = (VoveItem) this.payload;
			int mode = ((EquipmentClickListener) ((EquipmentAdapter) this.holder).member).mode;
			QrScanDialog qrScanDialog = ((EquipmentClickListener) ((EquipmentAdapter) this.holder).member).dialog;
			// Every mode ends in the same requestData call with the item code.
			switch (mode) {
				case 0:
				default:
					qrScanDialog.requestData(item.code);
					return;
				case 1:
					qrScanDialog.requestData(item.code);
					return;
				case 2:
                	qrScanDialog.requestData(item.code);
					return;
				case 3:
                	qrScanDialog.requestData(item.code);
					return;
			}
		}
		case 18: {
			((FireReportListener) ((ServiceRef) this.holder).list).onItemSelected(((BaseViewHolder) this.payload).c());
			return;
		}
		case 19: {
			TitleViewHolder titleHolder = (TitleViewHolder) this.payload;
			ServiceRef serviceRef = (ServiceRef) this.holder;
			Context context = serviceRef.context;
			// The reference list is loaded from resources on first use, while it is still empty.
			if (((ArrayList) serviceRef.list).size() == 0) {
				serviceRef.list = GlobalState.load(context.getResources());
			}
			String name = (String) serviceRef.items.get(titleHolder.c());
			// Strip bracketed parts, then any stray brackets
			String withoutBrackets = Pattern.compile("[\\(（][^)）]+[)）]").matcher(name).replaceAll("");
			Matcher res = Pattern.compile("[)\\(]").matcher(withoutBrackets);
			ArrayList<CDSPoison> list2 = (ArrayList<CDSPoison>) serviceRef.list;
			// For a name such as "Sodium (solid)" the first pattern removes "(solid)" and trim
			// leaves "Sodium". The comparison with each candidate's name is exact, and the loop
			// does not stop at a match, so the last equal candidate wins.
			String resultStr = res.replaceAll("").trim();
			CDSPoison localPoisonData = new CDSPoison();
			for (int i = 0; i < list2.size(); i++) {
				CDSPoison candidate = list2.get(i);
				if (candidate.getChname().equals(resultStr)) {
					localPoisonData = candidate;
				}
			}
			// A matched entry with a name opens the popup; otherwise the cleaned name is
			// URL-encoded into a web search opened in a fixed browser package as a new task.
			if (localPoisonData.getChname() != null) {
				PopupDialog3 dlg2 = new PopupDialog3(context, localPoisonData);
				dlg2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				dlg2.show();
				return;
			}
			Uri uri = Uri.parse("https://www.cha.gov.tw/sp-toch-list-1.html?query=" + Uri.encode(resultStr) + "&type=all");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setPackage("com.android.chrome");
			context.startActivity(intent);
			return;
		}
		case 20: {
			ImageView imageView = ((ItemViewHolder9) this.holder).moreButton;
			RadioItem item = (RadioItem) this.payload;
			// Each tap flips the item's selected flag and swaps the icon to match.
			if(item.selected) {
				item.selected = false;
				imageView.setImageResource(R.drawable.par_disable);
				return;
			}
			else {
				item.selected = true;
				imageView.setImageResource(R.drawable.par_ok);
				return;
			}
		}
		case 21: {
			StaffInfo staffInfo = (StaffInfo) this.payload;
			String name = staffInfo.name;
			ContextOwner o2 = (ContextOwner) this.holder;
			Context context = o2.context;
			// The dialog is built before the checks but shown only when the owner has a case, is
			// not locked and permList contains "0"; lockState 1 blocks only when permCode is not
			// "2".
			ChangeLeaderRadioDialog dialog = new ChangeLeaderRadioDialog(name, o2.context,
					ContextOwner.queue, o2.token, "lsItem.getPosition_id()", staffInfo.rank, staffInfo.level, null,
					new TaskDispatcher2(25, this), new Clock3(19), o2.group, o2.app);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			if (!o2.hasCase) {
				Toast.makeText(context, "無參與案件", Toast.LENGTH_SHORT).show();
				return;
			} else if (!o2.permCode.equals("2") && o2.lockState == 1)
				Toast.makeText(context, "權限已鎖定", Toast.LENGTH_SHORT).show();
			else if (!o2.permList.contains("0"))
				Toast.makeText(context, "無權限", Toast.LENGTH_SHORT).show();
			else
				dialog.show();
			return;
		}
		case 22: {
			((SlotAdapter)this.holder).handler.onItemClick(((BaseViewHolder)this.payload).c());
			return;
		}
		case 23: {
			((DispatchCallback2)((MultiViewAdapter)this.holder).host).onItemClick(((BaseViewHolder)this.payload).c());
			return;
		}
		case 24: {
			((SlotAdapter)this.holder).handler.onItemClick(((BaseViewHolder)this.payload).c());
			return;
		}
		case 25: {
			((FireEnterListener)((GroupAdapter)this.holder).slot).onItemClick(((BaseViewHolder)this.payload).c());
			return;
		}
		case 26: {
			((FireEnterListener)((MultiViewAdapter)this.holder).host).onItemClick(((ViewHolderTextItem)this.payload).c());
			return;
		}
		case 27: {
			((BaseViewHolder)this.payload).c();
			((ItemDelegate)((MultiViewAdapter)this.holder).host).getClass();
			return;
		}
		case 28: {
			((FireReportListener)((ServiceRef)this.holder).list).onItemSelected(((BaseViewHolder)this.payload).c());
			return;
		}
		}

		// Reached by role 29 and any other role without a case; nothing happens when the window
		// callback is null or the owner is disabled.
		MenuOwner menuOwner = (MenuOwner)this.holder;
		Window.Callback callback = menuOwner.callback;
		if(callback != null) {
			if(menuOwner.enabled) {
				callback.onMenuItemSelected(0, ((MenuBuilderItem)this.payload));
			}
		}
	}

	/**
	 * Generic form: role selects the case, and payload and holder must match the types that case
	 * casts them to.
	 */
	public ActionClickListener4(Object payload, int role, Object holder) {
		this.role = role;
		this.payload = payload;
		this.holder = holder;
	}

	/**
	 * Same as the generic constructor, with the adapter as holder.
	 */
	public ActionClickListener4(BaseListAdapter baseAdapter, Object payload, int role) {
		this.role = role;
		this.holder = baseAdapter;
		this.payload = payload;
	}
}
