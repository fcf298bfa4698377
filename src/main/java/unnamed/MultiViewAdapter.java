/*
 * Runs one RecyclerView adapter for many kinds of list row, and the viewType fixed at construction
 * picks which. Values 0 to 14 each select a layout in onCreateViewHolder and a matching binding in
 * onBindViewHolder, and any other value falls to a shared label-plus-marker row.
 * onCreateViewHolder inflates the layout, caches its child views in the holder and attaches click
 * or touch listeners once per holder. onBindViewHolder casts items[position] to the row class that
 * the type expects and fills the cached views. The meaning of host depends on the type, and types
 * 5 and 7 build nested adapters for inner lists on each bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.model.lsPAR;
import com.meltedor.appofficer63.station2.EditImageActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MultiViewAdapter extends BaseListAdapter {
    // Selects which row layout and binding this adapter uses
    public final int viewType;
    /**
     * Type-dependent companion object: the EditImageActivity for type 4, a Context for type 5, a
     * RouterTask for the nested type-6 adapter made by type 7, and a list of bound holders for
     * type 10.
     */
    public Object host;
    /**
     * Row models read by position; their class must match viewType, or the casts in
     * onBindViewHolder throw ClassCastException. The int constructor leaves this null, so it must
     * be assigned before the adapter is attached.
     */
    public ArrayList items;

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        int type = this.viewType;
        String zoneName;
        switch (type) {
            case 0: {
                // Each visibility branch sets the view explicitly, because recycled holders keep
                // whatever state the previous row left. INVISIBLE keeps the marker's space, so row
                // layout does not shift.
                DetailViewHolder detailHolder = (DetailViewHolder) viewHolder;
                CarRecord record = (CarRecord) (this.items.get(position));
                detailHolder.titleText.setText(record.name);
                if (record.selected) {
                    detailHolder.detailText.setVisibility(View.VISIBLE);
                } else {
                    detailHolder.detailText.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 1: {
                SelectItemViewHolder selectHolder = (SelectItemViewHolder) (viewHolder);
                RecordEntry record = (RecordEntry) (this.items.get(position));
                selectHolder.titleText.setText(record.authorName);
                if (record.isLocked) {
                    selectHolder.selectText.setVisibility(View.VISIBLE);
                } else {
                    selectHolder.selectText.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 2:
                // The instanceof guard makes a holder of another class a no-op instead of a
                // ClassCastException.
                if (viewHolder instanceof DiseaseFileViewHolder) {
                    RecordMeta meta = (RecordMeta) (this.items.get(position));
                    DiseaseFileViewHolder fileHolder = (DiseaseFileViewHolder) (viewHolder);
                    TextView fileNameView = fileHolder.fileNameText;
                    fileNameView.setText(meta.title);
                    // This listener is created on every bind, because it captures this row's
                    // model; types whose listeners only need the holder attach them in
                    // onCreateViewHolder instead.
                    fileNameView.setOnClickListener(new ActionClickListener4(this, meta, 8));
                }
                break;
            case 3:
                if (viewHolder instanceof CarViewHolder) {
                    CarEntry entry = (CarEntry) (this.items.get(position));
                    CarViewHolder cardView = (CarViewHolder) (viewHolder);
                    // The position tag is rewritten on every bind because a recycled layout can
                    // move to another position.
                    cardView.carLayout.setTag(position);
                    cardView.carText.setText(entry.name);
                    // category must be non-null. The keyword tests run in order and the first
                    // match wins. The longer keyword that begins with the same characters as the
                    // next one is tested first, or the shorter test would catch it. The last
                    // keyword chooses between two icons by a further keyword, and a category
                    // matching none gets the "other" icon.
                    String category = entry.category;
                    ImageView carIcon = cardView.carImage;
                    int iconRes = category.contains("直線") ? R.drawable.app01030_01_r_90:(
                            category.contains("曲折") ? R.drawable.app01030_02_r_90:(
                                    category.contains("化學災害") ? R.drawable.app01030_18_r_90:(
                                            category.contains("化學") ? R.drawable.app01030_03_r_90:(
                                                    category.contains("水箱") ? R.drawable.app01030_04_r_90:(
                                                            category.contains("水庫") ? R.drawable.app01030_05_r_90:(
                                                                    category.contains("救助") ? R.drawable.app01030_11_r_90:(
                                                                            category.contains("救護")?(category.contains("加長") ? R.drawable.app01030_22_r_90 : R.drawable.app01030_21_r_90):R.drawable.app01030_other_r_90)
                                                            )
                                                    )
                                            )
                                    )
                            )
                    );
                    carIcon.setImageResource(iconRes);
                }
                break;
            case 4: {
                ToolItem toolItem = (ToolItem) viewHolder;
                ToolEntry entry = (ToolEntry) this.items.get(position);
                toolItem.toolLabel.setText(entry.label);
                toolItem.toolIcon.setImageResource(entry.iconRes);
                break;
            }
            case 5:
                if (viewHolder instanceof CarGroupViewHolder) {
                    CarGroupViewHolder holder = (CarGroupViewHolder) viewHolder;
                    // Header row for a group: the title plus a count line, e.g. 3 entries and 7
                    // observers give "3車7人".
                    ItemHolder item = (ItemHolder) this.items.get(position);
                    holder.unitText.setText(item.title);
                    holder.numText.setText(String.valueOf(item.entries.size()) + "車"+String.valueOf(item.observers.size())+ "人");
                    // host must be a Context for this type, or the cast throws.
                    Context ctx = (Context) this.host;
                    ArrayList adapterData = item.attachments;
                    // A new inner adapter is built on every bind, so the nested list always shows
                    // this group's attachments even on a recycled holder.
                    EntryAdapter adapter = new EntryAdapter();
                    adapter.items = new ArrayList();
                    // Passed as the inner adapter's highlight colour, given as RGB components.
                    adapter.highlightColor = Color.rgb(127, 68, 30);
                    LayoutInflater.from(ctx);
                    adapter.items = adapterData;
                    holder.itemList.setAdapter(adapter);
                }
                break;
            case 6:
                if (viewHolder instanceof PassengerViewHolder) {
                    PassengerViewHolder holder = (PassengerViewHolder) viewHolder;
                    TextView nameView = holder.nameText;
                    TextView positionView = holder.positionText;
                    PassengerRecord passenger = (PassengerRecord) this.items.get(position);
                    nameView.setText(passenger.position);
                    positionView.setText(passenger.name);

                    // Both the check image and the text colour are set in each branch, so a
                    // recycled row never keeps a previous passenger's state.
                    if (passenger.checked) {
                        holder.checkImage.setImageResource(R.drawable.checkbox1);
                    } else {
                        holder.checkImage.setImageResource(R.drawable.checkbox0);
                    }

                    if (passenger.dimmed) {
                        nameView.setTextColor(Color.GRAY);
                        positionView.setTextColor(Color.GRAY);
                    } else {
                        nameView.setTextColor(Color.BLACK);
                        positionView.setTextColor(Color.BLACK);
                    }
                }
                break;
            case 7:
                if (viewHolder instanceof ItemViewHolder3) {
                    ItemViewHolder3 holder = (ItemViewHolder3) viewHolder;
                    // The label shows the title with the count in parentheses, e.g. title "A" and
                    // count 4 give "A(4)".
                    ItemHolder item = (ItemHolder) this.items.get(position);
                    holder.label.setText(item.title+"("+item.count+")");
                    if (item.enabled) {
                        holder.image.setImageResource(R.drawable.checkbox1);
                    } else {
                        holder.image.setImageResource(R.drawable.checkbox0);
                    }
                    ArrayList adapterData = item.tags;
                    // The inner list is a type-6 adapter over this item's tags, and its host is a
                    // RouterTask tied to this adapter and holder.
                    RouterTask func = new RouterTask(this, 27, holder);
                    MultiViewAdapter carAdapter = new MultiViewAdapter(6);
                    new ArrayList();
                    carAdapter.items = adapterData;
                    carAdapter.host = func;
                    holder.recyclerView.setAdapter(carAdapter);
                }
                break;
            case 8: {
                InfoItemViewHolder holder = (InfoItemViewHolder) viewHolder;
                // The second line shows the address, with the detail in parentheses after a
                // newline when the detail is non-empty.
                VoveItem item = (VoveItem) this.items.get(position);
                if (item.reportUrl.equals("")) {
                    holder.reportLink.setVisibility(View.VISIBLE);
                } else {
                    holder.reportLink.setVisibility(View.VISIBLE);
                }
                holder.nameText.setText(item.name);
                String address = item.address;
                if (item.detail.length() > 0) {
                    address = StringConcat.close(StringBuilders.start(address, "\n("), item.detail, ")");
                }
                SpannableString s = new SpannableString(address);
                // The red span starts just past the first "(" in the text and covers
                // detail.length() characters. For "A St\n(B2)" it runs from 6 to 8, over "B2", so
                // it lands on the detail only when the address has no "(" of its own.
                if (item.detail.length() > 0) {
                    int spanStart = address.indexOf("(") + 1;
                    int spanEnd = spanStart + item.detail.length();
                    // -65536 is opaque red in ARGB, and flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not
                    // coloured.
                    s.setSpan(new ForegroundColorSpan(-65536), spanStart, spanEnd, 33);
                }
                holder.adminNoText.setText(s);
                holder.addressText.setText(item.adminNo);
                BigDecimal distance = new BigDecimal(item.distance);
                // Rounding mode 4 is the legacy BigDecimal.ROUND_HALF_UP, so the distance shows
                // two decimals, e.g. 12.3456 becomes "12.35".
                BigDecimal rounded = distance.setScale(2, 4);
                holder.distanceText.setText(rounded.toString());
                break;
            }
            case 9: {
                BaseViewHolder imageHolder = (ImageViewHolder) viewHolder;
                View imgContainer = imageHolder.itemView;
                ArrayList list = this.items;
                // Position modulo size maps any position into the list, e.g. position 7 with 3
                // items reads item 1. An empty list would divide by zero, but getItemCount is then
                // 0, so no bind happens.
                DeviceInfo item = (DeviceInfo) list.get(position % list.size());
                // The message is used only when host is non-empty and message is non-empty; every
                // other case posts an empty string.
                if (item.host.isEmpty()) {
                    // View.post queues the runnable on the view's UI thread handler, so it runs
                    // after the current bind returns.
                    imgContainer.post(new TaskRunnable2(imageHolder, 25, ""));
                } else if (!item.message.isEmpty()) {
                    String message = item.message;
                    imgContainer.post(new TaskRunnable2(imageHolder, 25, message));
                } else {
                    imgContainer.post(new TaskRunnable2(imageHolder, 25, ""));
                }
                break;
            }
            case 10: {
                ArrayList inputs = this.items;
                lsPAR teamItem = (lsPAR) inputs.get(position);
                InputViewHolder holder = (InputViewHolder) viewHolder;
                Switch toggle = holder.toggleSwitch;
                EditText editField = holder.inputFirst;
                TextView label = holder.labelView;
                // host must be an ArrayList for this type; the list constructor supplies an empty
                // one.
                ArrayList holders = (ArrayList) this.host;
                // On the first bind the holder list is padded to one slot per input, all pointing
                // at the current holder, so holders.set(position, ...) below has a valid index.
                // Without the padding, set throws IndexOutOfBoundsException.
                if (holders.size() == 0) {
                    int count = inputs.size();
                    int index = 0;
                    while (index < count) {
                        Object obj = inputs.get(index);
                        index++;
                        lsPAR teamResult = (lsPAR) obj;
                        holders.add(holder);
                    }
                }
                // When the model reports a pending change, the fields are not overwritten from the
                // model, so edits already in the views survive rebinding; the listeners below are
                // still attached.
                if (!teamItem.getChange()) {
                    TextView thirdField = holder.inputThird;
                    TextView secondField = holder.inputSecond;
                    label.setTag(position);
                    editField.setTag(position);

                    String[] parts;
                    label.setText(teamItem.getTeam_name());
                    String message;
                    // The stored message packs up to three parts joined by "&&". A null message is
                    // treated as three empty parts, so parts[0] always exists; split also returns
                    // at least one element for any non-null text.
                    if ((message = teamItem.getTeam_message()) != null) {
                        parts = message.split("&&");
                    } else {
                        parts = new String[3];
                        parts[0] = "";
                        parts[1] = "";
                        parts[2] = "";
                    }

                    editField.setText(parts[0]);
                    // A result of 1 shows the switch off, and any other value shows it on.
                    if (teamItem.getTeam_result() == 1) {
                        toggle.setChecked(false);
                    } else {
                        toggle.setChecked(true);
                    }

                    // Parts after the first are routed by keyword: one keyword fills the second
                    // field and the other fills the third, each with the last run of digits in
                    // that part. With two parts, a part holding both keywords fills both fields.
                    // With three parts, each part fills at most one field. Any other part count
                    // leaves both fields untouched.
                    int len = parts.length;
                    if (len == 2) {
                        if (parts[1].contains("清查確認")) {
                            secondField.setText(extractDigits(parts[1]));
                        }
                        if (parts[1].contains("無法聯繫")) {
                            thirdField.setText(extractDigits(parts[1]));
                        }
                    } else if (len == 3) {
                        if (parts[1].contains("清查確認")) {
                            secondField.setText(extractDigits(parts[1]));
                        } else if (parts[1].contains("無法聯繫")) {
                            thirdField.setText(extractDigits(parts[1]));
                        }
                        if (parts[2].contains("無法聯繫")) {
                            thirdField.setText(extractDigits(parts[2]));
                        } else if (parts[2].contains("清查確認")) {
                            secondField.setText(extractDigits(parts[2]));
                        }
                    }
                }
                // The switch listener replaces any earlier one, while addTextChangedListener adds
                // a new watcher on each bind.
                toggle.setOnCheckedChangeListener(new CheckedChangeHandler(2, teamItem));
                editField.addTextChangedListener(new KeywordTextWatcher(1, teamItem));
                holder.actionButton.setOnClickListener(new TrackerRef(22, holder));
                // Records which holder currently shows this position, overwriting the padding or
                // an older holder.
                holders.set(position, holder);
                break;
            }
            case 11: {
                SelectItemViewHolder holder = (SelectItemViewHolder) viewHolder;
                RecordEntry record = (RecordEntry) this.items.get(position);
                // sizeValue 0 to 4 picks a zone label, and any other value gives an empty label.
                switch (record.sizeValue) {
                    case 0:
                        zoneName = "報到區";
                        break;
                    case 1:
                        zoneName = "待命區";
                        break;
                    case 2:
                        zoneName = "後勤區";
                        break;
                    case 3:
                        zoneName = "休息區";
                        break;
                    case 4:
                        zoneName = "RIT區";
                        break;
                    default:
                        zoneName = "";
                }
                // Three lines: the zone label, the author name, then the page count followed by a
                // suffix.
                String displayText = StringBuilders.start(zoneName, "\n").append(record.authorName).append("\n").append(record.pageCount).append("人").toString();
                holder.titleText.setText(displayText);
                if (record.isLocked) {
                    holder.selectText.setVisibility(View.VISIBLE);
                } else {
                    holder.selectText.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 12: {
                ViewHolderTextItem holder = (ViewHolderTextItem) viewHolder;
                RecordEntry entry = (RecordEntry) this.items.get(position);
                // Title is the name and count joined by a space with a suffix, e.g. "T1 5人", and
                // the second view shows the publisher name.
                holder.titleView.setText(entry.authorName + " " + entry.pageCount + "人");
                holder.subtitleView.setText(entry.publisherName);
                break;
            }
            case 13: {
                ItemViewHolder11 holder = (ItemViewHolder11) viewHolder;
                RecordEntry entry = (RecordEntry) this.items.get(position);
                holder.titleText.setText(entry.authorName + " " + entry.pageCount + "人");
                holder.dateText.setText(entry.publisherName);
                break;
            }
            case 14:
                if (viewHolder instanceof CarCheckinViewHolder) {
                    CarCheckinViewHolder holder = (CarCheckinViewHolder) viewHolder;
                    TextView checkButton = holder.checkButton;
                    CarCheckin checkin = (CarCheckin) this.items.get(position);
                    holder.unitName.setText(String.valueOf(checkin.unitNo));
                    holder.memberName.setText(checkin.memberName);
                    holder.status.setText(checkin.status);
                    holder.comment.setText(checkin.comment);
                    // State 1 shows a disabled button with a plain white background. Any other
                    // state restores the text, the drawable background and the enabled flag, so a
                    // recycled row is fully reset.
                    if (checkin.checkState == 1) {
                        checkButton.setText("已報到");
                        checkButton.setEnabled(false);
                        checkButton.setBackgroundColor(Color.WHITE);
                    } else {
                        checkButton.setText("報到");
                        checkButton.setBackgroundResource(R.drawable.btn_circle);
                        checkButton.setEnabled(true);
                    }
                }
                break;
            default: {
                SelectItemViewHolder selectHolder = (SelectItemViewHolder) viewHolder;
                InfoEntry entry = (InfoEntry) this.items.get(position);
                // The fallback row shows the label and value on two lines, and visible toggles the
                // marker.
                UiUtils.appendAndShow(new StringBuilder().append(entry.label).append("\n"), entry.value, selectHolder.titleText);
                if (entry.visible) {
                    selectHolder.selectText.setVisibility(View.VISIBLE);
                } else {
                    selectHolder.selectText.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        Object holder;
        switch (this.viewType) {
            case 0: {
                // The layout is inflated against parent so its layout params resolve; ids are
                // looked up once here and cached in the holder for every later bind.
                View itemView = UiUtils.inflateLayout(parent, R.layout.list_selecteqpt_item, parent, false);
                holder = new DetailViewHolder(itemView);
                DetailViewHolder entry = (DetailViewHolder) holder;
                // store title and detail text views for binding
                TextView textView = itemView.findViewById(R.id.itemTV);
                entry.titleText = textView;
                View button = (RelativeLayout) itemView.findViewById(R.id.itemRV);
                textView = (TextView) itemView.findViewById(R.id.selectTV);
                entry.detailText = textView;
                // Click listeners built here capture the holder rather than a position, so one
                // listener per holder serves every row it is later bound to; the number selects
                // the action.
                button.setOnClickListener(new ActionClickListener4(this, entry, 1) );
                break;
            }
            case 1: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.list_selecteqpt_item, parent, false);
                holder = new SelectItemViewHolder(itemView);
                SelectItemViewHolder itemHolder = (SelectItemViewHolder) holder;
                View titleView = itemView.findViewById(R.id.itemTV);
                itemHolder.titleText = (TextView) titleView;
                View root = (RelativeLayout) itemView.findViewById(R.id.itemRV);
                View selectText = itemView.findViewById(R.id.selectTV);
                itemHolder.selectText = (TextView) selectText;
                root.setOnClickListener(new ActionClickListener4(this, itemHolder, 2) );
                break;
            }
            case 2: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.group_disease_file, parent, false);
                DiseaseFileViewHolder fileHolder = new DiseaseFileViewHolder(itemView);
                fileHolder.fileNameText = (TextView) itemView.findViewById(R.id.tvFileName);
                holder = fileHolder;
                break;
            }
            case 3: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.el_group_map_car, parent, false);
                CarViewHolder carHolder = new CarViewHolder(itemView);
                carHolder.carLayout = (LinearLayout)itemView.findViewById(R.id.llCarMain);

                ImageView image = (ImageView)itemView.findViewById(R.id.dispCarIB);
                carHolder.carImage = image;
                TextView text = (TextView)itemView.findViewById(R.id.dispCarTV);
                carHolder.carText = text;
                // This type reacts to touch events on the row layout rather than to clicks.
                carHolder.carLayout.setOnTouchListener(new MultiTouchListener(this, 0, carHolder));
                holder = carHolder;
                break;
            }
            case 4: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.row_editing_tools, parent, false);
                // requireNonNull fails at once if inflation returned null, before the holder is
                // built.
                holder = new ToolItem(this, Objects.requireNonNull(itemView));
                break;
            }
            case 5: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.group_empl_car, parent, false);
                holder = new CarGroupViewHolder(itemView);
                CarGroupViewHolder groupHolder = (CarGroupViewHolder) holder;
                TextView numText = itemView.findViewById(R.id.numTV);
                groupHolder.numText = numText;
                TextView unitText = itemView.findViewById(R.id.unitTV);
                groupHolder.unitText = unitText;
                RecyclerView recyclerView = itemView.findViewById(R.id.itemRV);
                groupHolder.itemList = recyclerView;
                LinearLayout mainLayout = (LinearLayout) itemView.findViewById(R.id.mainLL);
                // Orientation 1 is LinearLayoutManager.VERTICAL, and reverseLayout is false, so
                // the inner list stacks top to bottom.
                LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
                recyclerView.setLayoutManager(layoutManager);
                mainLayout.setOnClickListener(new ActionClickListener4(this, groupHolder, 9));
                break;
            }
            case 6: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.group_empl_car_item_join, parent, false);
                holder = new PassengerViewHolder(itemView);
                PassengerViewHolder passengerHolder = (PassengerViewHolder) holder;
                TextView name = itemView.findViewById(R.id.carTV);
                passengerHolder.nameText = name;
                ImageView check = (ImageView) itemView.findViewById(R.id.checkboxImage);
                passengerHolder.checkImage = check;
                TextView pos = itemView.findViewById(R.id.postionTV);
                passengerHolder.positionText = pos;
                View div = itemView.findViewById(R.id.divView);
                passengerHolder.divider = div;

                check.setOnClickListener(new ActionClickListener4(this, passengerHolder, 10));
                break;
            }
            case 7: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.group_empl_car_station, parent, false);
                holder = new ItemViewHolder3(itemView);
                ItemViewHolder3 station = (ItemViewHolder3) holder;
                TextView label = (TextView)itemView.findViewById(R.id.unitTV);
                station.label = label;
                RecyclerView recycle = (RecyclerView)itemView.findViewById(R.id.itemRV);
                station.recyclerView = recycle;
                LinearLayout linear = (LinearLayout)itemView.findViewById(R.id.mainLL);
                ImageView image = (ImageView)itemView.findViewById(R.id.checkboxImage);
                station.image = image;
                // The nested type-6 list gets the same vertical layout manager, set once per
                // holder.
                recycle.setLayoutManager(new LinearLayoutManager(null, 1, false));
                image.setOnClickListener(new ActionClickListener4(this, station, 11));
                break;
            }
            case 8: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.ifo02010728_item, parent, false);
                holder = new InfoItemViewHolder(itemView);
                InfoItemViewHolder itemHolder = (InfoItemViewHolder) holder;
                TextView adminNoText = itemView.findViewById(R.id.ComFacBizAdminNo);
                itemHolder.adminNoText = adminNoText;
                TextView nameText = itemView.findViewById(R.id.ComFacBizName);
                itemHolder.nameText = nameText;
                TextView addrText = itemView.findViewById(R.id.ComFacBizAddr);
                itemHolder.addressText = addrText;
                TextView distText = itemView.findViewById(R.id.Distance);
                itemHolder.distanceText = distText;
                ImageView reportIcon = itemView.findViewById(R.id.ComReportLink);
                itemHolder.reportLink = reportIcon;

                reportIcon.setOnClickListener(new ActionClickListener4(this, itemHolder, 13));
                break;
            }
            case 9: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.layout_slider_card_image, parent, false);
                holder = new ImageViewHolder(itemView);
                ImageViewHolder imageHolder = (ImageViewHolder)holder;
                itemView.setOnClickListener(new ActionClickListener4(this, imageHolder, 16));
                break;
            }
            case 10: {
                // No listeners are attached here for this type; onBindViewHolder attaches them,
                // because they capture the row's model.
                View layout = UiUtils.inflateLayout(parent, R.layout.group_par_edit, parent, false);
                holder = new InputViewHolder(layout);
                InputViewHolder itemHolder = (InputViewHolder)holder;
                TextView labelText = (TextView)layout.findViewById(R.id.nameTV);
                itemHolder.labelView = labelText;
                EditText firstEdit = (EditText)layout.findViewById(R.id.messageET);
                itemHolder.inputFirst = firstEdit;
                EditText secondEdit = (EditText)layout.findViewById(R.id.checkET1);
                itemHolder.inputSecond = secondEdit;
                EditText thirdEdit = (EditText)layout.findViewById(R.id.checkET2);
                itemHolder.inputThird = thirdEdit;
                Switch switchLive = (Switch) layout.findViewById(R.id.statusSW);
                itemHolder.toggleSwitch = switchLive;
                Button cleanBtn = (Button)layout.findViewById(R.id.cleanBtn);
                itemHolder.actionButton = cleanBtn;
                break;
            }
            case 11: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.list_team1_item, parent, false);
                holder = new SelectItemViewHolder(itemView);
                SelectItemViewHolder viewHolder = (SelectItemViewHolder) holder;
                TextView title = itemView.findViewById(R.id.itemTV);
                viewHolder.titleText = title;
                RelativeLayout root = (RelativeLayout) itemView.findViewById(R.id.itemRV);
                TextView select = itemView.findViewById(R.id.selectTV);
                viewHolder.selectText = select;
                root.setOnClickListener(new ActionClickListener4(this, viewHolder, 23) );
                break;
            }
            case 12: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.list_team_rest_item, parent, false);
                holder = new ViewHolderTextItem(itemView);
                ViewHolderTextItem viewHolder = (ViewHolderTextItem) holder;
                TextView titleTextView = itemView.findViewById(R.id.itemTV);
                viewHolder.titleView = titleTextView;
                RelativeLayout root = (RelativeLayout) itemView.findViewById(R.id.itemRV);
                TextView subtitleTextView = itemView.findViewById(R.id.ldateTV);
                viewHolder.subtitleView = subtitleTextView;
                root.setOnClickListener(new ActionClickListener4(this, viewHolder, 26) );
                break;
            }
            case 13: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.list_team_cc_rest_item, parent, false);
                holder = new ItemViewHolder11(itemView);
                ItemViewHolder11 restHolder = (ItemViewHolder11) holder;
                TextView titleView = itemView.findViewById(R.id.itemTV);
                restHolder.titleText = titleView;
                RelativeLayout rootLayout = (RelativeLayout) itemView.findViewById(R.id.itemRV);
                TextView dateView = itemView.findViewById(R.id.ldateTV);
                restHolder.dateText = dateView;
                rootLayout.setOnClickListener(new ActionClickListener4(this, restHolder, 27) );
                break;
            }
            case 14: {
                View checkinView = UiUtils.inflateLayout(parent, R.layout.list_item_vehicle_detail2, parent, false);
                holder = new CarCheckinViewHolder(checkinView);
                CarCheckinViewHolder checkinHolder = (CarCheckinViewHolder) holder;
                TextView unitNameTV = checkinView.findViewById(R.id.tvUnitName);
                checkinHolder.unitName = unitNameTV;
                TextView memberNameTV = checkinView.findViewById(R.id.tvMemberName);
                checkinHolder.memberName = memberNameTV;
                TextView statusTV = checkinView.findViewById(R.id.tvStatus);
                checkinHolder.status = statusTV;
                TextView commentTV = checkinView.findViewById(R.id.tvComment);
                checkinHolder.comment = commentTV;
                TextView checkTV = checkinView.findViewById(R.id.tvCheck);
                checkinHolder.checkButton = checkTV;
                // Check-in and fallback rows use ClickActionListener2 instead of
                // ActionClickListener4, with their own action numbers.
                checkTV.setOnClickListener(new ClickActionListener2(this, checkinHolder, 0) );
                break;
            }
            default: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.list_selecteqpt_item, parent, false);
                holder = new SelectItemViewHolder(itemView);
                SelectItemViewHolder itemHolder = (SelectItemViewHolder) holder;
                TextView titleView = itemView.findViewById(R.id.itemTV);
                itemHolder.titleText = titleView;
                RelativeLayout rootLayout = (RelativeLayout) itemView.findViewById(R.id.itemRV);
                TextView selectView = itemView.findViewById(R.id.selectTV);
                itemHolder.selectText = selectView;
                rootLayout.setOnClickListener(new ClickActionListener2(this, itemHolder, 4) );
                break;
            }
        }
        return (BaseViewHolder)holder;
    }

    @Override
    public long getItemId(int position) {
        // Types 2 and 3 use the position as a stable id, so an id is unique only while rows are
        // not reordered; other types defer to the base class.
        int type = this.viewType;
        switch (type) {
            case 2:
                break;
            case 3:
                break;
            default:
                return super.getItemId(position);
        }
        return (long)position;
    }

    @Override
    public final int getItemCount() {
        int itemCount;
        // Every branch returns items.size(), so items must be non-null before the adapter is
        // attached.
        switch (this.viewType) {
            case 4:
                itemCount = this.items.size();
                break;
            case 5:
                itemCount = this.items.size();
                break;
            case 6:
                itemCount = this.items.size();
                break;
            case 7:
                itemCount = this.items.size();
                break;
            case 8:
                itemCount = this.items.size();
                break;
            case 9:
                itemCount = this.items.size();
                break;
            case 10:
                itemCount = this.items.size();
                break;
            case 11:
                itemCount = this.items.size();
                break;
            case 12:
                itemCount = this.items.size();
                break;
            case 13:
                itemCount = this.items.size();
                break;
            case 14:
                itemCount = this.items.size();
                break;
            default:
                itemCount = this.items.size();
        }
        return itemCount;
    }

    // Returns the last non-empty run of digits in the input, or "" if none
    public static String extractDigits(String input) {


        // "\d*" also matches the empty string at every position, so empty matches are skipped and
        // the last non-empty run wins; e.g. "ab12cd345" gives "345", and "abc" gives "".
        Pattern digitPattern = Pattern.compile("\\d*");

        Matcher m = digitPattern.matcher(input);

        String digits = "";

        while(m.find()) {
            if (!"".equals(m.group())) {
                digits = m.group();
            }
        }

        return digits;
    }

    /**
     * Builds the type-4 editing toolbar, and the order in which the tool entries are added is the
     * order in which they are shown.
     */
    public MultiViewAdapter(EditImageActivity host) {
        this.viewType = 4;
        this.host = host;
        this.items = new ArrayList();
        this.items.add(new ToolEntry("底圖", R.drawable.ic_gallery, ToolType.ALBUM));
        this.items.add(new ToolEntry("筆刷", R.drawable.ic_pen, ToolType.SHAPE));
        this.items.add(new ToolEntry("擦布", R.drawable.ic_eraser, ToolType.ERASER));
        this.items.add(new ToolEntry("圖庫", R.drawable.ic_sticker, ToolType.STICKER));
        this.items.add(new ToolEntry("車輛", R.drawable.ic_car, ToolType.CAR));
        this.items.add(new ToolEntry("編組", R.drawable.ic_team, ToolType.TEAM));
        this.items.add(new ToolEntry("時間", R.drawable.ic_time, ToolType.TIME));
        this.items.add(new ToolEntry("文字", R.drawable.ic_abc, ToolType.WORD));
        this.items.add(new ToolEntry("分享", R.drawable.ic_share, ToolType.SHARE));
        this.items.add(new ToolEntry("儲存", R.drawable.ic_save, ToolType.DOWNLOAD));
        this.items.add(new ToolEntry("檢視", R.drawable.ic_hand, ToolType.HAND));
    }

    /**
     * Leaves items and host null; the caller must set them before binding.
     */
    public MultiViewAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Builds the type-10 editor. It copies source into its own list and starts host as an empty
     * holder list that the first bind fills.
     */
    public MultiViewAdapter(ArrayList source) {
        this.viewType = 10;
        this.items = new ArrayList();
        this.host = new ArrayList();
        this.items.addAll(source);
    }

}
