/*
 * Abstract subtype of BaseObject that declares no members of its own.
 */
package unnamed;

public abstract class BaseObjectRecord extends BaseObject {
}
