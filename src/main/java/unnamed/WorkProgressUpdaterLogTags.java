/*
 * Creates the WorkProgressUpdater work tag once, when this class is initialized.
 */
package unnamed;

public final class WorkProgressUpdaterLogTags
{
	static
	{
		WorkManagerHelper.createWorkTag("WorkProgressUpdater");
	}
}
