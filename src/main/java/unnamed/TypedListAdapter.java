/*
 * A single RecyclerView adapter that serves many unrelated row lists, picking the layout, holder
 * class and element type from a viewType integer fixed at construction. onCreateViewHolder,
 * onBindViewHolder, getItemCount and getItemId each switch on that same value, so one mode always
 * pairs one layout with one holder class and one model class cast out of items. For modes 0 to 25,
 * items is an ArrayList read by position, while any other value is the sticker mode, where items
 * holds an EmojiStickerDialogFragment and rows come from that fragment's static arrays. The holder
 * made at creation must be the class that bind expects for the same mode: most bind branches check
 * it with instanceof and skip a mismatch, but several cast directly.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.model.CDSMember;
import com.meltedor.appofficer63.model.lsPAR;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Every override dispatches on viewType alone, so adding a mode means adding a matching case to
 * onCreateViewHolder, onBindViewHolder and getItemCount, and to getItemId if ids should equal
 * positions; a mode missing from one switch falls into that switch's default sticker branch.
 */
public final class TypedListAdapter extends BaseListAdapter {
    // Selects which kind of list this adapter inflates and binds
    public final int viewType;
    // Backing list, or the sticker dialog for the sticker mode
    public Object items;

    /**
     * Activity constructor: fixes the mode at 3, the car rows that pair a name with one of three
     * images.
     */
    public TypedListAdapter(BaseActivity2 activity, ArrayList items) {
        this.viewType = 3;
        this.items = new ArrayList<>();
        LayoutInflater.from(activity);
        // The caller's list replaces the empty list set two lines earlier, so the adapter reads
        // the caller's list directly and a null argument leaves items null.
        this.items = items;
    }

    /**
     * Context constructor: fixes the mode at 1, the arrival-time rows.
     */
    public TypedListAdapter(Context context, ArrayList arrayList) {
        this.viewType = 1;
        this.items = new ArrayList<>();
        LayoutInflater.from(context);
        // As in the activity constructor, the passed list replaces the empty list, so later
        // changes the caller makes to that list show up once the adapter is notified.
        this.items = arrayList;
    }

    /**
     * Generic constructor: any mode can be chosen, but items stays null until a caller assigns it,
     * and until then only modes 5 and 24 can report a count, since their getItemCount branches
     * test for null.
     */
    public TypedListAdapter(int i) {
        this.viewType = i;
    }

    /**
     * Sticker constructor: 26 matches no numbered case, so every switch takes its default branch,
     * and items holds the dialog fragment rather than a list.
     */
    public TypedListAdapter(EmojiStickerDialogFragment emojiStickerDialogFragment) {
        this.viewType = 26;
        this.items = emojiStickerDialogFragment;
    }

