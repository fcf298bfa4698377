/*
 * Message type with one list field, items, which starts as the shared empty list. The static block
 * creates a default instance and registers it. parseFrom parses bytes against that default
 * instance. dynamicMethod answers numbered requests with a byte flag, a new instance, a cn3
 * descriptor, a MessageInfoProvider, the default instance, or a parser created on first use.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends BuilderParent {
    private static final ItemListMessage defaultInstance;
    private static volatile MessageParser parser;
    private SlicedList items = EmptyLists.EMPTY_LIST;

    static {
        ItemListMessage instance = new ItemListMessage();
        defaultInstance = instance;
        BuilderParent.registerDefaultInstance(ItemListMessage.class, instance);
    }

    public static ItemListMessage parseFrom(byte[] data, ol3 extensionRegistry) throws CacheIoException {
        return (ItemListMessage) BuilderParent.e(defaultInstance, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1. For example, i = 7 gives offset 6 and returns the parser.
        // i = 2, or any value without a case, reaches the default and throws NullPointerException.
        int byteZeroOffset = i - 1;
        byte byteValue;

        switch (byteZeroOffset) {
        case 0:
            byteValue = (byte)1;
            return Byte.valueOf(byteValue);
        default:
            throw null;
        case 3:
            return new ItemListMessage();
        case 2:
            Object[] objectList = new Object[]{""};
            return new cn3(ItemListMessage.defaultInstance, "", objectList);
        case 4:
            return new MessageInfoProvider(ItemListMessage.defaultInstance);
        case 5:
            return ItemListMessage.defaultInstance;
        case 6:
            MessageParser parser;
            // Double-checked locking: the volatile field lets the read outside the lock see a
            // fully built parser, and the lock lets only one thread create it.
            if ((parser = ItemListMessage.parser) == null) {
                synchronized (ItemListMessage.class) {
                    if ((parser = ItemListMessage.parser) == null) {
                        parser = new DefaultInstanceParser(ItemListMessage.defaultInstance);
                        ItemListMessage.parser = parser;
                    }
                }
            }

            return parser;
        }
    }

    public final List getItems() {
        return (List)this.items;
    }
}
