// Stand-in for a Play services measurement class (zzjf): a group of flag values (n) with its labels (o).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class zzjf {
    public final List<zzjo> n = new ArrayList<>();
    public String[] o = new String[0];
}
