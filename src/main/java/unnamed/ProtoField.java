/*
 * Annotation carrying a required tag number and an integer encoding that defaults to DEFAULT.
 */
package unnamed;

public @interface ProtoField {
    public int tag();

    public IntegerEncoding intEncoding() default IntegerEncoding.DEFAULT;
}
