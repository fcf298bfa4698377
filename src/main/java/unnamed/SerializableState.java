/*
 * Serializable holder of an enabled flag, off by default, and a CaseInfo.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableState implements Serializable {
    public boolean enabled = false;
    public CaseInfo settings = new CaseInfo();
}
