package unnamed;

import java.util.ArrayList;

/**
 * The crew of the cars at a case (CaseCarEmpl): one String[] row per person; [2] is the name.
 */
public final class CaseCarEmployees {
    public ArrayList rows = new ArrayList<>();
}
