/*
 * Function that, on each call, builds a ConfigHolder2 from the stored service locator and string
 * cache, wraps it in a new TaskWrapper, and marks the shared decoder as length-aware.
 */
package unnamed;

import java.util.function.Function;

public final class RequestTransformer implements Function {
    public final ServiceLocator source;
    public final LazyStringCache client;
    public final ByteStreamDecoder config;

    public RequestTransformer(ServiceLocator lifecycleService, LazyStringCache lazyRequestTask, ByteStreamDecoder byteStreamDecoder2) {
        this.source = lifecycleService;
        this.client = lazyRequestTask;
        this.config = byteStreamDecoder2;
    }

    @Override
    public final Object apply(Object obj) {
        String id = (String) obj;
        LazyStringCache client = this.client;
        ConfigHolder2 holder2 = new ConfigHolder2(this.source, client);
        TaskWrapper task = new TaskWrapper(holder2);
        // The flag is set on the shared decoder object, so once apply has run it stays set for
        // every other user of that decoder.
        this.config.lengthAware = true;
        return task;
    }
}
