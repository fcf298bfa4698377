/*
 * Creates instances of requested classes for callers that may or may not have an Application at
 * hand. Classes assignable to AbstractBase are built reflectively through a constructor that takes
 * an Application, and every other class is handed to ModelInstantiator.createInstance. The
 * Application comes from the constructor field when it is set; otherwise createWithExtras looks it
 * up in CreationExtras under APPLICATION_KEY.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory
extends DefaultResolverFactory {
    public static AppViewModelFactory sharedInstance;
    public static final FactoryCompanion Companion = new FactoryCompanion();
    /**
     * createWithExtras uses this key to read creationExtras.a when the factory holds no
     * application of its own.
     */
    public static final MediaSourceHelper APPLICATION_KEY = new MediaSourceHelper(3);
    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Only AbstractBase subclasses use reflection here, and they need a public constructor that
     * takes an Application. Every other class goes to ModelInstantiator, which ignores the
     * application argument. Each of the four reflection failures is passed to RectsKt.throwRuntime
     * with the class and its cause, and null is returned after that call.
     */
    public final l73 createWithApplication(Class class_, Application application) {
        if (AbstractBase.class.isAssignableFrom(class_)) {
            l73 viewModel;
            try {
                viewModel = (l73) class_.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                RectsKt.throwRuntime("Cannot create an instance of ", class_, e);
                return null;
            } catch (IllegalAccessException e) {
                RectsKt.throwRuntime("Cannot create an instance of ", class_, e);
                return null;
            } catch (InstantiationException e) {
                RectsKt.throwRuntime("Cannot create an instance of ", class_, e);
                return null;
            } catch (InvocationTargetException e) {
                RectsKt.throwRuntime("Cannot create an instance of ", class_, e);
                return null;
            }
            return viewModel;
        }
        return ModelInstantiator.createInstance(class_);
    }

    @Override
    public final l73 create(Class class_) {
        Application application = this.application;
        // With no stored application this overload cannot supply one, so it calls
        // ErrorReporter.warn and returns null; the extras overload covers that case.
        if (application != null) {
            return this.createWithApplication(class_, application);
        }
        ErrorReporter.warn("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    @Override
    public final l73 createWithExtras(Class clazz, CreationExtras creationExtras) {
        // A stored application takes precedence over anything in creationExtras.
        if (this.application != null) {
            return this.create(clazz);
        }
        Application application = (Application)creationExtras.a.get(APPLICATION_KEY);
        if (application != null) {
            return this.createWithApplication(clazz, application);
        }
        // With no application from either source, an AbstractBase subclass cannot be built, so
        // ErrorReporter.fail is called and null is returned. Other classes can still be created
        // without one.
        if (AbstractBase.class.isAssignableFrom(clazz)) {
            ErrorReporter.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return ModelInstantiator.createInstance(clazz);
    }
}
