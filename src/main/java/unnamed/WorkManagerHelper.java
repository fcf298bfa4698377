/*
 * One class serves many roles, selected by the int type each instance is built with: methods such
 * as j, k and l switch on type, while every instance also acts as a BitmapPool that keeps nothing.
 * Static helpers compute a rounded great-circle distance from a fixed point, and the heat index
 * table is indexed by temperatureAxis rows and humidityAxis columns. Other helpers list the app's
 * running processes, build work tags, parse unknown protobuf fields and create workers by
 * reflection. A shared type-6 instance is made lazily by getInstance, while other types exist as
 * static constants or are built directly.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import android.os.Build;

import androidx.work.WorkerParameters;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkManagerHelper implements ErrorListener, ResultCallback6, tw, sn2,
		hf2, qf2, vd, BitmapPool,
		su1, um, JsonCallback {
	/**
	 * Fixed reference point, in degrees, that haversineKm measures from.
	 */
	private static final double GPS_ANCHOR_LAT = 25.040711660733017;

	private static final double GPS_ANCHOR_LNG = 121.56884806029777;

	/**
	 * Earth radius in metres; haversineKm divides the product by 1000 to get km.
	 */
	private static final double EARTH_RADIUS_M = 6371009.0;

	// Relative humidity (%) of each column of heatIndexTable
	public static final double[] humidityAxis = {
			40, 45, 50, 55, 60, 65, 70, 75, 80, 85, 90, 95, 100
	};

	/**
	 * Guards the lazy creation of instance in getInstance.
	 */
	public static final java.lang.Object lock = new java.lang.Object();

	// The solid line pattern new PolylineStyles start with.
	public static final StrokePattern DEFAULT_PATTERN = new StrokePattern();

	// Air temperature (°C) of each row of heatIndexTable
	public static final double[] temperatureAxis = {
			26.7, 27.8, 28.9, 30.0, 31.1, 32.2, 33.3, 34.4,
			35.6, 36.7, 37.8, 38.9, 40.0, 41.1, 42.2, 43.3
	};

	// Heat index in °C; -1 where the table has no value
	public static final double[][] heatIndexTable = {
			{26.7, 26.7, 27.2, 27.2, 27.8, 27.8, 28.3, 28.9, 28.9, 29.4, 30, 30, 30.6},
			{27.2, 27.8, 28.3, 28.9, 28.9, 29.4, 30, 31.1, 31.7, 32.2, 32.8, 33.9, 35},
			{28.3, 28.9, 29.4, 31.1, 30, 31.7, 32.2, 33.3, 34.4, 35.6, 36.7, 37.8, 39.4},
			{29.4, 31.1, 30.6, 32.8, 31.7, 33.9, 35, 36.1, 37.8, 38.9, 40.6, 42.2, 44.4},
			{31.1, 31.7, 32.8, 35, 33.9, 36.7, 37.8, 39.4, 41.1, 43.3, 45, 47.2, 49.4},
			{32.8, 35, 33.9, 36.1, 37.8, 39.4, 40.6, 42.8, 45, 47.2, 50, 52.8, 55.6},
			{34.4, 35.6, 37.2, 38.3, 40.6, 42.2, 44.4, 46.7, 49.4, 52.2, 55, 58.3, -1},
			{36.1, 37.8, 39.4, 41.1, 43.3, 45.6, 48.3, 51.1, 53.9, 57.2, -1, -1, -1},
			{38.3, 40, 42.2, 46.7, 44.4, 49.4, 52.2, 55.6, 58.9, -1, -1, -1, -1},
			{40.6, 42.8, 45, 47.2, 50.6, 53.3, 56.7, -1, -1, -1, -1, -1, -1},
			{42.8, 47.8, 45.6, 51.1, 53.9, 57.8, -1, -1, -1, -1, -1, -1, -1},
			{45.6, 48.3, 51.1, 54.4, 58.3, -1, -1, -1, -1, -1, -1, -1, -1},
			{48.3, 51.1, 55, 58.3, -1, -1, -1, -1, -1, -1, -1, -1, -1},
			{51.1, 58.3, 54.4, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1},
			{54.4, 58.3, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1},
			{57.8, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1}
	};

	/**
	 * Created on the first getInstance call with type 6. It is volatile, so the reference written
	 * under lock is seen by other threads.
	 */
	public static volatile WorkManagerHelper instance;

	public final int type;

	/**
	 * Shared instances, one per listed type, built when the class loads; type 6 is left to
	 * getInstance.
	 */
	public static final WorkManagerHelper kindFive = new WorkManagerHelper(5);

	public static final WorkManagerHelper kindSeven = new WorkManagerHelper(7);

	public static final WorkManagerHelper kindEight = new WorkManagerHelper(8);

	public static final WorkManagerHelper kindNine = new WorkManagerHelper(9);

	public static final WorkManagerHelper kindTen = new WorkManagerHelper(10);

	public static final WorkManagerHelper kindEleven = new WorkManagerHelper(11);

	public static final WorkManagerHelper kindTwelve = new WorkManagerHelper(12);

	public static final WorkManagerHelper kindThirteen = new WorkManagerHelper(13);

	public static final WorkManagerHelper kindSixteen = new WorkManagerHelper(16);

	public static final WorkManagerHelper kindOne = new WorkManagerHelper(1);

	public static final WorkManagerHelper kindTwo = new WorkManagerHelper(2);

	public static final WorkManagerHelper kindThree = new WorkManagerHelper(3);

	public static final WorkManagerHelper kindFour = new WorkManagerHelper(4);

	/**
	 * Ignores both arguments and fixes type at 28, so j and l take their default branches and k
	 * returns a new c33(1).
	 */
	public WorkManagerHelper(uu dependency, CollectionFactory factory) {
		this.type = 28;
	}

	// Great-circle distance in km from the anchor point, rounded to 0.1 km
	public static double haversineKm(double lat, double lng) {
		double phi1 = Math.toRadians(GPS_ANCHOR_LAT);
		double lam1 = Math.toRadians(GPS_ANCHOR_LNG);
		double phi2 = Math.toRadians(lat);
		double lam2 = Math.toRadians(lng);

		double dPhi = phi2 - phi1;
		double dLam = lam2 - lam1;

		double sinDPhi = Math.sin(dPhi / 2);
		double sinDLam = Math.sin(dLam / 2);

		// h is the haversine of the central angle. At the anchor itself, dPhi and dLam are 0, so
		// h, c and the result are all 0.0.
		double h = sinDPhi * sinDPhi
				+ Math.cos(phi1) * Math.cos(phi2) * sinDLam * sinDLam;
		double c = 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));

		// BigDecimal with HALF_UP rounds the km value to one decimal: 12.35 becomes 12.4 and 12.34
		// becomes 12.3.
		return BigDecimal.valueOf(EARTH_RADIUS_M * c / 1000.0).setScale(1, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * Returns the same type-6 instance to every caller, creating it under lock on the first call.
	 */
	public static WorkManagerHelper getInstance() {
		synchronized (WorkManagerHelper.lock) {
			if (instance == null) {
				instance = new WorkManagerHelper(6);
			}

			WorkManagerHelper current = instance;
			return current;
		}
	}

	/**
	 * Lists this app's running processes. Nulls are dropped, and only entries whose uid matches
	 * the app's uid are kept. Each becomes a vf-built record of name, pid, importance and wu.a
	 * applied to its name and the app's own process name.
	 */
	public static ArrayList getAppProcesses(Context context) {
		int uid = context.getApplicationInfo().uid;
		String ownProcessName = context.getApplicationInfo().processName;
		Object service = context.getSystemService("activity");
		ActivityManager manager;
		if (service instanceof ActivityManager) {
			manager = (ActivityManager) service;
		} else manager = null;
		Iterable runningProcesses;
		// With no ActivityManager or no process list, an empty list is iterated instead.
		if (manager == null || (runningProcesses = manager.getRunningAppProcesses()) == null)
			runningProcesses = EmptyLists.EMPTY;

		ArrayList nonNullProcesses = new ArrayList();
		for (Object process : runningProcesses) {
			if (process != null) {
				nonNullProcesses.add(process);
			}
		}

		ArrayList sameUidProcesses = new ArrayList();
		for (Object process : nonNullProcesses) {
			if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
				sameUidProcesses.add(process);
			}
		}

		ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(sameUidProcesses, 10));
		for (Object process : sameUidProcesses) {
			ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) process;
			vf builder = new vf();
			String name = info.processName;
			if (name != null) {
				builder.a = name;
				builder.b = info.pid;
				// Each field set ORs its own bit into e: 1 after pid, 2 after importance and 4
				// after the wu.a result.
				builder.e = (byte) (builder.e | 1);
				builder.c = info.importance;
				builder.e = (byte) (builder.e | 2);
				builder.d = wu.a(name, ownProcessName);
				builder.e = (byte) (builder.e | 4);
				result.add(builder.a());
			} else {
				// A single process without a name makes the whole method return null, discarding
				// records already built.
				mv0.q("Null processName");
				return null;
			}
		}

		return result;
	}

	/**
	 * Prefixes "WM-" and keeps at most the first 20 characters, so the tag is at most 23 long;
	 * "ConstraintTrackingWorker" gives "WM-ConstraintTrackingWo".
	 */
	public static String createWorkTag(String class_name) {
		int length = class_name.length();
		StringBuilder builder = new StringBuilder(23);
		builder.append("WM-");
		if (length >= 20) {
			builder.append(class_name.substring(0, 20));
		} else {
			builder.append(class_name);
		}

		return builder.toString();
	}

	/**
	 * When the message still holds the static ln3.f object, the object from ln3.a() is stored in
	 * zzc first. Later additions therefore go there rather than into ln3.f.
	 */
	public static ln3 getUnknownFields(Object message) {
		vl3 lite = (vl3) message;
		ln3 fields = lite.zzc;
		if (fields == ln3.f) {
			fields = ln3.a();
			lite.zzc = fields;
		}

		return fields;
	}

	/**
	 * Reads one unknown field whose tag is already in reader.a and adds it to unknownFields under
	 * its tag, following the protobuf wire types: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3
	 * start group and 5 fixed 32-bit. It returns true when a field is stored and false at an
	 * end-group tag or after a vh2 report.
	 */
	public static boolean parseUnknownField(int depth, nu reader, Object unknownFields) throws IOException {
		n1 input = (n1) reader.d;
		int tag = reader.a;
		// The low 3 bits are the wire type and the rest is the field number: tag 26 is field 3
		// with wire type 2.
		int fieldNumber = tag >>> 3;
		int wireType = tag & 7;
		if (wireType != 0) {
			if (wireType != 1) {
				if (wireType != 2) {
					if (wireType != 3) {
						if (wireType != 4) {
							if (wireType == 5) {
								reader.Q(5);
								int fixed32 = input.B();
								((ln3) unknownFields).d(5 | fieldNumber << 3, fixed32);
								return true;
							}

							vh2.j();
							return false;
						}

						// An end-group tag inside a group returns false so the caller's loop
						// stops. At depth 0 there is no open group, so it is reported as a
						// mismatch.
						if (depth != 0) {
							return false;
						}

						vh2.m("Protocol message end-group tag did not match expected tag.");
						return false;
					}

					// Start group: fields are read into a new set one level deeper, up to a
					// nesting limit of 100.
					ln3 group = ln3.a();
					int groupTag = fieldNumber << 3;
					int nextDepth = depth + 1;
					if (nextDepth < 100) {
						// read the group's fields until its end tag
						while (reader.X() != Integer.MAX_VALUE && parseUnknownField(nextDepth, reader, group)) {
						}

						// The loop must stop on this same field's end-group tag. For field 5, the
						// start tag is 43 and the end tag must be 44 (40 | 4), and the group is
						// stored under 43.
						if ((groupTag | 4) == reader.a) {
							if (group.e) {
								group.e = false;
							}
							((ln3) unknownFields).d(groupTag | 3, group);
							return true;
						}

						vh2.m("Protocol message end-group tag did not match expected tag.");
						return false;
					}

					vh2.m("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
					return false;
				}

				// Length-delimited: Y reads the bytes, which are stored under the original tag, 26
				// in the field 3 example.
				gl3 bytes = reader.Y();
				((ln3) unknownFields).d(fieldNumber << 3 | 2, bytes);
				return true;
			}

			reader.Q(1);
			long fixed64 = input.A();
			((ln3) unknownFields).d(fieldNumber << 3 | 1, fixed64);
			return true;
		}

		reader.Q(0);
		long varint = input.y();
		((ln3) unknownFields).d(fieldNumber << 3, varint);
		return true;
	}

	@Override
	public void onError(String message) {
	}

	/**
	 * Copies length bytes starting at offset; offset 2 with length 3 gives indices 2 to 4.
	 */
	@Override
	public byte[] copyBytes(byte[] bytes, int offset, int length) {
		return Arrays.copyOfRange(bytes, offset, length + offset);
	}

	// As a bitmap pool it keeps nothing, so its size is 0 and a size multiplier changes nothing.
	@Override
	public long getMaxSize() {
		return 0;
	}

	@Override
	public void setSizeMultiplier(float multiplier) {
	}

	/**
	 * get and getDirty always allocate a new bitmap, since nothing is pooled.
	 */
	@Override
	public Bitmap get(int width, int height, Bitmap.Config config) {
		return Bitmap.createBitmap(width, height, config);
	}

	/**
	 * First resets period_count to 1 on rows with a non-zero last_enqueue_time and
	 * interval_duration. It then hands h0 the current time under last_enqueue_time, with no
	 * further arguments.
	 */
	@Override
	public void d(bu2 db) {
		db.p("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
		ContentValues values = new ContentValues(1);
		values.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
		db.h0(values, new Object[0]);
	}

	/**
	 * A returned bitmap is recycled at once instead of being kept for reuse.
	 */
	@Override
	public void put(Bitmap bitmap) {
		bitmap.recycle();
	}

	@Override
	public Bitmap getDirty(int width, int height, Bitmap.Config config) {
		return Bitmap.createBitmap(width, height, config);
	}

	/**
	 * getString throws JSONException when the response has no seq, and the values read are not
	 * kept.
	 */
	@Override
	public void onResponse(JSONObject response) throws JSONException {
		response.getString("seq");
		response.getString("seq");
	}

	/**
	 * No-op, as there is no pooled memory to trim or clear.
	 */
	@Override
	public void trimMemory(int level) {
	}

	@Override
	public void clearMemory() {
	}

	// As a request's error listener, the error goes to j.
	@Override
	public void onResult(VolleyError error) {
		j(error);
	}

	@Override
	public void j(n93 error) {
		// Only type 17 logs, writing "Error: " plus the message under the "volley" tag. Other
		// types compute the error's string and discard it.
		switch (type) {
			case 17:
				VolleyLogger.log("volley", new StringBuilder("Error: ").append(error.getMessage()).toString());
				return;
			case 26:
				Objects.toString(error);
				return;
			default:
				Objects.toString(error);
				return;
		}
	}

	@Override
	public ru1 k(nl2 factory) {
		// Types 22 and 23 differ only in the y51 argument (21 or 22), and every other type gets a
		// new c33(1).
		switch (type) {
			case 22:
				return new hm(0, new y51(21));
			case 23:
				return new hm(0, new y51(22));
			default:
				return new c33(1);
		}
	}

	@Override
	public Object l(d40 container) {
		// Type 3 asks the container for the Executor qualified by wk1, and any other type for the
		// one qualified by s23. Either result is wrapped with c01.x.
		switch (type) {
			case 3: {
				Object executor = container.h(new j82(wk1.class, Executor.class));
				return c01.x((Executor) executor);
			}
			default: {
				Object executor = container.h(new j82(s23.class, Executor.class));
				return c01.x((Executor) executor);
			}
		}
	}

	/**
	 * Loads workerClassName, requires it to be a gm1 subclass and calls its (Context,
	 * WorkerParameters) constructor reflectively.
	 */
	public gm1 createWorker2(Context appContext, String workerClassName, WorkerParameters workerParameters) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
		Class workerClass;
		try {
			// asSubclass throws ClassCastException when the class is not a gm1; like a missing
			// class, it is rethrown unchanged.
			workerClass = Class.forName(workerClassName).asSubclass(gm1.class);
		} catch (Throwable e) {
			getInstance();
			int tag = ge3.a;
			throw e;
		}

		gm1 worker;
		try {
			Object created = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(appContext, workerParameters);
			worker = (gm1) created;
		} catch (Throwable e) {
			getInstance();
			int tag = ge3.a;
			throw e;
		}

		// A worker whose d flag is already set is rejected with IllegalStateException, so each
		// call must yield a fresh instance.
		if (worker.d) {
			String message = "WorkerFactory (" + this.getClass().getName() + ") returned an instance of a ListenableWorker (" + workerClassName + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.";
			throw new IllegalStateException(message);
		} else
			return worker;
	}

	/**
	 * Finds this process's record by pid in getAppProcesses. With no match, it builds one with the
	 * best available name, importance 0 and d false.
	 */
	public v20 getCurrentProcess(Context context) {
		int pid = android.os.Process.myPid();
		ArrayList processes = getAppProcesses(context);
		v20 current = null;
		int size = processes.size();

		for (int i = 0; i < size; i++) {
			Object process = processes.get(i);
			if (((wf) (v20) process).b == pid) {
				current = (v20) process;
				break;
			}
		}

		if (current == null) {
			int sdk = Build.VERSION.SDK_INT;
			String name;
			// The name source depends on API level: above 33 it is Process.myProcessName, from 28
			// to 33 Application.getProcessName with null turned into "", and below 28 always "".
			if (sdk > 33) {
				name = android.os.Process.myProcessName();
			} else if (sdk >= 28) {
				name = Application.getProcessName();
				if (name == null)
					name = "";
			} else
				name = "";
			vf builder = new vf();
			builder.a = name;
			builder.b = pid;
			builder.e = (byte) (builder.e | 1);
			builder.c = 0;
			builder.d = false;
			// OR-ing 6 sets bits 2 and 4 together, so this record ends with the same bits 1, 2 and
			// 4 as those built in getAppProcesses.
			builder.e = (byte) (builder.e | 6);
			return builder.a();
		}

		return current;
	}

	/**
	 * Returns the resource unchanged and ignores options.
	 */
	@Override
	public Resource r(Resource resource, g12 options) {
		return resource;
	}

	public WorkManagerHelper(int type) {
		this.type = type;
	}
}
