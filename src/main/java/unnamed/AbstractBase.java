/*
 * Abstract subclass of l73 that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBase extends l73 {
}
