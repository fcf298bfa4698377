package unnamed;

/**
 * A protocol buffer message; zzc holds the fields its schema does not know.
 */
public class vl3 {
    public ln3 zzc = ln3.f;
}