    /**
     * Creates the holder for the adapter's single mode; the view-type argument RecyclerView
     * normally supplies is not used because one adapter instance only ever serves one mode.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0: {
                // Every branch inflates through UiUtils.inflateLayout with the parent passed twice
                // and false as the last argument, then looks up each child by id once so bind can
                // set text without further lookups.
                View inflateLayout25 = UiUtils.inflateLayout(viewGroup, R.layout.group_aed, viewGroup, false);
                AedViewHolder aedViewHolder = new AedViewHolder(inflateLayout25);
                aedViewHolder.firstText = (TextView) inflateLayout25.findViewById(R.id.nameTV1);
                aedViewHolder.secondText = (TextView) inflateLayout25.findViewById(R.id.nameTV2);
                aedViewHolder.thirdText = (TextView) inflateLayout25.findViewById(R.id.nameTV3);
                aedViewHolder.fourthText = (TextView) inflateLayout25.findViewById(R.id.nameTV4);
                aedViewHolder.fifthText = (TextView) inflateLayout25.findViewById(R.id.nameTV5);
                // The sixth slot uses the id nameTV41 rather than a nameTV6, so any change to
                // group_aed must keep that id.
                aedViewHolder.sixthText = (TextView) inflateLayout25.findViewById(R.id.nameTV41);
                return aedViewHolder;
            }
            case 1: {
                View inflateLayout17 = UiUtils.inflateLayout(viewGroup, R.layout.list_item_arrival_time2, viewGroup, false);
                ArrivalTimeViewHolder arrivalTimeViewHolder = new ArrivalTimeViewHolder(inflateLayout17);
                arrivalTimeViewHolder.itemNoText = (TextView) inflateLayout17.findViewById(R.id.tvItemNo);
                arrivalTimeViewHolder.itemNameText = (TextView) inflateLayout17.findViewById(R.id.tvItemName);
                arrivalTimeViewHolder.itemSourceText = (TextView) inflateLayout17.findViewById(R.id.tvItemSource);
                arrivalTimeViewHolder.itemNumText = (TextView) inflateLayout17.findViewById(R.id.tvItemNum);
                return arrivalTimeViewHolder;
            }
            case 2: {
                View inflateLayout = UiUtils.inflateLayout(viewGroup, R.layout.group_case_msg, viewGroup, false);
                MessageViewHolder messageViewHolder = new MessageViewHolder(inflateLayout);
                messageViewHolder.dateText = (TextView) inflateLayout.findViewById(R.id.dateTV);
                messageViewHolder.deptText = (TextView) inflateLayout.findViewById(R.id.deptTV);
                messageViewHolder.msgText = (TextView) inflateLayout.findViewById(R.id.msgTV);
                return messageViewHolder;
            }
            case 3: {
                View inflateLayout2 = UiUtils.inflateLayout(viewGroup, R.layout.group_checkin_car, viewGroup, false);
                CarViewHolder carViewHolder = new CarViewHolder(inflateLayout2);
                carViewHolder.carText = (TextView) inflateLayout2.findViewById(R.id.carTV);
                carViewHolder.carImage = (ImageView) inflateLayout2.findViewById(R.id.carImage);
                return carViewHolder;
            }
            case 4: {
                // Disaster rows reuse the AED row layout; only its first four text views are kept
                // in the holder.
                View inflateLayout26 = UiUtils.inflateLayout(viewGroup, R.layout.group_aed, viewGroup, false);
                DisasterViewHolder disasterViewHolder = new DisasterViewHolder(inflateLayout26);
                disasterViewHolder.nameText = (TextView) inflateLayout26.findViewById(R.id.nameTV1);
                disasterViewHolder.addressText = (TextView) inflateLayout26.findViewById(R.id.nameTV2);
                disasterViewHolder.propertyText = (TextView) inflateLayout26.findViewById(R.id.nameTV3);
                disasterViewHolder.remarkText = (TextView) inflateLayout26.findViewById(R.id.nameTV4);
                TextView textView3 = (TextView) inflateLayout26.findViewById(R.id.nameTV5);
                TextView textView4 = (TextView) inflateLayout26.findViewById(R.id.nameTV41);
                // The fifth and sixth text views of the shared layout are hidden here once per
                // created view, because disaster rows have nothing to put in them and bind never
                // touches them.
                textView3.setVisibility(View.GONE);
                textView4.setVisibility(View.GONE);
                return disasterViewHolder;
            }
            case 5: {
                View inflateLayout15 = UiUtils.inflateLayout(viewGroup, R.layout.group_enter_member, viewGroup, false);
                EmployeeViewHolder employeeViewHolder = new EmployeeViewHolder(inflateLayout15);
                employeeViewHolder.nameText = (TextView) inflateLayout15.findViewById(R.id.nameTV);
                employeeViewHolder.positionText = (TextView) inflateLayout15.findViewById(R.id.positionTV);
                employeeViewHolder.questionText = (TextView) inflateLayout15.findViewById(R.id.deptTV);
                return employeeViewHolder;
            }
            case 6: {
                // Modes 6 and 7 inflate the same team layout with different holder classes, so
                // their bind branches can style the same button and texts differently.
                View inflateLayout3 = UiUtils.inflateLayout(viewGroup, R.layout.group_map_team, viewGroup, false);
                ItemViewHolder6 itemViewHolder6 = new ItemViewHolder6(inflateLayout3);
                itemViewHolder6.button = (Button) inflateLayout3.findViewById(R.id.btnI);
                itemViewHolder6.titleText = (TextView) inflateLayout3.findViewById(R.id.tvTeamName);
                itemViewHolder6.subtitleText = (TextView) inflateLayout3.findViewById(R.id.tvPeopleNum);
                return itemViewHolder6;
            }
            case 7: {
                View inflateLayout5 = UiUtils.inflateLayout(viewGroup, R.layout.group_map_team, viewGroup, false);
                ActionViewHolder actionViewHolder = new ActionViewHolder(inflateLayout5);
                // The frame layout is looked up but not stored in the holder.
                FrameLayout frameLayout = (FrameLayout) inflateLayout5.findViewById(R.id.frame_layout_gather_item);
                actionViewHolder.button = (Button) inflateLayout5.findViewById(R.id.btnI);
                actionViewHolder.primaryText = (TextView) inflateLayout5.findViewById(R.id.tvTeamName);
                actionViewHolder.secondaryText = (TextView) inflateLayout5.findViewById(R.id.tvPeopleNum);
                return actionViewHolder;
            }
            case 8: {
                View inflateLayout27 = UiUtils.inflateLayout(viewGroup, R.layout.group_other_org, viewGroup, false);
                ItemViewHolder7 itemViewHolder72 = new ItemViewHolder7(inflateLayout27);
                itemViewHolder72.titleView = (TextView) inflateLayout27.findViewById(R.id.unit_name);
                itemViewHolder72.subtitleView = (TextView) inflateLayout27.findViewById(R.id.comm_men);
                itemViewHolder72.timeView = (TextView) inflateLayout27.findViewById(R.id.phone);
                itemViewHolder72.valueView = (TextView) inflateLayout27.findViewById(R.id.count);
                itemViewHolder72.statusView = (TextView) inflateLayout27.findViewById(R.id.acar);
                itemViewHolder72.detailView = (TextView) inflateLayout27.findViewById(R.id.eqptTV);
                return itemViewHolder72;
            }
            case 9: {
                // The five PAR list text views map to team name, result, message, time and editor
                // in bind's mode-9 branch.
                View inflateLayout20 = UiUtils.inflateLayout(viewGroup, R.layout.group_par_list, viewGroup, false);
                ItemViewHolder10 itemViewHolder10 = new ItemViewHolder10(inflateLayout20);
                itemViewHolder10.firstText = (TextView) inflateLayout20.findViewById(R.id.nameTV);
                itemViewHolder10.secondText = (TextView) inflateLayout20.findViewById(R.id.resultTV);
                itemViewHolder10.thirdText = (TextView) inflateLayout20.findViewById(R.id.infoTV);
                itemViewHolder10.fourthText = (TextView) inflateLayout20.findViewById(R.id.timeTV);
                itemViewHolder10.fifthText = (TextView) inflateLayout20.findViewById(R.id.editTV);
                return itemViewHolder10;
            }
            case 10: {
                View inflateLayout7 = UiUtils.inflateLayout(viewGroup, R.layout.group_sos_radio, viewGroup, false);
                RadioViewHolder radioViewHolder = new RadioViewHolder(inflateLayout7);
                radioViewHolder.labelView = (TextView) inflateLayout7.findViewById(R.id.timeTV);
                radioViewHolder.numberView = (TextView) inflateLayout7.findViewById(R.id.callnoTV);
                radioViewHolder.deptView = (TextView) inflateLayout7.findViewById(R.id.deptnoTV);
                return radioViewHolder;
            }
            case 11: {
                // The cancel layout supplies an ImageButton that bind wires to a click listener
                // for each row.
                View inflateLayout6 = UiUtils.inflateLayout(viewGroup, R.layout.group_cancel_sos, viewGroup, false);
                ItemViewHolder9 itemViewHolder9 = new ItemViewHolder9(inflateLayout6);
                itemViewHolder9.nameText = (TextView) inflateLayout6.findViewById(R.id.tvTeamName);
                itemViewHolder9.dateText = (TextView) inflateLayout6.findViewById(R.id.tvName);
                itemViewHolder9.statusText = (TextView) inflateLayout6.findViewById(R.id.tvTime);
                itemViewHolder9.moreButton = (ImageButton) inflateLayout6.findViewById(R.id.selectIB);
                return itemViewHolder9;
            }
            case 12: {
                View inflateLayout8 = UiUtils.inflateLayout(viewGroup, R.layout.group_staff, viewGroup, false);
                StaffViewHolder staffViewHolder = new StaffViewHolder(inflateLayout8);
                // The root linear layout is looked up but not kept; bind sets only the four text
                // views.
                LinearLayout linearLayout = (LinearLayout) inflateLayout8.findViewById(R.id.main);
                staffViewHolder.titleText = (TextView) inflateLayout8.findViewById(R.id.title);
                staffViewHolder.nameText = (TextView) inflateLayout8.findViewById(R.id.name);
                staffViewHolder.codeText = (TextView) inflateLayout8.findViewById(R.id.code);
                staffViewHolder.radioText = (TextView) inflateLayout8.findViewById(R.id.radio);
                return staffViewHolder;
            }
            case 13: {
                // Modes 13 to 17 each keep one text view from a team list layout; bind sets it
                // from a single field of the element.
                View inflateLayout9 = UiUtils.inflateLayout(viewGroup, R.layout.list_team_med_item, viewGroup, false);
                MedItemViewHolder medItemViewHolder = new MedItemViewHolder(inflateLayout9);
                medItemViewHolder.nameText = (TextView) inflateLayout9.findViewById(R.id.nameTV);
                return medItemViewHolder;
            }
            case 14: {
                View inflateLayout10 = UiUtils.inflateLayout(viewGroup, R.layout.list_team_me_checkin_item, viewGroup, false);
                CheckinItemViewHolder checkinItemViewHolder = new CheckinItemViewHolder(inflateLayout10);
                checkinItemViewHolder.nameText = (TextView) inflateLayout10.findViewById(R.id.nameTV);
                return checkinItemViewHolder;
            }
            case 15: {
                View inflateLayout11 = UiUtils.inflateLayout(viewGroup, R.layout.list_team_par_item_new, viewGroup, false);
                ParItemViewHolder parItemViewHolder = new ParItemViewHolder(inflateLayout11);
                parItemViewHolder.teamNameText = (TextView) inflateLayout11.findViewById(R.id.teamnameTV);
                return parItemViewHolder;
            }
            case 16: {
                View inflateLayout12 = UiUtils.inflateLayout(viewGroup, R.layout.list_team_par_record_item, viewGroup, false);
                ParRecordViewHolder parRecordViewHolder = new ParRecordViewHolder(inflateLayout12);
                parRecordViewHolder.teamNameText = (TextView) inflateLayout12.findViewById(R.id.teamnameTV);
                return parRecordViewHolder;
            }
            case 17: {
                // Modes 17 and 18 inflate the same layout.
                View inflateLayout13 = UiUtils.inflateLayout(viewGroup, R.layout.list_team_rit_item, viewGroup, false);
                RitItemViewHolder ritItemViewHolder = new RitItemViewHolder(inflateLayout13);
                ritItemViewHolder.nameText = (TextView) inflateLayout13.findViewById(R.id.nameTV);
                return ritItemViewHolder;
            }
            case 18: {
                View inflateLayout14 = UiUtils.inflateLayout(viewGroup, R.layout.list_team_rit_item, viewGroup, false);
                RitItemViewHolder2 ritItemViewHolder2 = new RitItemViewHolder2(inflateLayout14);
                // The name view is found but not placed in the holder.
                TextView textView2 = (TextView) inflateLayout14.findViewById(R.id.nameTV);
                return ritItemViewHolder2;
            }
            case 19: {
                View inflateLayout28 = UiUtils.inflateLayout(viewGroup, R.layout.group_vechicle_eqpt, viewGroup, false);
                VehicleEqptViewHolder vehicleEqptViewHolder = new VehicleEqptViewHolder(inflateLayout28);
                vehicleEqptViewHolder.unitText = (TextView) inflateLayout28.findViewById(R.id.unit_name);
                vehicleEqptViewHolder.carNoText = (TextView) inflateLayout28.findViewById(R.id.car_no);
                vehicleEqptViewHolder.carKindText = (TextView) inflateLayout28.findViewById(R.id.car_kind);
                vehicleEqptViewHolder.eqptText = (TextView) inflateLayout28.findViewById(R.id.eqpt);
                return vehicleEqptViewHolder;
            }
            case 20: {
                View inflateLayout19 = UiUtils.inflateLayout(viewGroup, R.layout.group_voeqpt, viewGroup, false);
                VoEqptViewHolder voEqptViewHolder = new VoEqptViewHolder(inflateLayout19);
                voEqptViewHolder.titleText = (TextView) inflateLayout19.findViewById(R.id.titleTV);
                voEqptViewHolder.eqptText = (TextView) inflateLayout19.findViewById(R.id.eqptTV);
                voEqptViewHolder.okButton = (ImageButton) inflateLayout19.findViewById(R.id.okbtn);
                // ll1 is stored so bind can give the whole row area the same click listener as the
                // ok button.
                voEqptViewHolder.ll1 = (LinearLayout) inflateLayout19.findViewById(R.id.ll1);
                return voEqptViewHolder;
            }
            case 21: {
                View inflateLayout16 = UiUtils.inflateLayout(viewGroup, R.layout.group_voman, viewGroup, false);
                VoManViewHolder voManViewHolder = new VoManViewHolder(inflateLayout16);
                voManViewHolder.nameText = (TextView) inflateLayout16.findViewById(R.id.nameTV);
                voManViewHolder.unitText = (TextView) inflateLayout16.findViewById(R.id.unitTV);
                voManViewHolder.time1Text = (TextView) inflateLayout16.findViewById(R.id.time1TV);
                voManViewHolder.time2Text = (TextView) inflateLayout16.findViewById(R.id.time2TV);
                voManViewHolder.time3Text = (TextView) inflateLayout16.findViewById(R.id.time3TV);
                voManViewHolder.statusText = (TextView) inflateLayout16.findViewById(R.id.statusTV);
                return voManViewHolder;
            }
            case 22: {
                View inflateLayout22 = UiUtils.inflateLayout(viewGroup, R.layout.group_weather_station, viewGroup, false);
                WeatherViewHolder weatherViewHolder = new WeatherViewHolder(inflateLayout22);
                // The weather layout's views are generic tv0 to tv7; the holder's field names
                // record which value bind puts in each.
                weatherViewHolder.stationText = (TextView) inflateLayout22.findViewById(R.id.tv0);
                weatherViewHolder.temperatureText = (TextView) inflateLayout22.findViewById(R.id.tv1);
                weatherViewHolder.humidityText = (TextView) inflateLayout22.findViewById(R.id.tv2);
                weatherViewHolder.rainText = (TextView) inflateLayout22.findViewById(R.id.tv3);
                weatherViewHolder.windText = (TextView) inflateLayout22.findViewById(R.id.tv4);
                weatherViewHolder.gustText = (TextView) inflateLayout22.findViewById(R.id.tv5);
                weatherViewHolder.pressureText = (TextView) inflateLayout22.findViewById(R.id.tv6);
                weatherViewHolder.updateText = (TextView) inflateLayout22.findViewById(R.id.tv7);
                return weatherViewHolder;
            }
            case 23: {
                View inflateLayout21 = UiUtils.inflateLayout(viewGroup, R.layout.group_case_history, viewGroup, false);
                CaseHistoryViewHolder caseHistoryViewHolder = new CaseHistoryViewHolder(inflateLayout21);
                caseHistoryViewHolder.timeText = (TextView) inflateLayout21.findViewById(R.id.tvTime);
                caseHistoryViewHolder.modifierText = (TextView) inflateLayout21.findViewById(R.id.tvModifier);
                caseHistoryViewHolder.contentText = (TextView) inflateLayout21.findViewById(R.id.tvContent);
                return caseHistoryViewHolder;
            }
            case 24: {
                View inflateLayout18 = UiUtils.inflateLayout(viewGroup, R.layout.group_status_member, viewGroup, false);
                ItemViewHolder4 itemViewHolder4 = new ItemViewHolder4(inflateLayout18);
                itemViewHolder4.firstText = (TextView) inflateLayout18.findViewById(R.id.nameTV);
                itemViewHolder4.secondText = (TextView) inflateLayout18.findViewById(R.id.workTV);
                itemViewHolder4.thirdText = (TextView) inflateLayout18.findViewById(R.id.enterTV);
                itemViewHolder4.fourthText = (TextView) inflateLayout18.findViewById(R.id.carTV);
                itemViewHolder4.fifthText = (TextView) inflateLayout18.findViewById(R.id.positionTV);
                itemViewHolder4.sixthText = (TextView) inflateLayout18.findViewById(R.id.radiocodeTV);
                itemViewHolder4.seventhText = (TextView) inflateLayout18.findViewById(R.id.isleaderTV);
                return itemViewHolder4;
            }
            case 25: {
                // The volunteer check-in layout provides a select button, which bind turns into a
                // per-row action.
                View inflateLayout23 = UiUtils.inflateLayout(viewGroup, R.layout.group_vocheckin, viewGroup, false);
                ItemViewHolder5 itemViewHolder5 = new ItemViewHolder5(inflateLayout23);
                itemViewHolder5.titleView = (TextView) inflateLayout23.findViewById(R.id.tvTeamName);
                itemViewHolder5.subtitleView = (TextView) inflateLayout23.findViewById(R.id.tvName);
                itemViewHolder5.actionButton = (ImageButton) inflateLayout23.findViewById(R.id.selectIB);
                return itemViewHolder5;
            }
            default: {
                // Any mode outside 0 to 25, including the 26 set by the sticker constructor, lands
                // here and gets a sticker row.
                View inflateLayout4 = UiUtils.inflateLayout(viewGroup, R.layout.row_sticker, viewGroup, false);
                // The holder receives this adapter as well as the view; requireNonNull throws a
                // NullPointerException straight away if the inflate helper returns null, rather
                // than failing later inside the holder.
                return new StickerViewHolder(this, Objects.requireNonNull(inflateLayout4));
            }
        }
    }

    /**
     * Fills one row: fetches the element at position from items, casts it to the mode's model
     * class, and copies its fields into the holder's views. Each branch returns at its end, so
     * nothing after the switch runs.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        switch (this.viewType) {
            case 0: {
                // The instanceof guard turns a holder of the wrong class into a silent no-op
                // rather than a ClassCastException; the element itself is only fetched after the
                // guard passes.
                if (baseViewHolder instanceof AedViewHolder) {
                    AedViewHolder aedViewHolder = (AedViewHolder) baseViewHolder;
                    AedInfo aedInfo = (AedInfo) ((ArrayList) this.items).get(position);
                    TextView firstText = aedViewHolder.firstText;
                    // Each AED line is built by handing a label prefix builder, the field value
                    // and the target view to ViewTextHelper.appendAndSet, which sets the view's
                    // text.
                    ViewTextHelper.appendAndSet(new StringBuilder("\u540d\u7a31:"), aedInfo.name, firstText);
                    TextView secondText = aedViewHolder.secondText;
                    // The type line puts type1 and a comma into the builder before passing type2,
                    // so both type fields share one line.
                    ViewTextHelper.appendAndSet(new StringBuilder("\u7a2e\u985e:").append(aedInfo.type1).append(","), aedInfo.type2, secondText);
                    TextView thirdText = aedViewHolder.thirdText;
                    ViewTextHelper.appendAndSet(new StringBuilder("\u5730\u5740:"), aedInfo.address, thirdText);
                    TextView fourthText = aedViewHolder.fourthText;
                    // The description line appends place to the label before passing
                    // placeDescription, so both fields show on one line.
                    ViewTextHelper.appendAndSet(new StringBuilder("\u63cf\u8ff0:").append(aedInfo.place), aedInfo.placeDescription, fourthText);
                    TextView fifthText = aedViewHolder.fifthText;
                    ViewTextHelper.appendAndSet(new StringBuilder("\u5099\u8a3b:"), aedInfo.openTimeRemark, fifthText);
                    TextView sixthText = aedViewHolder.sixthText;
                    ViewTextHelper.appendAndSet(new StringBuilder("\u7dca\u6025\u806f\u7d61\u96fb\u8a71:"), aedInfo.emergencyTel, sixthText);
                }
                return;
            }
            case 1: {
                if (baseViewHolder instanceof ArrivalTimeViewHolder) {
                    ArrivalItem arrivalItem = (ArrivalItem) ((ArrayList) this.items).get(position);
                    ArrivalTimeViewHolder arrivalTimeViewHolder = (ArrivalTimeViewHolder) baseViewHolder;
                    arrivalTimeViewHolder.itemNoText.setText(arrivalItem.itemNo);
                    arrivalTimeViewHolder.itemNameText.setText(arrivalItem.itemName);
                    arrivalTimeViewHolder.itemSourceText.setText(arrivalItem.itemSource);
                    arrivalTimeViewHolder.itemNumText.setText(arrivalItem.itemNum);
                }
                return;
            }
            case 2: {
                if (baseViewHolder instanceof MessageViewHolder) {
                    MessageViewHolder viewHolder = (MessageViewHolder) baseViewHolder;
                    DispatchMessage dispatchMessage = (DispatchMessage) ((ArrayList) this.items).get(position);
                    viewHolder.dateText.setText(dispatchMessage.date);
                    // An empty detail keeps the department plain; a non-empty one sends the
                    // department and an opening parenthesis, the detail and a closing parenthesis
                    // to JsonUtils.setFormattedText, so for dept "A" and detail "B" the parts
                    // passed are "A(", "B" and ")".
                    int length = dispatchMessage.detail.length();
                    TextView deptText = viewHolder.deptText;
                    String dept = dispatchMessage.dept;
                    if (length > 0) {
                        JsonUtils.setFormattedText(JsonTokens.builderOf2(dept, "("), dispatchMessage.detail, ")", deptText);
                    }
                    else {
                        deptText.setText(dept);
                    }
                    viewHolder.msgText.setText(dispatchMessage.message);
                }
                return;
            }
            case 3: {
                if (baseViewHolder instanceof CarViewHolder) {
                    VersionedName versionedName = (VersionedName) ((ArrayList) this.items).get(position);
                    CarViewHolder carViewHolder = (CarViewHolder) baseViewHolder;
                    ImageView imageView = carViewHolder.carImage;
                    carViewHolder.carText.setText(versionedName.name);
                    // Versions 1, 2 and 3 each choose one drawable; any other version sets no
                    // image, so the view keeps whatever a recycled holder last showed.
                    int i2 = versionedName.version;
                    if (i2 == 1) {
                        imageView.setImageResource(R.drawable.app01030_05_o_90);
                    }
                    else if (i2 == 2) {
                        imageView.setImageResource(R.drawable.app01030_21_r_90);
                    }
                    else if (i2 == 3) {
                        imageView.setImageResource(R.drawable.app01030_other_o_90);
                    }
                }
                return;
            }
            case 4: {
                if (baseViewHolder instanceof DisasterViewHolder) {
                    DisasterViewHolder disasterViewHolder = (DisasterViewHolder) baseViewHolder;
                    // Disaster rows use the same label-and-value helper as AED rows, with company
                    // name, address, tName and store filling the four visible lines.
                    DisasterBasic disasterBasic = (DisasterBasic) ((ArrayList) this.items).get(position);
                    TextView nameText = disasterViewHolder.nameText;
                    ViewTextHelper.appendAndSet(new StringBuilder("\u540d\u7a31:"), disasterBasic.companyName, nameText);
                    TextView addressText = disasterViewHolder.addressText;
                    ViewTextHelper.appendAndSet(new StringBuilder("\u5730\u5740:"), disasterBasic.companyAddress, addressText);
                    TextView propertyText = disasterViewHolder.propertyText;
                    ViewTextHelper.appendAndSet(new StringBuilder("\u7269\u8cea:"), disasterBasic.tName, propertyText);
                    TextView remarkText = disasterViewHolder.remarkText;
                    ViewTextHelper.appendAndSet(new StringBuilder("\u5099\u8a3b:"), disasterBasic.store, remarkText);
                }
                return;
            }
            case 5: {
                if (baseViewHolder instanceof EmployeeViewHolder) {
                    PassengerRecord passengerRecord = (PassengerRecord) ((ArrayList) this.items).get(position);
                    EmployeeViewHolder employeeViewHolder = (EmployeeViewHolder) baseViewHolder;
                    TextView nameText = employeeViewHolder.nameText;
                    // Each of the three lines joins a fixed label with one PassengerRecord field
                    // through the same helper; the question field fills the view named deptTV in
                    // the layout.
                    ViewTextHelper.appendAndSet(new StringBuilder("\u59d3\u540d\uff1a"), passengerRecord.name, nameText);
                    TextView positionText = employeeViewHolder.positionText;
                    ViewTextHelper.appendAndSet(new StringBuilder("\u8077\u4f4d\uff1a"), passengerRecord.position, positionText);
                    TextView questionText = employeeViewHolder.questionText;
                    ViewTextHelper.appendAndSet(new StringBuilder("\u55ae\u554f\uff1a"), passengerRecord.question, questionText);
                }
                return;
            }
            case 6: {
                if (baseViewHolder instanceof ItemViewHolder6) {
                    UnitInfo unitInfo = (UnitInfo) ((ArrayList) this.items).get(position);
                    ItemViewHolder6 itemViewHolder6 = (ItemViewHolder6) baseViewHolder;
                    View view = itemViewHolder6.button;
                    // The button is drawn at half opacity whatever the unit's state.
                    view.setAlpha(0.5f);
                    // groupType 0 always gets the pressed-style background; other group types pick
                    // by kind, where 0 and 1 have their own drawables and every other kind,
                    // including negative ones, falls to the org drawable. For example groupType 1
                    // with kind 1 gets vo_general.
                    if (unitInfo.groupType == 0) {
                        view.setBackgroundResource(R.drawable.press_bu34);
                    }
                    else {
                        int i3 = unitInfo.kind;
                        if (i3 == 0) {
                            view.setBackgroundResource(R.drawable.man_general);
                        }
                        else if (i3 == 1) {
                            view.setBackgroundResource(R.drawable.vo_general);
                        }
                        else {
                            view.setBackgroundResource(R.drawable.org_general);
                        }
                    }
                    itemViewHolder6.titleText.setText(unitInfo.name);
                    int groupType = unitInfo.groupType;
                    TextView textView = itemViewHolder6.subtitleText;
                    // Only non-zero group types show a head count, which is the members list size
                    // followed by a fixed suffix; groupType 0 hides the subtitle.
                    if (groupType != 0) {
                        textView.setText(unitInfo.members.size() + "\u4eba");
                    }
                    else {
                        textView.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 7: {
                if (baseViewHolder instanceof ActionViewHolder) {
                    UnitInfo unitInfo2 = (UnitInfo) ((ArrayList) this.items).get(position);
                    ActionViewHolder actionViewHolder = (ActionViewHolder) baseViewHolder;
                    // itemView is the whole row, so hiding it removes the unit from the list
                    // display while the element stays in items.
                    View view2 = actionViewHolder.itemView;
                    TextView textView2 = actionViewHolder.secondaryText;
                    View view3 = actionViewHolder.button;
                    view3.setAlpha(0.5f);
                    // Setting GONE alone would still leave a RecyclerView row slot, so a hidden
                    // unit also gets 0 by 0 layout params; a shown unit is given back -2 by -2,
                    // which is WRAP_CONTENT, so a recycled hidden row becomes visible again.
                    if (unitInfo2.hidden) {
                        view2.setVisibility(View.GONE);
                        view2.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    }
                    else {
                        view2.setVisibility(View.VISIBLE);
                        view2.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
                    }
                    // The unit code drives three later choices: the button background, the count
                    // format, and whether drag and touch handling stays on the button.
                    String str = unitInfo2.code;
                    if (str != null) {
                        // A code containing none of the five listed substrings gets a colour
                        // chosen by groupType and kind; a code containing any of them gets the
                        // general icon for its kind, as in mode 6.
                        if (!str.contains("cp6001") && !str.contains("cp6002") && !str.contains("cp6003")
                                && !str.contains("cp6004") && !str.contains("cp6005")) {
                            int i10 = unitInfo2.kind;
                            int i9 = unitInfo2.groupType;
                            // groupType 0 toggles between the pressed and normal button by the
                            // pressed flag; groupTypes 1, 2 and 4 choose a red, green or orange
                            // icon for kinds 0 to 2. Any other groupType, such as 3 or 5, or any
                            // kind above 2, sets no background, leaving the recycled one.
                            if (i9 == 0) {
                                if (unitInfo2.pressed) {
                                    view3.setBackgroundResource(R.drawable.press_bu34);
                                }
                                else {
                                    view3.setBackgroundResource(R.drawable.bu34);
                                }
                            }
                            else if (i9 == 1) {
                                if (i10 == 0) {
                                    view3.setBackgroundResource(R.drawable.man_red);
                                }
                                else if (i10 == 1) {
                                    view3.setBackgroundResource(R.drawable.vo_red);
                                }
                                else if (i10 == 2) {
                                    view3.setBackgroundResource(R.drawable.org_red);
                                }
                            }
                            else if (i9 == 2) {
                                if (i10 == 0) {
                                    view3.setBackgroundResource(R.drawable.man_green);
                                }
                                else if (i10 == 1) {
                                    view3.setBackgroundResource(R.drawable.vo_green);
                                }
                                else if (i10 == 2) {
                                    view3.setBackgroundResource(R.drawable.org_green);
                                }
                            }
                            else if (i9 == 4) {
                                if (i10 == 0) {
                                    view3.setBackgroundResource(R.drawable.man_orange);
                                }
                                else if (i10 == 1) {
                                    view3.setBackgroundResource(R.drawable.vo_orange);
                                }
                                else if (i10 == 2) {
                                    view3.setBackgroundResource(R.drawable.org_orange);
                                }
                            }
                        }
                        else {
                            // For the listed codes the icon depends only on kind: 0 and 1 have
                            // their own drawables and any other value uses the org drawable.
                            int i8 = unitInfo2.kind;
                            if (i8 == 0) {
                                view3.setBackgroundResource(R.drawable.man_general);
                            }
                            else if (i8 == 1) {
                                view3.setBackgroundResource(R.drawable.vo_general);
                            }
                            else {
                                view3.setBackgroundResource(R.drawable.org_general);
                            }
                        }
                    }
                    else if (unitInfo2.groupType == 0) {
                        if (unitInfo2.pressed) {
                            view3.setBackgroundResource(R.drawable.press_bu34);
                        }
                        else {
                            view3.setBackgroundResource(R.drawable.bu34);
                        }
                    }
                    actionViewHolder.primaryText.setText(unitInfo2.name);
                    // Count members inside and outside the controlled area
                    ArrayList arrayList2 = unitInfo2.members;
                    // Loops by index over the member list, casting each entry to CDSMember, so a
                    // list holding any other class throws here.
                    int size = arrayList2.size();
                    int i11 = 0;
                    int i13 = 0;
                    int i12 = 0;
                    while (i11 < size) {
                        Object obj = arrayList2.get(i11);
                        i11++;
                        // Members flagged as entered are counted in i13 and all others in i12; for
                        // example three members flagged true, false, true give i13 = 2 and i12 =
                        // 1.
                        if (((CDSMember) obj).isIs_enter()) {
                            i13++;
                            continue;
                        }
                        i12++;
                    }
                    // Units whose code contains a listed substring show the plain total; all
                    // others, and units with a null code, show entered count then the rest in
                    // parentheses, so the example above reads "2(1)" followed by the suffix.
                    if (str != null) {
                        if (!str.contains("cp6001") && !str.contains("cp6002") && !str.contains("cp6003")
                                && !str.contains("cp6004") && !str.contains("cp6005")) {
                            textView2.setText(i13 + "(" + i12 + ")\u4eba");
                        }
                        else {
                            textView2.setText(unitInfo2.members.size() + "\u4eba");
                        }
                    }
                    else {
                        textView2.setText(i13 + "(" + i12 + ")\u4eba");
                    }
                    // The count line is hidden for groupType 0 and explicitly shown otherwise, so
                    // a recycled row never carries over the wrong visibility.
                    if (unitInfo2.groupType == 0) {
                        textView2.setVisibility(View.GONE);
                    }
                    else {
                        textView2.setVisibility(View.VISIBLE);
                    }
                    int i14 = unitInfo2.groupType;
                    // The button is tagged with its adapter position only when groupType is
                    // neither 0 nor 5 and the code is not exactly cp6001; this equality test
                    // differs from the contains checks above, so a code such as cp6002 still gets
                    // a tag.
                    if (i14 != 0 && i14 != 5 && !"cp6001".equals(unitInfo2.code)) {
                        view3.setTag(Integer.valueOf(position));
                    }
                    else {
                        // On the untagged path, drag and touch listeners are removed only when the
                        // code is exactly cp6001 or is null; other codes on this path keep any
                        // listeners already on the button.
                        String code3 = unitInfo2.code;
                        if (code3 != null) {
                            if (code3.equals("cp6001")) {
                                view3.setOnDragListener(null);
                                view3.setOnTouchListener(null);
                            }
                        }
                        else {
                            view3.setOnDragListener(null);
                            view3.setOnTouchListener(null);
                        }
                    }
                }
                return;
            }
            case 8: {
                if (baseViewHolder instanceof ItemViewHolder7) {
                    ItemViewHolder7 itemViewHolder7 = (ItemViewHolder7) baseViewHolder;
                    // Each element is a VoAssignment whose info object supplies all six lines.
                    TeamInfo info = ((VoAssignment) ((ArrayList) this.items).get(position)).info;
                    TextView titleView = itemViewHolder7.titleView;
                    ViewTextHelper.appendAndSet(new StringBuilder("\u5718\u968a\u540d\uff1a"), info.name, titleView);
                    String contact = info.contact;
                    TextView subtitleView = itemViewHolder7.subtitleView;
                    // A null contact or phone shows a fixed fallback text instead of being passed
                    // to the helper, so the line is never built from a null value.
                    if (contact != null) {
                        ViewTextHelper.appendAndSet(new StringBuilder("\u806f\u7d61\u4eba\uff1a"), info.contact, subtitleView);
                    }
                    else {
                        subtitleView.setText("\u806f\u7d61\u4eba\uff1a\u66ab\u7121");
                    }
                    String phone = info.phone;
                    TextView timeView = itemViewHolder7.timeView;
                    if (phone != null) {
                        ViewTextHelper.appendAndSet(new StringBuilder("\u806f\u7d61\u96fb\u8a71\uff1a"), info.phone, timeView);
                    }
                    else {
                        timeView.setText("\u806f\u7d61\u96fb\u8a71\uff1a\u66ab\u7121");
                    }
                    TextView valueView = itemViewHolder7.valueView;
                    // The member count is passed to JsonUtils.setFormattedText between a label
                    // builder and a fixed suffix.
                    JsonUtils.setFormattedText(new StringBuilder("\u4eba\u54e1\u7e3d\u6578\uff1a"), info.memberCount, "\u4eba", valueView);
                    boolean hasAmbulance = info.hasAmbulance;
                    TextView statusView = itemViewHolder7.statusView;
                    // The boolean chooses between two fixed lines rather than printing its value.
                    if (hasAmbulance) {
                        statusView.setText("\u6551\u8b77\u8eca\uff1a\u662f");
                    }
                    else {
                        statusView.setText("\u6551\u8b77\u8eca\uff1a\u5426");
                    }
                    // The emergency phone is set without a label, unlike the other five lines.
                    itemViewHolder7.detailView.setText(info.emergencyPhone);
                }
                return;
            }
            case 9: {
                // This branch casts the holder without an instanceof check, so a holder of another
                // class throws a ClassCastException here.
                lsPAR value = (lsPAR) ((ArrayList) this.items).get(position);
                ItemViewHolder10 itemViewHolder10 = (ItemViewHolder10) baseViewHolder;
                itemViewHolder10.firstText.setText(value.getTeam_name());
                int teamResult = value.getTeam_result();
                TextView secondText = itemViewHolder10.secondText;
                // A team_result of exactly 1 selects one fixed status text; 0 and every other
                // value select the other.
                if (teamResult == 1) {
                    secondText.setText("\u7570\u5e38");
                }
                else {
                    secondText.setText("\u5b89\u5168");
                }
                String team_message = value.getTeam_message();
                if (team_message != null) {
                    // Stored messages separate parts with "&&", shown here as commas, so "a&&b&&c"
                    // displays as "a,b,c". A null message sets nothing, leaving the previous row's
                    // text.
                    String replace = team_message.replace("&&", ",");
                    itemViewHolder10.thirdText.setText(replace);
                }
                itemViewHolder10.fourthText.setText(value.getTeam_time());
                itemViewHolder10.fifthText.setText(value.getEdit_user());
                return;
            }
            case 10: {
                if (baseViewHolder instanceof RadioViewHolder) {
                    RadioViewHolder radioViewHolder = (RadioViewHolder) baseViewHolder;
                    RadioItem radioItem2 = (RadioItem) ((ArrayList) this.items).get(position);
                    // SOS rows show the label and number as is, and join name and date through the
                    // formatter with the date inside parentheses.
                    radioViewHolder.labelView.setText(radioItem2.label);
                    radioViewHolder.numberView.setText(radioItem2.number);
                    TextView textView5 = radioViewHolder.deptView;
                    JsonUtils.setFormattedText(new StringBuilder().append(radioItem2.name).append("("), radioItem2.date, ")", textView5);
                }
                return;
            }
            case 11: {
                if (baseViewHolder instanceof ItemViewHolder9) {
                    RadioItem radioItem = (RadioItem) ((ArrayList) this.items).get(position);
                    ItemViewHolder9 itemViewHolder93 = (ItemViewHolder9) baseViewHolder;
                    itemViewHolder93.nameText.setText(radioItem.name);
                    itemViewHolder93.dateText.setText(radioItem.date);
                    itemViewHolder93.statusText.setText(radioItem.label);
                    // A new listener is made on each bind so the button always acts on the element
                    // now shown in this recycled row; the constant 20 and the holder are passed
                    // along with the item.
                    ActionClickListener4 clickListener = new ActionClickListener4(radioItem, 20, itemViewHolder93);
                    itemViewHolder93.moreButton.setOnClickListener(clickListener);
                }
                return;
            }
            case 12: {
                if (baseViewHolder instanceof StaffViewHolder) {
                    StaffViewHolder staffViewHolder = (StaffViewHolder) baseViewHolder;
                    StaffInfo staffInfo = (StaffInfo) ((ArrayList) this.items).get(position);
                    staffViewHolder.titleText.setText(staffInfo.title);
                    staffViewHolder.nameText.setText(staffInfo.staff);
                    TextView textView6 = staffViewHolder.codeText;
                    // The code is wrapped in parentheses by passing "(" and ")" around it to the
                    // formatter.
                    JsonUtils.setFormattedText(new StringBuilder("("), staffInfo.code, ")", textView6);
                    // Both radio fields are bracketed one after the other, so leader "A" and area
                    // "B" produce "[A][B]".
                    staffViewHolder.radioText.setText("[" + staffInfo.radioLeader + "][" + staffInfo.radioArea + "]");
                }
                return;
            }
            case 13: {
                // Modes 13 to 18 cast the holder directly, with no instanceof guard.
                MedItemViewHolder medItemViewHolder = (MedItemViewHolder) baseViewHolder;
                PassengerRecord passengerRecord = (PassengerRecord) ((ArrayList) this.items).get(position);
                medItemViewHolder.nameText.setText(passengerRecord.name);
                return;
            }
            case 14: {
                CheckinItemViewHolder checkinItemViewHolder = (CheckinItemViewHolder) baseViewHolder;
                PassengerRecord passengerRecord2 = (PassengerRecord) ((ArrayList) this.items).get(position);
                checkinItemViewHolder.nameText.setText(passengerRecord2.name);
                return;
            }
            case 15: {
                ParItemViewHolder parItemViewHolder = (ParItemViewHolder) baseViewHolder;
                // Modes 15 to 17 read RecordEntry elements and show only the author name.
                RecordEntry list2 = (RecordEntry) ((ArrayList) this.items).get(position);
                parItemViewHolder.teamNameText.setText(list2.authorName);
                return;
            }
            case 16: {
                ParRecordViewHolder parRecordViewHolder = (ParRecordViewHolder) baseViewHolder;
                RecordEntry list3 = (RecordEntry) ((ArrayList) this.items).get(position);
                // The line joins author name, a slash, the size of itemList, a fixed suffix and
                // the fixed text "/20:00", so an entry with three items shows that count between
                // the slashes.
                parRecordViewHolder.teamNameText.setText(list3.authorName + "/" + list3.itemList.size() + "\u4eba/20:00");
                return;
            }
            case 17: {
                RitItemViewHolder ritItemViewHolder = (RitItemViewHolder) baseViewHolder;
                RecordEntry list4 = (RecordEntry) ((ArrayList) this.items).get(position);
                ritItemViewHolder.nameText.setText(list4.authorName);
                return;
            }
            case 18: {
                RitItemViewHolder2 ritItemViewHolder2 = (RitItemViewHolder2) baseViewHolder;
                RecordEntry list5 = (RecordEntry) ((ArrayList) this.items).get(position);
                return;
            }
            case 19: {
                if (baseViewHolder instanceof VehicleEqptViewHolder) {
                    VehicleEqptViewHolder vehicleEqptViewHolder = (VehicleEqptViewHolder) baseViewHolder;
                    StringRecord vehicleRecord = (StringRecord) ((ArrayList) this.items).get(position);
                    vehicleEqptViewHolder.unitText.setText(vehicleRecord.unitName);
                    // A null car note becomes an empty string, so the car-number line gets no
                    // trailing parentheses; a non-null note is wrapped as "(" note ")" by
                    // buildFormattedText first.
                    String carNote = vehicleRecord.carNote != null ? JsonUtils.buildFormattedText(new StringBuilder("("), vehicleRecord.carNote, ")") : "";
                    TextView carNoText = vehicleEqptViewHolder.carNoText;
                    // The label goes into the car-number line after its fixed prefix, followed by
                    // the formatted note or nothing.
                    JsonUtils.setFormattedText(new StringBuilder("\u8eca\u865f\uff1a"), vehicleRecord.label, carNote, carNoText);
                    TextView carKindText = vehicleEqptViewHolder.carKindText;
                    ViewTextHelper.appendAndSet(new StringBuilder("\u8eca\u7a2e\uff1a"), vehicleRecord.value, carKindText);
                    TextView eqptText = vehicleEqptViewHolder.eqptText;
                    ViewTextHelper.appendAndSet(new StringBuilder("\u88dd\u5099\uff1a"), vehicleRecord.source, eqptText);
                }
                return;
            }
            case 20: {
                if (baseViewHolder instanceof VoEqptViewHolder) {
                    VoEqptViewHolder voEqptViewHolder = (VoEqptViewHolder) baseViewHolder;
                    ImageButton okButton = voEqptViewHolder.okButton;
                    StringRecord stringRecord = (StringRecord) ((ArrayList) this.items).get(position);
                    TextView titleText = voEqptViewHolder.titleText;
                    // The title puts value and an opening parenthesis into the builder, then
                    // passes label and a closing parenthesis to the formatter.
                    JsonUtils.setFormattedText(new StringBuilder("\u8eca\u7a2e").append(stringRecord.value).append("("), stringRecord.label, ")", titleText);
                    voEqptViewHolder.eqptText.setText("\u88dd\u5099\uff1a" + stringRecord.source);
                    // One listener instance serves both the row area ll1 and the ok button, so
                    // tapping either runs the same action for this record; the 1 passed in is its
                    // mode argument.
                    ClickActionListener2 onClickListener3 = new ClickActionListener2(stringRecord, 1, voEqptViewHolder);
                    voEqptViewHolder.ll1.setOnClickListener(onClickListener3);
                    okButton.setOnClickListener(onClickListener3);
                    // The enabled flag is read on every bind, so the icon matches the record once
                    // the list is rebound after the flag changes.
                    if (stringRecord.enabled) {
                        okButton.setImageResource(R.drawable.par_ok);
                    }
                    else {
                        okButton.setImageResource(R.drawable.par_disable);
                    }
                }
                return;
            }
            case 21: {
                if (baseViewHolder instanceof VoManViewHolder) {
                    VoManViewHolder voManViewHolder = (VoManViewHolder) baseViewHolder;
                    TextView statusText = voManViewHolder.statusText;
                    Record record = (Record) ((ArrayList) this.items).get(position);
                    // The five Record fields go one per text view: key, value, extra, label,
                    // extraTwo; note that label fills time2 and extraTwo fills time3.
                    voManViewHolder.nameText.setText(record.key);
                    voManViewHolder.unitText.setText(record.value);
                    voManViewHolder.time1Text.setText(record.extra);
                    voManViewHolder.time2Text.setText(record.label);
                    voManViewHolder.time3Text.setText(record.extraTwo);
                    String extra = record.extra;
                    // Status comes from which of extra, extraTwo and label are set: extra only
                    // gives the first status, extra and extraTwo the second, all three the third.
                    // Any other combination, such as a null extra, leaves the status text from the
                    // recycled row.
                    if (extra != null && record.extraTwo == null && record.label == null) {
                        statusText.setText("\u51fa\u52d5");
                    }
                    else if (extra != null && record.extraTwo != null && record.label == null) {
                        statusText.setText("\u5230\u9054");
                    }
                    else if (extra != null && record.extraTwo != null && record.label != null) {
                        statusText.setText("\u96e2\u958b");
                    }
                }
                return;
            }
            case 22: {
                if (baseViewHolder instanceof WeatherViewHolder) {
                    WeatherViewHolder weatherViewHolder = (WeatherViewHolder) baseViewHolder;
                    CaseRecord caseRecord = (CaseRecord) ((ArrayList) this.items).get(position);
                    // Weather rows reuse CaseRecord fields: name with latitude in parentheses as
                    // the station, id as temperature, address as humidity, phone as rain, type and
                    // status as the two m/s readings, longitude as pressure and remark as update
                    // time.
                    weatherViewHolder.stationText.setText(caseRecord.name + "(" + caseRecord.latitude + ")");
                    TextView temperatureText = weatherViewHolder.temperatureText;
                    JsonUtils.setFormattedText(new StringBuilder(), caseRecord.id, "\u5ea6", temperatureText);
                    TextView humidityText = weatherViewHolder.humidityText;
                    JsonUtils.setFormattedText(new StringBuilder(), caseRecord.address, "%", humidityText);
                    weatherViewHolder.rainText.setText(caseRecord.phone);
                    TextView windText = weatherViewHolder.windText;
                    JsonUtils.setFormattedText(new StringBuilder(), caseRecord.type, "m/s", windText);
                    TextView gustText = weatherViewHolder.gustText;
                    JsonUtils.setFormattedText(new StringBuilder(), caseRecord.status, "m/s", gustText);
                    // longitude goes through String.valueOf, so it shows as plain text instead of
                    // being read as a resource id by setText.
                    weatherViewHolder.pressureText.setText(String.valueOf(caseRecord.longitude));
                    weatherViewHolder.updateText.setText(caseRecord.remark);
                }
                return;
            }
            case 23: {
                if (baseViewHolder instanceof CaseHistoryViewHolder) {
                    CaseHistoryViewHolder caseHistoryViewHolder = (CaseHistoryViewHolder) baseViewHolder;
                    ChangeRecord changeRecord2 = (ChangeRecord) ((ArrayList) this.items).get(position);
                    String time = changeRecord2.time;
                    // A null time sets nothing, so the view keeps whatever text it had before;
                    // modifier and content are always set.
                    if (time != null) {
                        caseHistoryViewHolder.timeText.setText(time);
                    }
                    caseHistoryViewHolder.modifierText.setText(changeRecord2.modifier);
                    caseHistoryViewHolder.contentText.setText(changeRecord2.content);
                }
                return;
            }
            case 24: {
                if (baseViewHolder instanceof ItemViewHolder4) {
                    CDSMember cdsMember = (CDSMember) ((ArrayList) this.items).get(position);
                    ItemViewHolder4 itemViewHolder4 = (ItemViewHolder4) baseViewHolder;
                    // Name, car, position and radio code are joined to fixed labels with string
                    // concatenation, so a null getter result shows as the text "null".
                    itemViewHolder4.firstText.setText("\u59d3\u540d\uff1a" + cdsMember.getName());
                    itemViewHolder4.fourthText.setText("\u8eca\u8f1b\uff1a" + cdsMember.getCar());
                    itemViewHolder4.fifthText.setText("\u8077\u4f4d\uff1a" + cdsMember.getPosition());
                    itemViewHolder4.sixthText.setText("\u547c\u865f\uff1a" + cdsMember.getRadio_code());
                    // Each of the three flags picks between two fixed lines, so every CDSMember
                    // row shows all three answers.
                    if (cdsMember.isIs_work()) {
                        itemViewHolder4.secondText.setText("\u662f\u5426\u57f7\u52e4\uff1a\u662f");
                    }
                    else {
                        itemViewHolder4.secondText.setText("\u662f\u5426\u57f7\u52e4\uff1a\u5426");
                    }
                    if (cdsMember.isIs_enter()) {
                        itemViewHolder4.thirdText.setText("\u662f\u5426\u9032\u5165\u7ba1\u5236\u5340\uff1a\u662f");
                    }
                    else {
                        itemViewHolder4.thirdText.setText("\u662f\u5426\u9032\u5165\u7ba1\u5236\u5340\uff1a\u5426");
                    }
                    if (cdsMember.isLeader()) {
                        itemViewHolder4.seventhText.setText("\u662f\u5426\u70ba\u5e36\u968a\u5b98\uff1a\u662f");
                    }
                    else {
                        itemViewHolder4.seventhText.setText("\u662f\u5426\u70ba\u5e36\u968a\u5b98\uff1a\u5426");
                    }
                }
                return;
            }
            case 25: {
                if (baseViewHolder instanceof ItemViewHolder5) {
                    FiremanMember firemanMember = (FiremanMember) ((ArrayList) this.items).get(position);
                    ItemViewHolder5 itemViewHolder5 = (ItemViewHolder5) baseViewHolder;
                    itemViewHolder5.titleView.setText(firemanMember.name);
                    itemViewHolder5.subtitleView.setText(firemanMember.deptName);
                    // As in mode 11, a fresh listener per bind ties the select button to the
                    // member now in this row; 5 is the listener's mode argument.
                    ClickActionListener2 clickListener = new ClickActionListener2(firemanMember, 5, itemViewHolder5);
                    itemViewHolder5.actionButton.setOnClickListener(clickListener);
                }
                return;
            }
            default: {
                // Sticker mode: items is the dialog fragment here, not a list, and the holder is
                // cast without an instanceof check.
                StickerViewHolder stickerViewHolder = (StickerViewHolder) baseViewHolder;
                Context hostContext = ((EmojiStickerDialogFragment) this.items).getHostContext();
                // Glide decodes the sticker icon at this position as a bitmap, using the
                // fragment's host context so the request follows that host's lifecycle.
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(hostContext).asBitmap().load(EmojiStickerDialogFragment.stickerIcons[position]);
                ImageView stickerImage = stickerViewHolder.stickerImage;
                request.into(stickerImage);
                // The title comes from the fragment's static name array at the same index as the
                // icon, so both arrays need at least as many entries as getItemCount reports.
                stickerViewHolder.emojiTitle.setText(EmojiStickerDialogFragment.emojiNames[position]);
                // The position is stored as the image's tag so a listener attached to the image
                // can tell which sticker was chosen.
                stickerImage.setTag(Integer.valueOf(position));
                return;
            }
        }
    }

    /**
     * Row count for the current mode; every list mode returns the backing list's size, and sticker
     * mode returns a fixed count.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0: {
                return ((ArrayList) this.items).size();
            }
            case 1: {
                return ((ArrayList) this.items).size();
            }
            case 2: {
                return ((ArrayList) this.items).size();
            }
            case 3: {
                return ((ArrayList) this.items).size();
            }
            case 4: {
                return ((ArrayList) this.items).size();
            }
            case 5: {
                // Modes 5 and 24 return 0 while items is null; the other list modes call size
                // without a check, so they need items to be set first.
                ArrayList list = (ArrayList) this.items;
                return list != null ? list.size() : 0;
            }
            case 6: {
                return ((ArrayList) this.items).size();
            }
            case 7: {
                return ((ArrayList) this.items).size();
            }
            case 8: {
                return ((ArrayList) this.items).size();
            }
            case 9: {
                return ((ArrayList) this.items).size();
            }
            case 10: {
                return ((ArrayList) this.items).size();
            }
            case 11: {
                return ((ArrayList) this.items).size();
            }
            case 12: {
                return ((ArrayList) this.items).size();
            }
            case 13: {
                return ((ArrayList) this.items).size();
            }
            case 14: {
                return ((ArrayList) this.items).size();
            }
            case 15: {
                return ((ArrayList) this.items).size();
            }
            case 16: {
                return ((ArrayList) this.items).size();
            }
            case 17: {
                return ((ArrayList) this.items).size();
            }
            case 18: {
                return ((ArrayList) this.items).size();
            }
            case 19: {
                return ((ArrayList) this.items).size();
            }
            case 20: {
                return ((ArrayList) this.items).size();
            }
            case 21: {
                return ((ArrayList) this.items).size();
            }
            case 22: {
                return ((ArrayList) this.items).size();
            }
            case 23: {
                return ((ArrayList) this.items).size();
            }
            case 24: {
                ArrayList list = (ArrayList) this.items;
                return list != null ? list.size() : 0;
            }
            case 25: {
                return ((ArrayList) this.items).size();
            }
            default: {
                // Sticker mode always reports 21 rows, so bind asks for positions 0 to 20 in the
                // fragment's stickerIcons and emojiNames arrays.
                return 21;
            }
        }
    }

    /**
     * For modes 1, 3, 5, 6, 7, 11, 24 and 25 the id is the adapter position itself, so an item's
     * id changes when items are inserted or removed before it.
     */
    @Override
    public long getItemId(int position) {
        switch (this.viewType) {
            case 1: {
                return position;
            }
            case 3: {
                return position;
            }
            case 5: {
                return position;
            }
            case 6: {
                return position;
            }
            case 7: {
                return position;
            }
            case 11: {
                return position;
            }
            case 24: {
                return position;
            }
            case 25: {
                return position;
            }
            // Every other mode, including sticker mode, keeps the id from BaseListAdapter.
            default: {
                return super.getItemId(position);
            }
        }
    }
}
