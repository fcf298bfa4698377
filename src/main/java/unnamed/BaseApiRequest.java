/*
 * Abstract BaseObject subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseApiRequest extends BaseObject {
}
