/*
 * A ProtoBuilder subclass that adds nothing except passing the parent to its superclass
 * constructor.
 */
package unnamed;

public final class ParamWrapperException extends ProtoBuilder
{
    public ParamWrapperException(final BuilderParent builderParent) {
        super(builderParent);
    }
}
