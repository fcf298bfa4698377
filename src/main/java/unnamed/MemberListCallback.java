package unnamed;

import java.util.ArrayList;

/**
 * Receives the members picked or scanned in a member dialog (QR check-in, member picker).
 */
public interface MemberListCallback {
    void updateMembers(ArrayList list);
}
