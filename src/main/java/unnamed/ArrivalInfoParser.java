/*
 * Parses a JSON reply string with the shared Gson instance into a DeptInfo (mode 0) or a
 * ReturnPlace (any other mode), stores it on the owning ReturnAddressDialog, then has the dialog
 * refresh its address.
 */
package unnamed;

import com.zallalio.fire.dept.arrival_time.DeptInfo;
import com.zallalio.fire.dept.arrival_time.ReturnPlace;

public final class ArrivalInfoParser implements Function2 {

	@Override
	public final Object apply(final Object o) {
		final int mode = this.mode;
		final Unit instance = Unit.INSTANCE;
		final ReturnAddressDialog dialog = this.owner;
		final String response = (String) o;
		switch (mode) {
			case 0: {
				// getClass() throws NullPointerException on a null reply before any parsing or
				// dialog change happens.
				response.getClass();
				dialog.deptInfo = JsonUtils.fromJson(Formats.gson, DeptInfo.class, response);
				dialog.refreshAddress();
				return instance;
			}
			default: {
				response.getClass();
				dialog.returnPlace = JsonUtils.fromJson(Formats.gson, ReturnPlace.class, response);
				dialog.refreshAddress();
				return instance;
			}
		}
	}

	public final int mode;
	public final ReturnAddressDialog owner;

	public ArrivalInfoParser(final ReturnAddressDialog dialog, final int mode) {
		this.mode = mode;
		this.owner = dialog;
	}
}
