package unnamed;

import android.os.Trace;

/** Builds a named component through its own factory inside a trace section of its name. */
public final class ComponentFactory implements ComponentWrapper {
    public final String name;
    public final int kind;
    public final ComponentInfo component;

    public ComponentFactory(String name, int kind, ComponentInfo component) {
        this.name = name;
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object provideExecutor(ActionDispatcher dispatcher) {
        Trace.beginSection(name);
        try {
            return component.factory.provideExecutor(dispatcher);
        } finally {
            Trace.endSection();
        }
    }
}
