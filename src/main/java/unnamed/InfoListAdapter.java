/*
 * Backs a filterable list for a RescueInfoDialog, and kind chooses the row type and layout: 0
 * shows ClickData rows with a nested chemical list, 1 DanPlaceItem, 2 DanPlaceObjItem, 3
 * LandmarkItem, and any other value SpecialAreaItem. Both constructors copy the given list into
 * filteredItems, and getCount, getItem and getView read only that copy, never items. getFilter
 * hands this adapter to an AdapterFilter. getView reuses recycled rows through a per-kind holder
 * kept as the view tag, and gives each row three click listeners built from the row item and this
 * adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.fire.dept.info_danplace.DanPlaceItem;
import com.zallalio.fire.dept.info_danplaceobj.DanPlaceObjItem;
import com.zallalio.fire.dept.info_landmark.LandmarkItem;
import com.zallalio.fire.dept.info_special_area.SpecialAreaItem;
import com.meltedor.appofficer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class InfoListAdapter extends BaseAdapter implements Filterable {
    /**
     * Starts as a copy of items; every row count, item lookup and bound row comes from this list,
     * so positions are positions in it.
     */
    public final ArrayList filteredItems;
    public final LayoutInflater inflater;
    /**
     * Holds the caller's list as given; the adapter's own reads go through filteredItems instead.
     */
    public final List items;
    public final RescueInfoDialog listener;
    /**
     * Selects the row type in every switch below; the three-argument constructor accepts any int,
     * and values outside 0 to 3 take the default branches.
     */
    public final int kind;
    public final Context context;

    /**
     * Always uses kind 0, the ClickData rows with a nested chemical list.
     */
    public InfoListAdapter(Context context, RescueInfoDialog rescueInfoDialog, ArrayList arrayList) {
        this.kind = 0;
        // Throws NullPointerException here for a null list, before any field is set.
        arrayList.getClass();
        this.context = context;
        this.listener = rescueInfoDialog;
        this.items = arrayList;
        LayoutInflater from = LayoutInflater.from(context);
        // Checks that LayoutInflater.from returned a non-null inflater.
        from.getClass();
        this.inflater = from;
        // Copies the list, so later changes to filteredItems leave the caller's list untouched.
        this.filteredItems = new ArrayList(arrayList);
    }

    /**
     * Same as the first constructor except that kind is taken from i.
     */
    public InfoListAdapter(Context context, RescueInfoDialog rescueInfoDialog, List list, int i) {
        this.kind = i;
        // Fails early with NullPointerException for a null list.
        list.getClass();
        this.context = context;
        this.listener = rescueInfoDialog;
        this.items = list;
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        this.inflater = from;
        this.filteredItems = new ArrayList(list);
    }

    @Override // android.widget.Adapter, android.widget.ListAdapter
    public final int getCount() {
        // Every kind returns the filtered list's size, so an empty copy gives zero rows.
        switch (this.kind) {
            case 0:
                return this.filteredItems.size();
            case 1:
                return this.filteredItems.size();
            case 2:
                return this.filteredItems.size();
            case 3:
                return this.filteredItems.size();
            default:
                return this.filteredItems.size();
        }
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        // Kinds 0 to 3 map to filter modes 1 to 4, and any other kind maps to mode 5.
        switch (this.kind) {
            case 0:
                return new AdapterFilter(this, 1);
            case 1:
                return new AdapterFilter(this, 2);
            case 2:
                return new AdapterFilter(this, 3);
            case 3:
                return new AdapterFilter(this, 4);
            default:
                return new AdapterFilter(this, 5);
        }
    }

    @Override // android.widget.Adapter, android.widget.ListAdapter
    public final Object getItem(int i) {
        // Every kind reads the filtered list, so an index at or beyond getCount throws
        // IndexOutOfBoundsException.
        switch (this.kind) {
            case 0:
                return this.filteredItems.get(i);
            case 1:
                return this.filteredItems.get(i);
            case 2:
                return this.filteredItems.get(i);
            case 3:
                return this.filteredItems.get(i);
            default:
                return this.filteredItems.get(i);
        }
    }

    @Override // android.widget.Adapter, android.widget.ListAdapter
    public final long getItemId(int i) {
        // Ids are the row positions, so a row's id changes whenever filtering moves it.
        switch (this.kind) {
            case 0:
                return i;
            case 1:
                return i;
            case 2:
                return i;
            case 3:
                return i;
            default:
                return i;
        }
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int kind = this.kind;
        // Unit text for distances below 1000; branches 1 to 4 switch it to the larger unit when
        // the distance reaches 1000.
        String unit = "公尺";
        ArrayList rows = this.filteredItems;
        LayoutInflater layoutInflater = this.inflater;
        switch (kind) {
            case 0: {
                View itemView;
                ItemViewHolder holder;
                // A null view means no recycled row, so one is inflated and its child views are
                // looked up once and kept in the holder.
                if (view == null) {
                    // Inflated without a parent, so the item's root layout parameters from the XML
                    // are not applied.
                    itemView = layoutInflater.inflate(R.layout.list_item_info_item2, (ViewGroup) null);
                    holder = new ItemViewHolder();
                    View nameView = itemView.findViewById(R.id.tvItemName);
                    nameView.getClass();
                    holder.titleView = (TextView) nameView;
                    View sourceView = itemView.findViewById(R.id.tvItemSource);
                    sourceView.getClass();
                    holder.subtitleView = (TextView) sourceView;
                    // The imgBtnNavigation view goes into deleteButton and imgBtnLocate into
                    // editButton, so these holder fields do not match their view ids.
                    View navigationButton = itemView.findViewById(R.id.imgBtnNavigation);
                    navigationButton.getClass();
                    holder.deleteButton = (ImageButton) navigationButton;
                    View locateButton = itemView.findViewById(R.id.imgBtnLocate);
                    locateButton.getClass();
                    holder.editButton = (ImageButton) locateButton;
                    View chemicalList = itemView.findViewById(R.id.chemRV);
                    chemicalList.getClass();
                    holder.itemList = (RecyclerView) chemicalList;
                    // The tag is what lets a recycled view skip the findViewById lookups on later
                    // calls.
                    itemView.setTag(holder);
                } else {
                    // A recycled view must carry a tag of this kind's holder type; a missing tag
                    // throws NullPointerException and another type throws ClassCastException.
                    Object tag = view.getTag();
                    tag.getClass();
                    holder = (ItemViewHolder) tag;
                    itemView = view;
                }
                // A null row throws NullPointerException, and a row of another type fails the
                // ClickData cast.
                Object row = rows.get(i);
                row.getClass();
                ClickData clickData = (ClickData) row;
                holder.titleView.setText(clickData.title);
                holder.subtitleView.setText("化學雲\n系統");
                // A new vertical LinearLayoutManager replaces the previous one on every bind,
                // including recycled rows.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, 1, false);
                holder.itemList.setLayoutManager(linearLayoutManager);
                ArrayList chemicals = clickData.chemicals;
                Context context = this.context;
                // The nested list shows clickData.chemicals for this row.
                ServiceRef serviceRef = new ServiceRef(context, chemicals);
                // A fresh adapter is set on each bind, so a recycled row never keeps the previous
                // row's chemicals.
                holder.itemList.setAdapter(serviceRef);
                // Listeners are replaced on every bind so they refer to the current row's
                // ClickData, not a recycled one; the locate button gets code 1 and the navigation
                // button code 2.
                holder.titleView.setOnClickListener(new ActionClickListener(this, clickData));
                holder.editButton.setOnClickListener(new ActionClickListener(clickData, this, 1));
                holder.deleteButton.setOnClickListener(new ActionClickListener(clickData, this, 2));
                return itemView;
            }
            case 1: {
                View itemView;
                ItemViewHolder holder;
                if (view == null) {
                    // Kinds 1 to 4 share the list_item_info_item layout, which adds an address
                    // text view.
                    itemView = layoutInflater.inflate(R.layout.list_item_info_item, (ViewGroup) null);
                    holder = new ItemViewHolder();
                    View noView = itemView.findViewById(R.id.tvItemNo);
                    noView.getClass();
                    TextView numberText = (TextView) noView;
                    View nameView = itemView.findViewById(R.id.tvItemName);
                    nameView.getClass();
                    holder.titleView = (TextView) nameView;
                    View sourceView = itemView.findViewById(R.id.tvItemSource);
                    sourceView.getClass();
                    holder.subtitleView = (TextView) sourceView;
                    // As in kind 0, imgBtnNavigation is kept as deleteButton and imgBtnLocate as
                    // editButton.
                    View navigationButton = itemView.findViewById(R.id.imgBtnNavigation);
                    navigationButton.getClass();
                    holder.deleteButton = (ImageButton) navigationButton;
                    View locateButton = itemView.findViewById(R.id.imgBtnLocate);
                    locateButton.getClass();
                    holder.editButton = (ImageButton) locateButton;
                    View addressView = itemView.findViewById(R.id.tvItemAddress);
                    addressView.getClass();
                    holder.addressView = (TextView) addressView;
                    itemView.setTag(holder);
                } else {
                    Object tag = view.getTag();
                    tag.getClass();
                    holder = (ItemViewHolder) tag;
                    itemView = view;
                }
                Object row = rows.get(i);
                row.getClass();
                DanPlaceItem danPlaceItem = (DanPlaceItem) row;
                // The threshold test runs twice, once for the unit and once for the value, and
                // both must use the same 1000.0 limit to stay consistent.
                if (danPlaceItem.getDistance() >= 1000.0d) {
                    unit = "公里";
                }
                // For example, 1534.2 becomes 1.5342 with the larger unit, while 850.5 stays 850.5
                // with the default unit.
                double distance = danPlaceItem.getDistance();
                double shownDistance = danPlaceItem.getDistance();
                if (distance >= 1000.0d) {
                    shownDistance /= 1000.0d;
                }
                // Two decimals, so 1.5342 shows as "1.53" and 850.5 as "850.50"; exactly 1000.0
                // becomes "1.00" in the larger unit.
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(shownDistance)}, 1));
                TextView titleView = holder.titleView;
                String placeName = danPlaceItem.getPlaceName();
                // The number is the position in the filtered list plus one, so the third row
                // starts with "3." followed by the place name and the bracketed distance; the
                // builder, unit and ")" are handed to JsonUtils.appendAndSetText for the title
                // view.
                JsonUtils.appendAndSetText(new StringBuilder().append(i + 1).append(".").append(placeName).append("(").append(format), unit, ")", titleView);
                holder.subtitleView.setText("安管\n系統");
                // The address line joins the address, duty area and equipment name; a null from
                // any getter is written out as "null".
                holder.addressView.setText(danPlaceItem.getAddress() + ",轄區:" + danPlaceItem.getDutyArea() + ",設備:" + danPlaceItem.getEquipName());
                // The title gets the two-argument listener, and the locate and navigation buttons
                // get codes 1 and 2.
                holder.titleView.setOnClickListener(new DanPlaceClickListener(this, danPlaceItem));
                holder.editButton.setOnClickListener(new DanPlaceClickListener(danPlaceItem, this, 1));
                holder.deleteButton.setOnClickListener(new DanPlaceClickListener(danPlaceItem, this, 2));
                return itemView;
            }
            case 2: {
                View itemView;
                ItemViewHolder8 holder;
                if (view == null) {
                    // Same layout and flow as kind 1, but with the ItemViewHolder8 holder and
                    // DanPlaceObjItem rows.
                    itemView = layoutInflater.inflate(R.layout.list_item_info_item, (ViewGroup) null);
                    holder = new ItemViewHolder8();
                    View noView = itemView.findViewById(R.id.tvItemNo);
                    noView.getClass();
                    TextView numberText = (TextView) noView;
                    View nameView = itemView.findViewById(R.id.tvItemName);
                    nameView.getClass();
                    holder.primaryText = (TextView) nameView;
                    View sourceView = itemView.findViewById(R.id.tvItemSource);
                    sourceView.getClass();
                    holder.secondaryText = (TextView) sourceView;
                    View navigationButton = itemView.findViewById(R.id.imgBtnNavigation);
                    navigationButton.getClass();
                    // The navigation button goes into rightButton and the locate button into
                    // leftButton.
                    holder.rightButton = (ImageButton) navigationButton;
                    View locateButton = itemView.findViewById(R.id.imgBtnLocate);
                    locateButton.getClass();
                    holder.leftButton = (ImageButton) locateButton;
                    View addressView = itemView.findViewById(R.id.tvItemAddress);
                    addressView.getClass();
                    holder.footerText = (TextView) addressView;
                    itemView.setTag(holder);
                } else {
                    Object tag = view.getTag();
                    tag.getClass();
                    holder = (ItemViewHolder8) tag;
                    itemView = view;
                }
                Object row = rows.get(i);
                row.getClass();
                // Rows must be DanPlaceObjItem; any other type fails this cast.
                DanPlaceObjItem danPlaceObjItem = (DanPlaceObjItem) row;
                if (danPlaceObjItem.getDistance() >= 1000.0d) {
                    unit = "公里";
                }
                double distance = danPlaceObjItem.getDistance();
                // Same rule as kind 1: 1000.0 or more is divided by 1000 and shown with the larger
                // unit.
                double shownDistance = danPlaceObjItem.getDistance();
                if (distance >= 1000.0d) {
                    shownDistance /= 1000.0d;
                }
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(shownDistance)}, 1));
                TextView titleView = holder.primaryText;
                String placeName = danPlaceObjItem.getPlaceName();
                // Built like kind 1's title: position plus one, place name, then the distance in
                // brackets.
                JsonUtils.appendAndSetText(new StringBuilder().append(i + 1).append(".").append(placeName).append("(").append(format), unit, ")", titleView);
                holder.secondaryText.setText("安管\n系統");
                // Unlike kind 1, the address line ends with the item's type name instead of an
                // equipment name.
                holder.footerText.setText(danPlaceObjItem.getAddress() + ",轄區:" + danPlaceObjItem.getDutyArea() + ",物品:" + danPlaceObjItem.getTypeName());
                holder.primaryText.setOnClickListener(new DanPlaceObjClickListener(this, danPlaceObjItem));
                holder.leftButton.setOnClickListener(new DanPlaceObjClickListener(danPlaceObjItem, this, 1));
                // leftButton, the locate view, gets code 1 and rightButton, the navigation view,
                // code 2.
                holder.rightButton.setOnClickListener(new DanPlaceObjClickListener(danPlaceObjItem, this, 2));
                return itemView;
            }
            case 3: {
                View itemView;
                ControlViews holder;
                if (view == null) {
                    // Same layout as kinds 1 and 2, with the ControlViews holder and LandmarkItem
                    // rows.
                    itemView = layoutInflater.inflate(R.layout.list_item_info_item, (ViewGroup) null);
                    holder = new ControlViews();
                    View noView = itemView.findViewById(R.id.tvItemNo);
                    noView.getClass();
                    TextView numberText = (TextView) noView;
                    View nameView = itemView.findViewById(R.id.tvItemName);
                    nameView.getClass();
                    holder.primaryText = (TextView) nameView;
                    View sourceView = itemView.findViewById(R.id.tvItemSource);
                    sourceView.getClass();
                    holder.secondaryText = (TextView) sourceView;
                    View navigationButton = itemView.findViewById(R.id.imgBtnNavigation);
                    navigationButton.getClass();
                    holder.rightButton = (ImageButton) navigationButton;
                    View locateButton = itemView.findViewById(R.id.imgBtnLocate);
                    locateButton.getClass();
                    holder.leftButton = (ImageButton) locateButton;
                    View addressView = itemView.findViewById(R.id.tvItemAddress);
                    addressView.getClass();
                    holder.tertiaryText = (TextView) addressView;
                    itemView.setTag(holder);
                } else {
                    Object tag = view.getTag();
                    tag.getClass();
                    holder = (ControlViews) tag;
                    itemView = view;
                }
                Object row = rows.get(i);
                row.getClass();
                // Rows must be LandmarkItem; any other type fails this cast.
                LandmarkItem landmarkItem = (LandmarkItem) row;
                if (landmarkItem.getDistance() >= 1000.0d) {
                    unit = "公里";
                }
                double distance = landmarkItem.getDistance();
                // Same 1000.0 threshold and division as the other distance branches.
                double shownDistance = landmarkItem.getDistance();
                if (distance >= 1000.0d) {
                    shownDistance /= 1000.0d;
                }
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(shownDistance)}, 1));
                TextView titleView = holder.primaryText;
                String infoTag = landmarkItem.getInfoTag();
                // Uses the info tag instead of a place name, and "\n(" puts the distance on its
                // own line, for example "2.Tag" then "(0.75" plus the unit and ")".
                JsonUtils.appendAndSetText(new StringBuilder().append(i + 1).append(".").append(infoTag).append("\n(").append(format), unit, ")", titleView);
                holder.secondaryText.setText("GIS\n系統");
                // The address line has only the address and duty area, with no third field.
                holder.tertiaryText.setText(landmarkItem.getAddress() + ",轄區:" + landmarkItem.getDutyArea());
                holder.primaryText.setOnClickListener(new LandmarkClickListener(this, landmarkItem));
                holder.leftButton.setOnClickListener(new LandmarkClickListener(landmarkItem, this, 1));
                // leftButton, the locate view, gets code 1 and rightButton, the navigation view,
                // code 2.
                holder.rightButton.setOnClickListener(new LandmarkClickListener(landmarkItem, this, 2));
                return itemView;
            }
            default: {
                View itemView;
                PlaybackControls holder;
                if (view == null) {
                    // Reached for any kind other than 0 to 3; uses the PlaybackControls holder and
                    // SpecialAreaItem rows.
                    itemView = layoutInflater.inflate(R.layout.list_item_info_item, (ViewGroup) null);
                    holder = new PlaybackControls();
                    View noView = itemView.findViewById(R.id.tvItemNo);
                    noView.getClass();
                    TextView numberText = (TextView) noView;
                    View nameView = itemView.findViewById(R.id.tvItemName);
                    nameView.getClass();
                    holder.titleView = (TextView) nameView;
                    View sourceView = itemView.findViewById(R.id.tvItemSource);
                    sourceView.getClass();
                    holder.subtitleView = (TextView) sourceView;
                    View navigationButton = itemView.findViewById(R.id.imgBtnNavigation);
                    navigationButton.getClass();
                    // The navigation view goes into nextButton and the locate view into
                    // previousButton.
                    holder.nextButton = (ImageButton) navigationButton;
                    View locateButton = itemView.findViewById(R.id.imgBtnLocate);
                    locateButton.getClass();
                    holder.previousButton = (ImageButton) locateButton;
                    View addressView = itemView.findViewById(R.id.tvItemAddress);
                    addressView.getClass();
                    holder.durationView = (TextView) addressView;
                    itemView.setTag(holder);
                } else {
                    Object tag = view.getTag();
                    tag.getClass();
                    holder = (PlaybackControls) tag;
                    itemView = view;
                }
                Object row = rows.get(i);
                row.getClass();
                // Rows must be SpecialAreaItem; any other type fails this cast.
                SpecialAreaItem specialAreaItem = (SpecialAreaItem) row;
                if (specialAreaItem.getDistance() >= 1000.0d) {
                    unit = "公里";
                }
                double distance = specialAreaItem.getDistance();
                // Same 1000.0 threshold and division as the other distance branches.
                double shownDistance = specialAreaItem.getDistance();
                if (distance >= 1000.0d) {
                    shownDistance /= 1000.0d;
                }
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(shownDistance)}, 1));
                TextView titleView = holder.titleView;
                String infoTag = specialAreaItem.getInfoTag();
                // The distance follows the info tag after a space on the same line, for example
                // "4.Tag (1.20" plus the unit and ")".
                JsonUtils.appendAndSetText(new StringBuilder().append(i + 1).append(".").append(infoTag).append(" (").append(format), unit, ")", titleView);
                holder.subtitleView.setText("消防救災\n系統");
                // Like kind 3, the address line shows only the address and duty area.
                holder.durationView.setText(specialAreaItem.getAddress() + ",轄區:" + specialAreaItem.getDutyArea());
                holder.titleView.setOnClickListener(new SpecialAreaClickListener(this, specialAreaItem));
                holder.previousButton.setOnClickListener(new SpecialAreaClickListener(specialAreaItem, this, 1));
                // previousButton, the locate view, gets code 1 and nextButton, the navigation
                // view, code 2.
                holder.nextButton.setOnClickListener(new SpecialAreaClickListener(specialAreaItem, this, 2));
                return itemView;
            }
        }
    }
}
