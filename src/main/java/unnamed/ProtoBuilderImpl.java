/*
 * A concrete builder that only forwards its default message instance to tl3's constructor.
 */
package unnamed;

public final class ProtoBuilderImpl extends tl3 {
  public ProtoBuilderImpl(vl3 defaultInstance) {
    super(defaultInstance);
  }

}
