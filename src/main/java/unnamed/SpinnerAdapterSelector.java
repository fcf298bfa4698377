/*
 * Listens to a spinner in a QR scan dialog and swaps the adapter of that dialog's tool spinner on
 * each selection. Position n installs adapter n, for n from 0 to 8. Each case first requires
 * toolSpinner to be set. A position outside 0 to 8, or a cleared selection, leaves the tool
 * spinner as it was.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public final class SpinnerAdapterSelector implements AdapterView.OnItemSelectedListener {
	public final QrScanDialog dialog;
	public final ArrayAdapter adapter0;
	public final ArrayAdapter adapter1;
	public final ArrayAdapter adapter2;
	public final ArrayAdapter adapter3;
	public final ArrayAdapter adapter4;
	public final ArrayAdapter adapter5;
	public final ArrayAdapter adapter6;
	public final ArrayAdapter adapter7;
	public final ArrayAdapter adapter8;


	@Override
	public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
		// The getClass calls act as null checks: a null adapterView or view throws
		// NullPointerException before any adapter changes.
		adapterView.getClass();
		view.getClass();
		switch (position) {
			case 0:
				// A missing tool spinner is reported under the name tool_sp; the throw null that
				// follows ends the case even if that helper returns.
				Spinner mToolSp = this.dialog.toolSpinner;
				if (mToolSp == null) {
					Checks2.throwUninitialized("tool_sp");
					throw null;
				}
				mToolSp.setAdapter(this.adapter0);
				break;
			case 1:
				final Spinner mToolSp2 = this.dialog.toolSpinner;
				if (mToolSp2 == null) {
					Checks2.throwUninitialized("tool_sp");
					throw null;
				}
				mToolSp2.setAdapter(this.adapter1);
				break;
			case 2:
				final Spinner mToolSp3 = this.dialog.toolSpinner;
				if (mToolSp3 == null) {
					Checks2.throwUninitialized("tool_sp");
					throw null;
				}
				mToolSp3.setAdapter(this.adapter2);
				break;
			case 3:
				final Spinner mToolSp4 = this.dialog.toolSpinner;
				if (mToolSp4 == null) {
					Checks2.throwUninitialized("tool_sp");
					throw null;
				}
				mToolSp4.setAdapter(this.adapter3);
				break;
			case 4:
				final Spinner mToolSp5 = this.dialog.toolSpinner;
				if (mToolSp5 == null) {
					Checks2.throwUninitialized("tool_sp");
					throw null;
				}
				mToolSp5.setAdapter(this.adapter4);
				break;
			case 5:
				final Spinner mToolSp6 = this.dialog.toolSpinner;
				if (mToolSp6 == null) {
					Checks2.throwUninitialized("tool_sp");
					throw null;
				}
				mToolSp6.setAdapter(this.adapter5);
				break;
			case 6:
				final Spinner mToolSp7 = this.dialog.toolSpinner;
				if (mToolSp7 == null) {
					Checks2.throwUninitialized("tool_sp");
					throw null;
				}
				mToolSp7.setAdapter(this.adapter6);
				break;
			case 7:
				final Spinner mToolSp8 = this.dialog.toolSpinner;
				if (mToolSp8 == null) {
					Checks2.throwUninitialized("tool_sp");
					throw null;
				}
				mToolSp8.setAdapter(this.adapter7);
				break;
			// Adding a tenth entry to the selecting spinner needs a new adapter field, a
			// constructor parameter and a case here.
			case 8:
				final Spinner mToolSp9 = this.dialog.toolSpinner;
				if (mToolSp9 == null) {
					Checks2.throwUninitialized("tool_sp");
					throw null;
				}
				mToolSp9.setAdapter(this.adapter8);
				break;
		}
	}

	/**
	 * Only a null check; the tool spinner keeps its current adapter.
	 */
	@Override
	public final void onNothingSelected(AdapterView adapterView) {
		adapterView.getClass();
	}

	/**
	 * Argument order matters: adapterN is the adapter that position N installs.
	 */
	public SpinnerAdapterSelector(final QrScanDialog dialog, final ArrayAdapter adapter0, final ArrayAdapter adapter1, final ArrayAdapter adapter2, final ArrayAdapter adapter3, final ArrayAdapter adapter4, final ArrayAdapter adapter5, final ArrayAdapter adapter6, final ArrayAdapter adapter7, final ArrayAdapter adapter8) {
		this.dialog = dialog;
		this.adapter0 = adapter0;
		this.adapter1 = adapter1;
		this.adapter2 = adapter2;
		this.adapter3 = adapter3;
		this.adapter4 = adapter4;
		this.adapter5 = adapter5;
		this.adapter6 = adapter6;
		this.adapter7 = adapter7;
		this.adapter8 = adapter8;
	}
}
