package com.zallalio.util.TimePickerDailog;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * The time picker of the time dialogs. Only its saved state is used: the hour and minute it
 * shows, kept across a rebuild of the view.
 */
public final class TimePicker {

	/** The picker's hour and minute, written to and read from a Parcel. */
	public static final class SavedState extends View.BaseSavedState {
		public static final Parcelable.Creator CREATOR = new SavedStateCreator();

		public final int hour;
		public final int minute;

		public SavedState(Parcel parcel) {
			super(parcel);
			this.hour = parcel.readInt();
			this.minute = parcel.readInt();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(this.hour);
			dest.writeInt(this.minute);
		}
	}
}
