/*
 * Value type whose equality rests only on the predefined int. equals needs exactly this class, so
 * subclass instances never match, and hashCode returns predefined so that equal objects hash
 * alike.
 */
package unnamed;

public final class SLConfigDescriptor extends BaseConfig {
  
    public int predefined;

    @Override
    public final boolean equals(Object obj) {
       if (this == obj) {
          return true;
       } else if ((obj != null) && (SLConfigDescriptor.class == obj.getClass())) {
          return (predefined == ((SLConfigDescriptor) obj).predefined);
       }
       return false;
    }

    @Override
    public final int hashCode() {
       return predefined;
    }

    @Override
    public final String toString() {
       return "SLConfigDescriptor{" + "predefined=" + predefined + "}";
    }
}
