/*
 * Rebuilds TimePicker.SavedState objects from a Parcel through their Parcel constructor, and makes
 * typed arrays of them, as Android's state restore requires.
 */
package com.zallalio.util.TimePickerDailog;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(final Parcel parcel) {
		return new TimePicker.SavedState(parcel);
	}

	@Override
	public final Object[] newArray(final int size) {
		return new TimePicker.SavedState[size];
	}
}
