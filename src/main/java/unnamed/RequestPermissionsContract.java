/*
 * Activity-result contract for requesting several runtime permissions at once, producing a map
 * from each permission name to whether it was granted. createIntent packs the names into the
 * AndroidX request-permissions action. getSynchronousResult skips the launch when every permission
 * is already held. parseResult turns the returned names and grant codes into the map.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestPermissionsContract extends ActivityResultContract {
    public static final RequestPermissionsCompanion Companion = new RequestPermissionsCompanion();

    @Override
    public final Intent createIntent(BaseActivity2 baseActivity2, Object obj) {
        String[] strArr = (String[]) obj;
        // Calling getClass() only serves as a null check, throwing for a null array.
        strArr.getClass();
        Companion.getClass();
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
    }

    @Override
    public final ActionHandlerWrapper getSynchronousResult(BaseActivity2 baseActivity2, Object obj) {
        String[] strArr = (String[]) obj;
        strArr.getClass();
        // An empty request returns the empty result at once; returning null means at least one
        // permission is not held and the system request must run.
        if (strArr.length == 0) {
            return new ActionHandlerWrapper(4, EmptyValues.EMPTY);
        }
        for (String str : strArr) {
            if (PermissionCompat.checkPermission(baseActivity2, str) != 0) {
                return null;
            }
        }
        int length = strArr.length;
        int capacity = MapFactory.mapCapacity(length);
        // The map is sized for all names with a floor of 16, and LinkedHashMap keeps the order in
        // which permissions were requested.
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (String str2 : strArr) {
            linkedHashMap.put(str2, Boolean.TRUE);
        }
        return new ActionHandlerWrapper(4, linkedHashMap);
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        if (i == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (!(intArrayExtra == null || stringArrayExtra == null)) {
                ArrayList arrayList = new ArrayList(intArrayExtra.length);
                for (int i2 : intArrayExtra) {
                    // Grant code 0 is PackageManager.PERMISSION_GRANTED; any other code becomes
                    // false.
                    arrayList.add(Boolean.valueOf(i2 == 0));
                }
                ArrayList list = ArrayHelper.toList(stringArrayExtra);
                Iterator it = list.iterator();
                Iterator it2 = arrayList.iterator();
                ArrayList arrayList2 = new ArrayList(Math.min(CollectionUtils.sizeOrDefault(list, 10), CollectionUtils.sizeOrDefault(arrayList, 10)));
                // Names and results are paired by position and stop at the shorter list, so extra
                // entries in the longer array are dropped.
                while (it.hasNext() && it2.hasNext()) {
                    arrayList2.add(new Pair2(it.next(), it2.next()));
                }
                return MapFactory.toMap(arrayList2);
            }
        }
        // A result code other than -1 (RESULT_OK), a null intent, or a missing extra all give the
        // empty result.
        return EmptyValues.EMPTY;
    }
}
