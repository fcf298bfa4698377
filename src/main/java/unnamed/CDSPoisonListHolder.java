/*
 * Extends c23 with ArrayList<CDSPoison> as its type argument and adds no members of its own.
 */
package unnamed;

import com.meltedor.appofficer63.model.CDSPoison;

import java.util.ArrayList;

class CDSPoisonListHolder extends c23<ArrayList<CDSPoison>> {
   public CDSPoisonListHolder() {
   }
}
