/*
 * Builds one static MessageEncoder when the class loads. It takes a map of three classes to their
 * object encoders, a second map that stays empty, and EncoderDefaults.fallback.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConverterRegistry {
    public static final MessageEncoder cache;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        FallbackEncoder fallbackEncoder = EncoderDefaults.fallback;
        // Each class gets an object encoder; any value encoder for it is dropped.
        ClientEventComparator clientEventComparator = ClientEventComparator.INSTANCE;
        Class<ConverterRegistry> clazz = ConverterRegistry.class;
        hashMap.put(clazz, clientEventComparator);
        // The removals run on a map that is still empty, so hashMap2 has no entries when it is
        // copied below.
        hashMap2.remove(clazz);
        MessagingClientEventEncoder messagingClientEventEncoder = MessagingClientEventEncoder.INSTANCE;
        Class<MessageExtension> clazz2 = MessageExtension.class;
        hashMap.put(clazz2, messagingClientEventEncoder);
        hashMap2.remove(clazz2);
        ViewModelFactoryImpl viewModelFactoryImpl = ViewModelFactoryImpl.INSTANCE;
        Class<ViewModelHolder> clazz3 = ViewModelHolder.class;
        hashMap.put(clazz3, viewModelFactoryImpl);
        hashMap2.remove(clazz3);
        // Both maps are copied into new HashMaps, so the encoder does not share the local maps.
        cache = new MessageEncoder(new HashMap(hashMap), new HashMap(hashMap2), fallbackEncoder, 3, false);
    }
}
