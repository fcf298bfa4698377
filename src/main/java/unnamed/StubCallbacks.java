/*
 * One object that implements many callback interfaces, most methods ignoring their input. onUpdate
 * hides the marker's info window, and obtain returns a new LockedResource on each call. Every
 * create overload ends in a new SimpleViewModel, whatever class is asked for.
 */
package unnamed;

import java.util.ArrayList;

public final class StubCallbacks implements Refreshable, RequestCallback, ErrorCallback, StringCallback2, ActionHandlerC, ResultCallback, MessageCallback, ImageListener, LifecycleAware, Callback, Disposable
{
    public static volatile StubCallbacks instance;
    public final int kind;
    
    public StubCallbacks(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public void onError(final String s) {
        // Only kind 3 looks at the message, and getClass makes a null message fail with
        // NullPointerException; every other kind ignores it.
        switch (this.kind) {
            case 0:
            case 1: {
                break;
            }
            case 3: {
                s.getClass();
                break;
            }
            default: {
                return;
            }
        }
    }
    
    @Override
    public void onIndexChanged(final int n) {
    }

    @Override
    public void onItemClick(final int position) {
    }
    
    @Override
    public void onListLoaded(final ArrayList list) {
    }
    
    @Override
    public void onSuccess2() {
    }
    
    @Override
    public void onTextD(final String s) {
    }
    
    @Override
    public void onUpdate(final MapMarker marker) {
        marker.hideInfoWindow();
    }
    
    @Override
    public Object obtain() {
        return new LockedResource();
    }
    
    @Override
    public ViewModel create(final Class clazz) {
        return new SimpleViewModel();
    }
    
    @Override
    public ViewModel create(final Class clazz, final CreationExtras2 creationExtras2) {
        return this.create(clazz);
    }
    
    /**
     * The Kotlin class reference is converted to a Java class and passed down, but the class does
     * not change which model is returned.
     */
    @Override
    public ViewModel create(final KClassRef kClassRef, final CreationExtras2 creationExtras2) {
        return this.create(ClassMapping.javaClassOf(kClassRef), creationExtras2);
    }
}
