package unnamed;

/**
 * AbstractWrapper subclass that adds nothing; it only passes list to the super constructor.
 */
public final class SimpleWrapper extends AbstractWrapper {
  public SimpleWrapper(Object list) {
    super(list);
  }
}
