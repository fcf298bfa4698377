/*
 * The type code chosen at construction selects what create builds from the dispatcher. Type 0
 * assembles a ContextService from the Context, the key of FirebaseAppOptions, the set of
 * TypedDispatcher, an ExperimentsSnapshot provider and the Executor resolved for the stored
 * component. Any other type hands the component and dispatcher to FirebaseMessagingRegistrar.a.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class ComponentCreator implements ComponentProvider {
    public final int type;
    public final TypeKey component;

    public ComponentCreator(TypeKey typeKey, int i) {
        this.type = i;
        this.component = typeKey;
    }

    @Override
    public final Object create(ActionDispatcher dispatcher) {
        switch (this.type) {
            case 0:
                return new ContextService((Context) dispatcher.getInstance(Context.class), ((FirebaseAppOptions) dispatcher.getInstance(FirebaseAppOptions.class)).getKey(), dispatcher.getSetOf(TypedDispatcher.class), dispatcher.getProvider(ExperimentsSnapshot.class), (Executor) dispatcher.resolve(this.component));
            default:
                return FirebaseMessagingRegistrar.a(this.component, dispatcher);
        }
    }
}
