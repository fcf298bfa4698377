package unnamed;

import java.util.ArrayList;

/**
 * A volunteer team checked in at a case: the team and its equipment groups (VoGroup).
 */
public final class VoAssignment {
    public TeamInfo info;
    public ArrayList groups;
}
