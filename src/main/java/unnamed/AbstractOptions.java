/*
 * Abstract base that constructs its parent stub with null and 0, and defines a zero NONE constant.
 */
package unnamed;

public abstract class AbstractOptions extends InterfaceStub implements RemoteInterface {
	public static final int NONE;

	static {
		NONE = 0;
	}

	protected AbstractOptions() {
		super(null, 0);
	}
}
