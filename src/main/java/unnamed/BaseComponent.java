/*
 * Abstract base that calls BaseFragment's constructor with null, null and 0 and adds the
 * Lifecycled contract for subclasses.
 */
package unnamed;

public abstract class BaseComponent extends BaseFragment implements Lifecycled {

    protected BaseComponent() {
        super(null, null, 0);
    }

}
