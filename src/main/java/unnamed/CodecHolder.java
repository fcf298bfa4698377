/*
 * Shares one codec for string-keyed maps of message values.
 */
package unnamed;

public abstract class CodecHolder {

    public static final MapFieldCodec messageCodec = new MapFieldCodec(FieldType.STRING, FieldType.MESSAGE, FlagValue.getDefaultInstance());

}
