package unnamed;

/**
 * A pair of values handed on together: where a screenshot or photo is written (a File, then its
 * Uri) with the name it is uploaded under, or the members who entered and who left a control
 * zone in one edit of a group.
 */
public class FileTarget {
    public Object location;
    public Object fileName;

    public Object enteredMembers;
    public Object leftMembers;
}
