package unnamed;

public final class StrictEqualityDelegate extends ValueObject {

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param obj the object to compare with.
     * @return {@code true} if the object to compare with is an instance of
     *              {@code StrictEqualityDelegate} and is equal by the superclass;
     *              {@code false} otherwise.
     */
    @Override public boolean equals(Object obj) {
        // The instanceof check comes first, so objects of other classes are unequal even when
        // super.equals would match.
        return (obj instanceof StrictEqualityDelegate) && super.equals(obj);
    }
}
