/*
 * Handles a click on an item in a picker list shown by EditImageActivity. Kind 0 treats the list
 * as RecordEntry items and builds a team label bitmap; any other kind treats it as CarRecord items
 * and builds a car bitmap. In both cases the bitmap goes through Glide into a target that takes
 * the activity and the picked record. A position of -1 does nothing.
 */
package unnamed;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.station2.EditImageActivity;

import java.util.ArrayList;

public final class ImagePickListener implements ImageListener {
    public final int kind;
    public final ArrayList items;
    public final EditImageActivity activity;

    @Override
    public final void onItemClick(int i) {
        int i2 = this.kind;
        EditImageActivity editImageActivity = this.activity;
        ArrayList arrayList = this.items;
        switch (i2) {
            case 0:
                ActivityCompanion activityCompanion = EditImageActivity.Companion;
                // -1 means nothing was picked; any other position must lie inside items, or get
                // throws IndexOutOfBoundsException.
                if (i != -1) {
                    Object obj = arrayList.get(i);
                    obj.getClass();
                    RecordEntry recordEntry = (RecordEntry) obj;
                    EditImageActivity baseActivity = editImageActivity.baseActivity;
                    baseActivity.getClass();
                    // editionValue is used directly as an index into the mission_array resource,
                    // so it must lie within that array.
                    String str = baseActivity.getResources().getStringArray(R.array.mission_array)[recordEntry.editionValue];
                    DataHolder2 dataHolder2 = new DataHolder2();
                    // The label starts as the author name and may get a short suffix from the
                    // mission name. It lives in DataHolder2 so the target sees the final text.
                    dataHolder2.value = recordEntry.authorName;
                    str.getClass();
                    // Only mission names containing "(" are matched. For example, author "A" with
                    // "通風排煙(通)" gives "A(通)", while an unlisted name gives an empty suffix and the
                    // label stays "A".
                    if (str.length() > 0 && StringUtils5.contains(str, "(", false)) {
                        String str2;
                        switch (str) {
                            case "侷限火勢(侷)":
                                str2 = "(侷)";
                                break;
                            case "防阻延燒(阻)":
                                str2 = "(阻)";
                                break;
                            case "通風排煙(通)":
                                str2 = "(通)";
                                break;
                            case "滅火攻擊(滅)":
                                str2 = "(滅)";
                                break;
                            case "人命搜救(搜)":
                                str2 = "(搜)";
                                break;
                            default:
                                str2 = "";
                                break;
                        }
                        if (str2.length() > 0) {
                            dataHolder2.value = ((String) dataHolder2.value) + str2;
                        }
                    }
                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(editImageActivity).asBitmap().load(EditImageActivity.createTeamBitmap(editImageActivity.baseActivity, (String) dataHolder2.value));
                    // The target receives the same holder, so it reads the label with the suffix
                    // already appended; the 5 is passed on as is.
                    request.into(new TeamBitmapTarget(editImageActivity, dataHolder2, recordEntry, 5));
                    return;
                }
                return;
            default:
                if (i != -1) {
                    Object obj2 = arrayList.get(i);
                    obj2.getClass();
                    CarRecord carRecord = (CarRecord) obj2;
                    ActivityCompanion activityCompanion2 = EditImageActivity.Companion;
                    editImageActivity.getClass();
                    com.bumptech.glide.RequestBuilder bitmapRequest = com.bumptech.glide.Glide.with(editImageActivity).asBitmap();
                    EditImageActivity baseActivity = editImageActivity.baseActivity;
                    String carName = carRecord.callNo;
                    // The car's call number is used both as the bitmap text and as the code that
                    // drawableForCode maps to an image.
                    com.bumptech.glide.RequestBuilder request = bitmapRequest.load(EditImageActivity.createCarBitmap(baseActivity, carName, EditImageActivity.drawableForCode(carName)));
                    request.into(new CarBitmapTarget(editImageActivity, carRecord));
                    return;
                }
                return;
        }
    }

    /**
     * kind must match the element type of the list: RecordEntry for 0, CarRecord otherwise; a
     * mismatch fails with ClassCastException on click.
     */
    public ImagePickListener(ArrayList arrayList, EditImageActivity editImageActivity, int i) {
        this.kind = i;
        this.items = arrayList;
        this.activity = editImageActivity;
    }
}
