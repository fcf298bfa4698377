/*
 * Immutable value record for one process: its name, pid, importance and a default-process flag.
 * equals and hashCode both use all four fields, so equal objects always hash the same. processName
 * must be non-null, or hashCode and equals throw.
 */
package unnamed;

public final class ProcessDetails
{
  public final String processName;
  public final int pid;
  public final int importance;
  public final boolean isDefaultProcess;
  
  public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess)
  {
    this.processName = processName;this.pid = pid;this.importance = importance;this.isDefaultProcess = isDefaultProcess;
  }
  
  public final String toString()
  {
    return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ")";
  }
  
  public final int hashCode()
  {
    // The fields are combined with multiplier 31, and the boolean contributes 1231 or 1237, the
    // same values Boolean.hashCode uses.
    return ((this.processName.hashCode() * 31 + this.pid) * 31 + this.importance) * 31 + (this.isDefaultProcess ? 1231 : 1237);
  }
  
  public final boolean equals(Object obj)
  {
    // The same reference returns true at once; any non-ProcessDetails object, null included,
    // returns false.
    if (this != obj) {
      if ((obj instanceof ProcessDetails)) {
        ProcessDetails otherProcessDetails = (ProcessDetails)obj;if ((this.processName.equals(otherProcessDetails.processName)) && (this.pid==otherProcessDetails.pid) && (this.importance==otherProcessDetails.importance) && (this.isDefaultProcess==otherProcessDetails.isDefaultProcess)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
