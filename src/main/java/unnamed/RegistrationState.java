/*
 * Mutable rectangle edges plus a reference to the owning ClickTarget.
 */
package unnamed;

public class RegistrationState
{
	public int left; public int top; public int right; public int bottom;
	public ClickTarget parent;
}
