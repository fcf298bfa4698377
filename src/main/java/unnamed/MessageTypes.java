/*
 * Holds one shared map codec with string keys and message values.
 */
package unnamed;

public abstract class MessageTypes {

    public static final MapFieldCodec defaultTemplate = new MapFieldCodec(FieldType.STRING, FieldType.MESSAGE, MessageFactory.getDefaultInstance());
}
