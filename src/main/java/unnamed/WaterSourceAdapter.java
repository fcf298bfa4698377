/*
 * Supplies list rows for water sources. Each row shows a number and tag, the distance, the
 * category with its hydrant type, occupancy, the comment and the repair status. The list comes
 * from waterSourceRepo's result when the adapter is built, and getCount, getItem and getView all
 * index that list. getView reuses rows through a view holder kept in the view's tag and attaches
 * click listeners for the in-use, navigator and locator buttons on every bind. Each call to
 * getFilter returns a new AdapterFilter.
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.zallalio.fire.dept.water_source.WaterSource;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.ArrayList;
import java.util.Arrays;

public final class WaterSourceAdapter extends BaseAdapter implements Filterable {

    public static final WaterSourceCompanion Companion;

    public final Context context;

    public final String unitName;

    public final String unitCode;

    public final RadioButton radioButton;

    public final i91 dataStore;

    public final WaterSourceViewModel waterSourceRepo;

    public final WaterSourceViewModel secondaryRepo;

    public final String filterKeyword;

    public final String filterValue;

    public final String[] hydrantTypes;

    public final String emptyLabel;

    public final COM02010101 carInfo;

    public final LayoutInflater inflater;

    /**
     * The rows shown; positions given to getItem and getView index this list, and getItemId
     * returns the position itself.
     */
    public ArrayList waterSources;

    public final WaterSourceClickHandler inUseClickListener;

    public final WaterSourceClickHandler navigatorClickListener;

    public String filterText;

    
    /**
     * The dialogs and defaultFilterValue arguments are not stored; filterKeyword takes
     * defaultFilterText and carInfo takes employeeId.
     */
    public WaterSourceAdapter(Context context, String unitName, String unitCode, RadioButton radioButton, i91 dataStore, WaterSourceViewModel waterSourceRepo, MultiTaskHolder dialogs, WaterSourceViewModel secondaryRepo, String defaultFilterText, String filterValue, String defaultFilterValue, String[] hydrantTypes, String emptyLabel, COM02010101 employeeId) {
        super();
        this.context = context;
        this.unitName = unitName;
        this.unitCode = unitCode;
        this.radioButton = radioButton;
        this.dataStore = dataStore;
        this.waterSourceRepo = waterSourceRepo;
        this.secondaryRepo = secondaryRepo;
        this.filterKeyword = defaultFilterText;
        this.filterValue = filterValue;
        this.hydrantTypes = hydrantTypes;
        this.emptyLabel = emptyLabel;
        this.carInfo = employeeId;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.inflater = layoutInflater;
        this.waterSources = CollectionUtils.toArrayList(waterSourceRepo.getSourceResult().getWaterSourceList());
        this.filterText = "";
        // Both handlers are built once and shared by every row; each bind only wraps them in new
        // listener objects.
        this.inUseClickListener = new WaterSourceClickHandler(this,0);
        this.navigatorClickListener = new WaterSourceClickHandler(this,1);
    }

    @Override
    public int getCount() {
        return this.waterSources.size();
    }

    @Override
    public Object getItem(int i) {
        return this.waterSources.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Filter getFilter() {
        return new AdapterFilter(this, 9);
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        WaterSourceViewHolder waterSourceViewHolder;
        // A new row is inflated with no parent and its seven child views are looked up once and
        // kept in a holder set as the view's tag; a recycled row reads the holder back from its
        // tag.
        if (view == null) {
            view = this.inflater.inflate(R.layout.list_item_water_source, null);
            waterSourceViewHolder = new WaterSourceViewHolder();
            View findViewById = view.findViewById(R.id.tvWaterSourceName);
            waterSourceViewHolder.nameView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvWaterSourceDistance);
            waterSourceViewHolder.distanceView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.tvWaterSourceCategory);
            waterSourceViewHolder.categoryView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.imgBtnWaterSourceInUseState);
            waterSourceViewHolder.inUseButton = (ImageButton) findViewById4;
            View findViewById5 = view.findViewById(R.id.imgBtnWaterSourceNavigator);
            waterSourceViewHolder.navigatorButton = (ImageButton) findViewById5;
            View findViewById6 = view.findViewById(R.id.imgBtnWaterSourceLocator);
            waterSourceViewHolder.locatorButton = (ImageButton) findViewById6;
            View findViewById7 = view.findViewById(R.id.tvWaterSourceComment);
            waterSourceViewHolder.commentView = (TextView) findViewById7;
            view.setTag(waterSourceViewHolder);
        } else {
            Object tag = view.getTag();
            waterSourceViewHolder = (WaterSourceViewHolder) tag;
        }
        Object obj = this.waterSources.get(i);
        WaterSource waterSource = (WaterSource) obj;
        TextView textView = waterSourceViewHolder.nameView;
        // Rows are numbered from 1: position 2 with tag "H-7" shows "3.H-7".
        textView.setText((i + 1) + "." + waterSource.getWaterTag());
        // Distances of 1000 or more are shown in kilometres, smaller ones in metres: 1534.0
        // becomes "(1.53公里)" and 850.0 becomes "(850.00公尺)".
        String str = waterSource.getDistance() >= 1000.0d ? "公里" : "公尺";
        double distance = waterSource.getDistance();
        if (waterSource.getDistance() >= 1000.0d) {
            distance /= 1000.0d;
        }
        // String.format uses the default locale, so the decimal separator follows the device
        // setting.
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(distance)}, 1));
        waterSourceViewHolder.distanceView.setText("(" + format + str + ")");
        String str2 = "";
        // The hydrant types "單", "雙" and "不限" get fuller labels; any other value gives an empty
        // label, so the category shows with empty parentheses.
        String str3 = waterSource.getHydrantType().equals("單") ? "單口" : waterSource.getHydrantType().equals("雙") ? "雙口" : waterSource.getHydrantType().equals("不限") ? "不限使用" : "";
        waterSourceViewHolder.categoryView.setText(waterSource.getCategory() + "(" + str3 + ")");
        String replace = ft2.b0(waterSource.getComment(), ",", "\n");
        // The in-use icon depends only on whether carNo is non-empty, not on the status checked
        // below.
        int i2 = waterSource.getCarNo().length() > 0 ? R.drawable.libu20_1 : R.drawable.libu20_2;
        // For a source whose status is not NOT_IN_USE, the occupying-car line is built, and when
        // callNo is non-empty the call number in parentheses is joined to it with a newline.
        if (waterSource.getWaterSourceStatus() != WaterSourceStatus.NOT_IN_USE) {
            String str4 = StringConcat.concat("占用車輛:", waterSource.getCarNo());
            if (waterSource.getCallNo().length() > 0) {
                str2 = StringConcat.enclose("(", waterSource.getCallNo(), ")");
            }
            str2 = StringConcat.concatWith(str4, str2, "\n");
        }
        // Only "N" counts as usable; any other isRepair value shows the under-repair status.
        String str5 = waterSource.isRepair().equals("N") ? "狀態:可正常使用" : "狀態:修理中";
        waterSourceViewHolder.inUseButton.setBackground(this.context.getDrawable(i2));
        ImageButton imageButton = waterSourceViewHolder.inUseButton;
        final WaterSourceClickHandler function1 = this.inUseClickListener;
        // A new dispatcher is made on each bind; variant 29 reaches the default branch of
        // ClickDispatcher.
        imageButton.setOnClickListener(new ClickDispatcher(function1,29));
        ImageButton imageButton2 = waterSourceViewHolder.navigatorButton;
        final WaterSourceClickHandler function12 = this.navigatorClickListener;
        imageButton2.setOnClickListener(new NavigatorClickDispatcher(function12,0));
        // The locator listener receives the source, this adapter and the row position.
        waterSourceViewHolder.locatorButton.setOnClickListener(new LocatorClickListener(waterSource, this, i));
        // The occupancy block, which may be empty, is followed directly by the comment from
        // ft2.b0, then a newline and the status line.
        waterSourceViewHolder.commentView.setText(str2 + replace + "\n" + str5);
        return view;
    }

    static {
        // Runs once when the class loads: it creates the companion, calls qb2.a on this class and
        // then c on the result, and registers the category icons.
        WaterSourceCompanion companion = new WaterSourceCompanion();
        Companion = companion;
        qb2.a(WaterSourceAdapter.class).c();
        // Ten category labels are paired with drawable ids in r22 objects and passed to
        // MapFactory.register.
        MapFactory.register(new r22("地上式", Integer.valueOf(R.drawable.app0103046)), new r22("地下式", Integer.valueOf(R.drawable.app0103047)), new r22("蓄水池", Integer.valueOf(R.drawable.app0103037)), new r22("游泳池", Integer.valueOf(R.drawable.app0103036)), new r22("深水井", Integer.valueOf(R.drawable.app0103035)), new r22("河川", Integer.valueOf(R.drawable.river)), new r22("魚塭", Integer.valueOf(R.drawable.fish_farm)), new r22("池塘", Integer.valueOf(R.drawable.pond)), new r22("緊急取水點", Integer.valueOf(R.drawable.emergent_water_provider)), new r22("其他水源", Integer.valueOf(R.drawable.app0103034)));
    }
}
