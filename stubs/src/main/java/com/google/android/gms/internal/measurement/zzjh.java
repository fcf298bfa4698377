// Stand-in for a Play services measurement class (zzjh): a flag snapshot with its texts (b, o), data (n), groups (p), flag (r) and number (s).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class zzjh {
    public String b;
    public byte[] n;
    public String o;
    public final List<zzjf> p = new ArrayList<>();
    public boolean r;
    public long s;
}
