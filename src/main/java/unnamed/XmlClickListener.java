/*
 * Handles clicks in one of two modes. Mode 0 resolves an android:onClick handler by name on the
 * first click, walking the context chain and caching the Method and its owning Context. It then
 * invokes the handler reflectively, turning failures into IllegalStateException. Mode 1 builds and
 * shows a water source dialog from config params and host settings when the state is enabled, and
 * otherwise calls notifyUnavailable.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.meltedor.appofficer63.COM02010101;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class XmlClickListener implements View.OnClickListener {
    public final Serializable attribute;
    /**
     * In mode 0 this holds the cached handler Method, which starts null so the first click
     * resolves it; in mode 1 it holds the config record.
     */
    public Object target;
    public final int mode;
    /**
     * Holds the view that declares the handler in mode 0, and the ActionRegistry in mode 1.
     */
    public final Object view;
    /**
     * Holds the context that owns the resolved handler in mode 0, and the RequestQueue in mode 1.
     */
    public Object context;

    public XmlClickListener(COM02010101 config, ActionRegistry requestQueue, SerializableState state, RequestQueue resultQueue) {
        this.mode = 1;
        this.target = config;
        this.view = requestQueue;
        this.attribute = state;
        this.context = resultQueue;
    }

    public XmlClickListener(View view, String s) {
        this.mode = 0;
        this.view = view;
        this.attribute = s;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0: {
                View hostView = (View)this.view;
                // Resolution runs only while no Method is cached; later clicks go straight to
                // invoke.
                if(((Method)this.target) == null) {
                    Context context = hostView.getContext();
                    String methodName = (String)this.attribute;
                    // Walk up the context chain until a context declares the handler method
                    while(context != null) {
                        try {
                            // Restricted contexts are skipped without a lookup.
                            if(!context.isRestricted()) {
                                // getMethod finds only public methods, inherited ones included,
                                // that take exactly one View parameter.
                                Method method = context.getClass().getMethod(methodName, View.class);
                                if(method != null) {
                                    this.target = method;
                                    this.context = context;
                                    break;
                                }
                            }
                        }
                        catch(NoSuchMethodException ignored) {
                            // not declared on this context, try its base context
                        }
                        // A ContextWrapper is unwrapped to its base context; any other context
                        // ends the walk.
                        if(context instanceof ContextWrapper) {
                            context = ((ContextWrapper)context).getBaseContext();
                            continue;
                        }
                        context = null;
                    }
                    // Throws when no context in the chain declares the method.
                    if(this.target == null) {
                        int id = hostView.getId();
                        // An id of -1 leaves out the id part; otherwise the id's resource entry
                        // name is named in the message.
                        String s = id != -1 ? " with id \'" + hostView.getContext().getResources().getResourceEntryName(id) + "\'" : "";
                        throw new IllegalStateException((("Could not find method " + methodName + "(View) in a parent or ancestor Context for android:onClick attribute defined on view ") + hostView.getClass() + s));
                    }
                }
                try {
                    ((Method)this.target).invoke(((Context)this.context), view);
                    return;
                }
                catch(IllegalAccessException illegalAccessException) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", illegalAccessException);
                }
                catch(InvocationTargetException invocationTargetException) {
                    throw new IllegalStateException("Could not execute method for android:onClick", invocationTargetException);
                }
            }
            case 1: {
                COM02010101 config = (COM02010101)this.target;
                String type = config.getParam(7);
                String subtitle = config.getParam(8);
                String type2 = config.getParam(9);
                String station = config.getParam(3);
                SerializableState state = (SerializableState)this.attribute;
                // A null or disabled state leads to notifyUnavailable.
                if(state != null && state.enabled) {
                    String docName = "";
                    String label;
                    // When param 14 contains "car", docName comes from param 6 and the label is
                    // docName(type): "A1" and "B" give "A1(B)". Otherwise the label is the
                    // subtitle and docName stays empty.
                    if(config.getParam(14).contains("car")) {
                        docName = config.getParam(6);
                        label = docName + "(" + type + ")";
                    }
                    else {
                        label = subtitle;
                    }
                    // Both caseName and unitNo take settings.caseNo.
                    String caseName = state.settings.caseNo;
                    String unitNo = state.settings.caseNo;
                    String address = state.settings.address;
                    WaterSourceViewModel waterSourceViewModel = new WaterSourceViewModel(view.getContext(), caseName, unitNo, address, type, subtitle, ((ActionRegistry) this.view).map, docName, type2, station, ((RequestQueue)this.context), label, ((COM02010101)this.target));
                    waterSourceViewModel.prepare();
                    waterSourceViewModel.show();
                    return;
                }
                AppSettingsUtil.notifyUnavailable(view);
            }
        }
    }
}
