/*
 * Single object that acts as one of several callback types. The int base chosen at construction
 * and an untyped payload decide what it does. Each method casts payload to the type its branch
 * needs, so a base and payload that do not match fail with ClassCastException only when the
 * callback fires. Some methods switch on base and others ignore it. Bases 0 to 12 route Volley
 * errors and string results to a CallbackAction, 16 resets metrics in the database, 18 and 26
 * react to task completion, 13 and other bases refresh list fragments, and 19 to 22 forward
 * strings or errors to other handlers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

/**
 * Handles multiple types of single method callbacks, selected by {@code base}.
 *
 */
public final class MultiTypeCallback implements ResultCallback6, ResultCallback7, ResultListener, CallableTask3, Converter, ItemsListener, CheckListCallback {
    
    public final int base;
    /**
     * Target of every callback. The type it must have depends on both base and the method being
     * called.
     */
    public final Object payload;

    public MultiTypeCallback(int base, Object payload) {
        this.base = base;
        this.payload = payload;
    }
    
    
    /**
     * Ignores base and always treats payload as a WaterSourceViewModel. It copies the model's
     * primary and secondary values into a request and sends it to the getCaseVoCar path through
     * the model's queue.
     */
    @Override
    public final void onResult(final String s) {
        final WaterSourceViewModel viewModel = (WaterSourceViewModel)payload;
        final String primaryValue = viewModel.primaryValue;
        final String secondaryValue = viewModel.secondaryValue;
        final Context context = viewModel.getContext();
        final StationRequest stationRequest = new StationRequest(13);
        stationRequest.tag = "";
        stationRequest.primaryValue = primaryValue;
        stationRequest.secondaryValue = secondaryValue;
        final String baseUrl = ApiPaths.baseUrl;
        final String url = StringCoreUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getCaseVoCar");
        // tag was set to empty above and is overwritten here, so the value actually sent is s.
        stationRequest.tag = s;
        final i91 queue = viewModel.requestQueue;
        final ResponseDispatcher2 dispatcher = new ResponseDispatcher2(3, viewModel);
        final JsonResponseHandler responseHandler = new JsonResponseHandler(18, dispatcher);
        final ErrorResponseHandler errorHandler = new ErrorResponseHandler(2);
        final BaseRequest apiRequest = new ApiRequest(stationRequest, url, responseHandler, errorHandler, 5);
        apiRequest.retryPolicy = new jd0(0, -1);
        // Nothing is returned to the caller. The outcome goes to the JSON handler and its
        // ResponseDispatcher2, or to the error handler.
        queue.a(apiRequest);
    }
    
    
    /**
     * Ignores base and the task. payload must be a CountDownLatch, and each call releases one
     * count for a thread waiting on it.
     */
    @Override
    public final Object e(q84 task) {
        ((CountDownLatch) payload).countDown();
        return null;
    }
    
    
    @Override
    public final Object call() {
        switch(base) {
            case 16: { // resets the dropped-event metrics
                final zh2 eventStore = (zh2) ((ug)payload).v;
                final SQLiteDatabase database = eventStore.a();
                // The delete and the timestamp update share one transaction. If either statement
                // throws, setTransactionSuccessful is skipped and endTransaction in the finally
                // block rolls both back, so the dropped-event rows are never cleared without the
                // upload time also changing.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // last_metrics_upload_ms becomes whatever eventStore.n.d() returns at this
                    // moment.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.n.d()).execute();
                    database.setTransactionSuccessful();
                    return null;
                }
                finally {
                    database.endTransaction();
                }
            }
        
            // For each EventKey from the store's r query, schedules an upload through the
            // secondary ChoiceListener with arguments 1 and false. An empty result schedules
            // nothing.
            default: {
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) payload;
                for(EventKey k : (Iterable<EventKey>) ((zh2) multiRoleHolder.quaternary).r(new Log2(0))) {
                    ((ChoiceListener) multiRoleHolder.secondary).scheduleUpload(k, 1, false);
                }
            
                return null;
            }
        }
    }
    
    
    @Override
    public void onResult(VolleyError error) {
        // Even bases 0 to 12 forward to CallbackAction.onError. 20, 22 and any other base go to
        // DispatchFunction.h, so an unlisted base needs a DispatchFunction payload here.
        switch (base) {
            case 0: {
                ((CallbackAction)payload).onError(error);
                break;
            }
        
            case 2: {
                ((CallbackAction)payload).onError(error);
                break;
            }
        
            case 4: {
                ((CallbackAction)payload).onError(error);
                break;
            }
        
            case 6: {
                ((CallbackAction)payload).onError(error);
                break;
            }
                
            case 8: {
                ((CallbackAction)payload).onError(error);
                break;
            }
        
            case 10: {
                ((CallbackAction)payload).onError(error);
                break;
            }
        
            case 12: {
                ((CallbackAction)payload).onError(error);
                break;
            }
            
            case 20: {
                ((DispatchFunction)payload).h(error);
                break;
            }
        
            case 22: {
                ((DispatchFunction)payload).h(error);
                break;
            }
        
            default: {
                ((DispatchFunction)payload).h(error);
                break;
            }
        }
    }
    
    
    @Override
    public void k(q84 task) {
        // The task argument is never used. Base 26 calls c(null) on the payload's b, 18 passes the
        // payload Intent to sj3.n, and any other base cancels the payload as a ScheduledFuture
        // with cancel(false), which does not interrupt it if it is already running.
        switch(base) {
            case 26: {
                ((oc3) payload).b.c(null);
                break;
            }
                
            case 18: {
                sj3.n((Intent)payload);
                break;
            }
        
            default: { // cancel the timeout task
                ((ScheduledFuture)payload).cancel(false);
                break;
            }
        }
    }
    
    
    @Override
    public void accept(Object o) {
        switch (base) {
            // The same incoming list is copied into both topItems and toolItems, so both hold the
            // same elements after each call. Each adapter's c is called after its own list is
            // replaced.
            case 13: {
                final ItemListFragment fragment = (ItemListFragment)payload;
                final ArrayList items = (ArrayList)o;
                
                final ArrayList topItems = fragment.topItems;
                topItems.clear();
                topItems.addAll(items);
                fragment.topAdapter.c();
                final ArrayList toolItems = fragment.toolItems;
                toolItems.clear();
                toolItems.addAll(items);
                fragment.toolAdapter.c();
                break;
            }
            
            // Any other base expects a DualListFragment whose single items list backs both
            // adapters, so c is called on both after the replace.
            default: {
                final DualListFragment fragment = (DualListFragment)payload;
                final ArrayList list = (ArrayList)o;
                final ArrayList items = fragment.items;
                items.clear();
                items.addAll(list);
                fragment.primaryAdapter.c();
                fragment.secondaryAdapter.c();
                break;
            }
        }
    }
    
    
    @Override
    public void accept3(Object oo) {
        // Odd bases 1 to 11 pass the string to CallbackAction.onSuccess. 19 goes to
        // WaterSourceClickHandler.dispatch, and 21 or any other base to RadioButtonCallback.h.
        switch (base) { 
            case 1: {
                ((CallbackAction)payload).onSuccess((String)oo);
                break;
            }
        
            case 3: {
                ((CallbackAction)payload).onSuccess((String)oo);
                break;
            }
        
            case 5: {
                ((CallbackAction)payload).onSuccess((String)oo);
                break;
            }
        
            case 7: {
                ((CallbackAction)payload).onSuccess((String)oo);
                break;
            }
            
            case 9: {
                ((CallbackAction)payload).onSuccess((String)oo);
                break;
            }
            
            case 11: {
                ((CallbackAction)payload).onSuccess((String)oo);
                break;
            }
            
            case 19: {
                ((WaterSourceClickHandler)payload).dispatch((String)oo);
                break;
            }
        
            case 21: {
                ((RadioButtonCallback)payload).h((String)oo);
                break;
            }
                    
            default: {
                ((RadioButtonCallback)payload).h((String)oo);
                break;
            }
        }
    }
}
