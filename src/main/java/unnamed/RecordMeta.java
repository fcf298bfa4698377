/*
 * Serializable holder of a record's revision number, title and summary.
 */
package unnamed;

import java.io.Serializable;

public final class RecordMeta implements Serializable
{
	public int revision;
	public String title;
	public String summary;
	
}
