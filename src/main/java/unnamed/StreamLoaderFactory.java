/*
 * Serves several factory roles from one Context. It builds a ResourceHolder object graph, opens
 * and closes raw resources as InputStreams, supplies a ServiceClient, and builds a ResourceLoader
 * chosen by kind. createComponent wires the graph in order, because later pieces read the
 * settings, logger and refs that earlier steps stored on the holder. The no-argument constructor
 * leaves context null, so createComponent then throws, while get and build pass the null context
 * on.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public final class StreamLoaderFactory implements ObserverFactory, RawResourceOpener, Supplier {
    public final int kind;
    public Context context;

    public StreamLoaderFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public ResourceHolder createComponent() {
        Context context = this.context;
        // A missing context fails fast with an IllegalStateException whose message starts with
        // android.content.Context.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ResourceHolder holder = new ResourceHolder();
        holder.primaryRef = ScopedProvider.of(ApiRequestBuilder.INSTANCE);
        CaseDispatcher settings = new CaseDispatcher(29, context);
        holder.settings = settings;
        MapRequestAdapter adapter = new MapRequestAdapter(20, settings);
        holder.secondaryRef = ScopedProvider.of(new CaseDataHandler(settings, adapter, 26, false));
        // settings is read back from the holder rather than the local variable, but both name the
        // same CaseDispatcher.
        CaseDispatcher settings1 = holder.settings;
        holder.logger = new DistributedMessageClient(26, settings1);
        ReferenceHolder taskProvider = ScopedProvider.of(new TaskDispatcher(13, settings1));
        DistributedMessageClient logger = holder.logger;
        // The ContourHelper reference fills several constructor slots below, so the dispatcher,
        // decline task and role holder all share one instance.
        ReferenceHolder resourceRef = ScopedProvider.of(new ContourHelper(logger, taskProvider, 15, false));
        holder.resourceRef = resourceRef;
        ActionFactory actionFactory = new ActionFactory(16);
        CaseDispatcher settings2 = holder.settings;
        TripleBinding binding = new TripleBinding(settings2, resourceRef, actionFactory, 4, false);
        ReferenceHolder primaryRef = holder.primaryRef;
        ReferenceHolder secondaryRef = holder.secondaryRef;
        ActionDispatcher dispatcher = new ActionDispatcher(primaryRef, secondaryRef, binding, resourceRef, resourceRef, 4);
        DeclineTask declineTask = new DeclineTask(settings2, secondaryRef, resourceRef, binding, primaryRef, resourceRef, resourceRef);
        MultiRoleHolder roleHolder = new MultiRoleHolder(primaryRef, resourceRef, binding, resourceRef, 9);
        // The final scoped binding joins the dispatcher, decline task and role holder; the holder
        // is complete only after this assignment.
        holder.tertiaryRef = ScopedProvider.of(new TripleBinding(dispatcher, declineTask, roleHolder, 9, false));
        return holder;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Closes whatever open returned; data must be an InputStream or the cast throws
     * ClassCastException.
     */
    @Override
    public void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public Object open(Resources resources, int id, Resources.Theme theme) {
        // The theme is not used; openRawResource throws Resources.NotFoundException for an unknown
        // id.
        return resources.openRawResource(id);
    }

    @Override
    public Object get() {
        Object lock = ServiceLocator.lock;
        Context context = this.context;
        ApiOptions options = ApiOptionsHolder.DEFAULT;
        SubscriptionSettings settings = SubscriptionSettings.DEFAULT;
        OptionsKey key = SubscriptionOptions.DEFAULT_KEY;
        // The requester combines this context with the default options key, API options and
        // subscription settings, and every call returns a new ServiceClient.
        ServiceRequester requester = new ServiceRequester(context, key, options, settings);
        return new ServiceClient(requester);
    }

    @Override
    public ResourceLoader build(LoaderRegistry registry) {
        // Kind 1 gives a RawResourceLoader that uses this object as its opener; any other kind,
        // including the 0 from the no-argument constructor, gives ContextLoader 2.
        switch (this.kind) {
            case 1:
                return new RawResourceLoader(this.context, this);
            default:
                return new ContextLoader(this.context, 2);
        }
    }

    public StreamLoaderFactory() {
        this.kind = 0;
    }
}
