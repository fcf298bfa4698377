package unnamed;

import java.io.Serializable;

/**
 * One row of the fire-equipment picker: codes holds its equipment codes separated by ';'.
 */
public final class EquipmentItem implements Serializable {
    public String codes = "";
}
