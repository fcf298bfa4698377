package unnamed;

import java.util.ArrayList;

/**
 * One group of a case-groups reply: the attendance records and the job title entries.
 */
public final class CarGroup {
    public ArrayList<AttendRecord> attendRecords;
    public ArrayList<JobTitleEntry> jobTitleEntries;
}
