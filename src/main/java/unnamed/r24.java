/*
 * Message type with one shared default instance, registered with vl3 when the class loads, plus a
 * parse entry point and read accessors for its fields. z creates a new message from the default
 * instance, has the schema for its class merge the input into it and finish it, turns failures
 * into im3, and passes the result to vl3.r before returning it. s dispatches on an operation
 * number to hand out the default instance, new instances, an ov3 or a lazily created shared
 * parser.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class r24 extends vl3 {
    /**
     * volatile so that a parser stored inside the synchronized block in s is fully visible to
     * threads that read it without the lock.
     */
    private static volatile ym3 zzk;
    private static final r24 zzj = new r24();
    private int zzb;
    private long zzh;
    private om3 zzi = om3.n;
    private String zze = "";
    private gl3 zzf = gl3.n;
    private String zzg = "";

    static {
        // Runs once at class load so vl3 holds the default instance before z or s use it.
        vl3.o(r24.class, zzj);
    }

    public static r24 A() {
        return zzj;
    }

    public static r24 z(n1 input, ol3 extensionRegistry) throws im3 {
        vl3 message = zzj.i();
        try {
            dn3 schema = an3.c.a(message.getClass());
            nu reader = (nu) input.o;
            // The reader cached on the input is reused when present; otherwise the input is
            // wrapped in a new nu.
            schema.b(message, reader == null ? new nu(input) : reader, extensionRegistry);
            schema.f(message);
        } catch (im3 e) {
            // An im3 with flag b set is rewrapped in a new im3 that keeps the original as its
            // cause; others are rethrown unchanged.
            if (e.b) {
                throw new im3(e.getMessage(), e);
            }
            throw e;
        } catch (hn3 e) {
            throw e.a();
        } catch (IOException e) {
            // When an IOException or RuntimeException only wraps an im3, that im3 is rethrown
            // directly; other IOExceptions are wrapped in im3 and other RuntimeExceptions pass
            // through.
            if (e.getCause() instanceof im3) {
                throw (im3) e.getCause();
            }
            throw new im3(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof im3) {
                throw (im3) e.getCause();
            }
            throw e;
        }
        // vl3.r is applied only after parsing succeeds, before the message is returned.
        vl3.r(message);
        return (r24) message;
    }

    @Override
    public final Object s(int i) {
        // Operations map as s(1) returns byte 1, s(3) a cn3, s(4) a new r24, s(5) an ov3, s(6) the
        // default instance and s(7) the shared parser; s(2) or any other value reaches throw null,
        // which throws NullPointerException.
        int i1 = i - 1;
        if (i1 == 0) {
            return (byte) 1;
        }
        if (i1 == 2) {
            Object[] objects = {"", "", "", "", "", "", q24.a};
            return new cn3(zzj, "", objects);
        }
        if (i1 != 3) {
            if (i1 != 4) {
                if (i1 != 5) {
                    if (i1 == 6) {
                        ym3 parser = zzk;
                        if (parser == null) {
                            // Double-checked locking: the field is read again under the class lock
                            // so only one ul3 is ever stored, even if several threads get past the
                            // first null check.
                            synchronized (r24.class) {
                                parser = zzk;
                                if (parser == null) {
                                    parser = new ul3(zzj);
                                    zzk = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    throw null;
                }
                return zzj;
            }
            return new ov3(zzj);
        }
        return new r24();
    }

    public final String t() {
        return zze;
    }

    public final gl3 u() {
        return zzf;
    }

    public final String v() {
        return zzg;
    }

    public final long w() {
        return zzh;
    }

    public final int x() {
        // Returns the number of entries in the zzi map.
        return zzi.size();
    }

    public final Map y() {
        // Returns a read-only view of zzi, so callers cannot change the message's map through it.
        return Collections.unmodifiableMap(zzi);
    }
}
