/*
 * Keeps one shared cache, c, that maps each message class to a schema object built on first
 * request. a checks the class, reads its info through the factory and picks a builder by the info
 * flags and by whether the class extends gz0. It then stores the result with putIfAbsent.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class t72 {
	public static final t72 c = new t72();
	public final ConcurrentHashMap b;
	public final ch2 a;

	public final xj2 a(Class messageType) {
		zf1.a(messageType, "messageType");
		ConcurrentHashMap schemas = this.b;
		xj2 cached = (xj2)schemas.get(messageType);
		if (cached == null) {
			ch2 factory = this.a;
			factory.getClass();
			Class baseClass = ak2.a;
			// Classes outside gz0 must extend ak2.a when that class is present; otherwise the call
			// fails with the quoted message.
			if (!gz0.class.isAssignableFrom(messageType)) {
				Class requiredBase = ak2.a;
				if (requiredBase != null && !requiredBase.isAssignableFrom(messageType)) {
					ErrorReporter.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
					return null;
				}
			}

			v92 info = ((vp1)factory.n).a(messageType);
			xj2 created;
			// When info.d has the 2 bit set, a vt1 is built around info.a; otherwise ut1.w
			// assembles the schema.
			if ((info.d & 2) == 2) {
				if (gz0.class.isAssignableFrom(messageType)) {
					f33 helper = ak2.c;
					ho0 support = io0.a;
					y0 prototype = info.a;
					created = new vt1(helper, support, prototype);
				} else {
					f33 helper = ak2.b;
					ho0 support = io0.b;
					// io0.b can be null, and then the call fails rather than building without it.
					if (support == null) {
						CollectionFactory.throwIllegalState("Protobuf runtime is not correctly loaded.");
						return null;
					}

					y0 prototype = info.a;
					created = new vt1(helper, support, prototype);
				}
			} else if (gz0.class.isAssignableFrom(messageType)) {
				fy1 creator = gy1.b;
				rl1 listAccess = sl1.b;
				f33 helper = ak2.c;
				// Ordinal 1 of info.a() means no support object is passed; any other ordinal uses
				// io0.a.
				ho0 support = JsonUtils.ordinalOf(info.a()) != 1 ? io0.a : null;
				gq1 mapAccess = hq1.b;
				if (!(info instanceof v92)) {
					int[] offsets = ut1.n;
					ErrorReporter.throwUnexpected();
					return null;
				}

				created = ut1.w(info, creator, listAccess, helper, support, mapAccess);
			} else {
				fy1 creator = gy1.a;
				rl1 listAccess = sl1.a;
				f33 helper = ak2.b;
				ho0 support;
				if (JsonUtils.ordinalOf(info.a()) != 1) {
					support = io0.b;
					if (support == null) {
						CollectionFactory.throwIllegalState("Protobuf runtime is not correctly loaded.");
						return null;
					}
				} else {
					support = null;
				}

				gq1 mapAccess = hq1.a;
				if (!(info instanceof v92)) {
					int[] offsets = ut1.n;
					ErrorReporter.throwUnexpected();
					return null;
				}

				created = ut1.w(info, creator, listAccess, helper, support, mapAccess);
			}

			// If two threads build a schema for the same class at once, both return the one stored
			// first.
			xj2 existing = (xj2)schemas.putIfAbsent(messageType, created);
			if (existing != null) {
				return existing;
			}

			return created;
		}

		return cached;
	}

	public t72() {
		this.b = new ConcurrentHashMap();
		this.a = new ch2(2);
	}
}
