/*
 * Coordinates per-fragment visual operations on one container. enqueueOperation adds or merges one
 * Payload per fragment in pendingOperations. executePendingOperations settles the running
 * operations, then moves the pending batch into runningOperations and hands it to startTransition
 * before preparing views and committing effects. forceCompleteAll cancels everything instead when
 * the container is detached. getOrCreate keeps one controller per container by caching it as a
 * view tag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStateManager;

import com.meltedor.appofficer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class SpecialEffectsController {

    public static final ControllerCompanion Companion = new ControllerCompanion();

    public final ViewGroup container;
    /**
     * Every synchronized block in this class locks on this list, including the ones that change
     * runningOperations.
     */
    public final ArrayList pendingOperations;
    /**
     * Operations already handed to startTransition that are not yet complete; rebuilt from a copy
     * on each execution.
     */
    public final ArrayList runningOperations;
    /**
     * Passed to startTransition; reset to false after each executed batch and after a detached
     * force-complete.
     */
    public boolean isRunning;
    /**
     * When true, executePendingOperations returns at once.
     */
    public boolean isDestroyed;
    /**
     * Set when a batch held only transitioning fragments and hasTransitions was false; the next
     * execution then finishes, rather than cancels, the first running operation it revisits.
     */
    public boolean dispatchPending;

    public SpecialEffectsController(ViewGroup viewGroup) {
        this.container = viewGroup;
        this.pendingOperations = new ArrayList();
        this.runningOperations = new ArrayList();
    }

    public abstract void startTransition(ArrayList arrayList, boolean z);

    /**
     * Cancels every running operation, then every pending one, without starting transitions.
     * Visibility states and pending views are prepared first. Neither list is cleared here.
     */
    public final void forceCompleteAll() {
        android.util.Log.isLoggable("FragmentManager", 2);
        boolean isAttachedToWindow = this.container.isAttachedToWindow();
        ArrayList arrayList = this.pendingOperations;
        synchronized (arrayList) {
            updateVisibilityStates();
            prepareViews(arrayList);
            // Iterating a copy keeps the loop independent of any change that cancel makes to
            // runningOperations.
            ArrayList runningCopy = CollectionUtils.toArrayList(this.runningOperations);
            // Seeking is cleared on every copied operation before any cancel runs.
            for (Object operationState : runningCopy) {
                ((Payload) operationState).seeking = false;
            }
            Iterator it = runningCopy.iterator();
            while (it.hasNext()) {
                Payload operationState2 = (Payload) it.next();
                if (android.util.Log.isLoggable("FragmentManager", 2)) {
                    if (!isAttachedToWindow) {
                        this.container.toString();
                    }
                    operationState2.toString();
                }
                operationState2.cancel(this.container);
            }
            ArrayList pendingCopy = CollectionUtils.toArrayList(arrayList);
            for (Object operationState3 : pendingCopy) {
                ((Payload) operationState3).seeking = false;
            }
            Iterator it2 = pendingCopy.iterator();
            while (it2.hasNext()) {
                Payload payload = (Payload) it2.next();
                if (android.util.Log.isLoggable("FragmentManager", 2)) {
                    if (!isAttachedToWindow) {
                        this.container.toString();
                    }
                    payload.toString();
                }
                payload.cancel(this.container);
            }
        }
    }

    /**
     * For each pending operation with lifecycleImpact 2, merges in the state derived from its
     * view's current visibility, with impact 1; other operations are left as they are.
     */
    public final void updateVisibilityStates() {
        Iterator it = this.pendingOperations.iterator();
        while (it.hasNext()) {
            Payload payload = (Payload) it.next();
            if (payload.lifecycleImpact == 2) {
                View requiredView = payload.fragment.requireView();
                ActionFactory actionFactory = JsonUtils.actionFactory;
                payload.mergeWith(ActionFactory.fromVisibility(requiredView.getVisibility()), 1);
            }
        }
    }

    public final void prepareViews(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Payload payload = (Payload) it.next();
            BaseFragment fragment = payload.stateManager.c_2;
            // The started flag limits this per-view preparation to once per operation, even across
            // repeated calls.
            if (!payload.started) {
                payload.started = true;
                int i = payload.lifecycleImpact;
                if (i == 2) {
                    View findFocus = fragment.view.findFocus();
                    if (findFocus != null) {
                        fragment.ensureAnimationState().focusedView = findFocus;
                        if (android.util.Log.isLoggable("FragmentManager", 2)) {
                            findFocus.toString();
                            fragment.toString();
                        }
                    }
                    View requiredView = payload.fragment.requireView();
                    // For a view with no parent, the state manager's b is called and alpha drops
                    // to 0, so the next check makes the view invisible.
                    if (requiredView.getParent() == null) {
                        if (android.util.Log.isLoggable("FragmentManager", 2)) {
                            fragment.toString();
                            requiredView.toString();
                        }
                        payload.stateManager.b();
                        requiredView.setAlpha(0.0f);
                    }
                    // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE. Example: an unparented
                    // view with no animation state ends INVISIBLE at alpha 1.
                    if (requiredView.getAlpha() == 0.0f && requiredView.getVisibility() == 0) {
                        if (android.util.Log.isLoggable("FragmentManager", 2)) {
                            requiredView.toString();
                        }
                        requiredView.setVisibility(4);
                    }
                    AnimationState animationState = fragment.animationState;
                    requiredView.setAlpha(animationState == null ? 1.0f : animationState.alpha);
                    android.util.Log.isLoggable("FragmentManager", 2);
                } else if (i == 3) {
                    View fragmentView = fragment.requireView();
                    if (android.util.Log.isLoggable("FragmentManager", 2)) {
                        Objects.toString(fragmentView.findFocus());
                        fragmentView.toString();
                        fragment.toString();
                    }
                    fragmentView.clearFocus();
                }
            }
        }
        // Effects from every operation are gathered together; the started flag on each effect
        // keeps start from running twice for it.
        ArrayList arrayList = new ArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Payload payload2 = (Payload) it2.next();
            ListUtils.addAll(arrayList, payload2.effects);
        }
        for (Object item : CollectionUtils.toList(CollectionUtils.toSet(arrayList))) {
            TransitionEffect effect = (TransitionEffect) item;
            ViewGroup viewGroup = this.container;
            if (!effect.started) {
                effect.start(viewGroup);
            }
            effect.started = true;
        }
    }

    /**
     * Merges into an existing operation when one applies: first a non-canceled pending one,
     * otherwise, only if the fragment is transitioning or removing, a non-canceled running one.
     * Example: two calls for one fragment before execution leave a single pending Payload, merged
     * with the second pair of values.
     */
    public final void enqueueOperation(int i, int i2, FragmentStateManager dVar) {
        synchronized (this.pendingOperations) {
            BaseFragment fragment = dVar.c_2;
            Payload findPendingOperation = findPendingOperation(fragment);
            if (findPendingOperation == null) {
                BaseFragment fragment2 = dVar.c_2;
                if (fragment2.transitioning || fragment2.removing) {
                    findPendingOperation = findRunningOperation(fragment2);
                } else {
                    findPendingOperation = null;
                }
            }
            if (findPendingOperation == null) {
                // A new operation gets two RowUpdateTask completion listeners bound to this
                // controller, with modes 0 and 1.
                Payload payload = new Payload(i, i2, dVar);
                this.pendingOperations.add(payload);
                payload.completionListeners.add(new RowUpdateTask(this, payload, 0));
                payload.completionListeners.add(new RowUpdateTask(this, payload, 1));
                return;
            }
            findPendingOperation.mergeWith(i, i2);
        }
    }

    /**
     * Returns the first non-canceled pending operation for the fragment, or null; canceled ones
     * are skipped, so a fresh one can be queued.
     */
    public final Payload findPendingOperation(BaseFragment fragment) {
        Object obj;
        Iterator it = this.pendingOperations.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Payload operationState = (Payload) obj;
            if (Checks2.areEqual(operationState.fragment, fragment) && !operationState.canceled) {
                break;
            }
        }
        return (Payload) obj;
    }

    /**
     * Same search over runningOperations, returning the first non-canceled match or null.
     */
    public final Payload findRunningOperation(BaseFragment fragment) {
        Object obj;
        Iterator it = this.runningOperations.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Payload operationState = (Payload) obj;
            if (Checks2.areEqual(operationState.fragment, fragment) && !operationState.canceled) {
                break;
            }
        }
        return (Payload) obj;
    }

    /**
     * A detached container has everything force-completed. Otherwise, under the list lock, running
     * operations are re-evaluated and only incomplete ones are kept, and any pending batch is
     * moved to running and started.
     */
    public final void executePendingOperations() {
        if (!this.isDestroyed) {
            if (!this.container.isAttachedToWindow()) {
                forceCompleteAll();
                this.isRunning = false;
                return;
            }
            ArrayList arrayList = this.pendingOperations;
            synchronized (arrayList) {
                ArrayList runningCopy = CollectionUtils.toArrayList(this.runningOperations);
                this.runningOperations.clear();
                Iterator it = runningCopy.iterator();
                boolean z;
                while (true) {
                    // seeking ends true only when operations are pending and the operation's
                    // fragment is transitioning; z is true again once the loop exits.
                    z = true;
                    if (!it.hasNext()) {
                        break;
                    }
                    Payload payload = (Payload) it.next();
                    if (arrayList.isEmpty() || !payload.fragment.transitioning) {
                        z = false;
                    }
                    payload.seeking = z;
                }
                Iterator it2 = runningCopy.iterator();
                while (it2.hasNext()) {
                    Payload payload2 = (Payload) it2.next();
                    // dispatchPending is cleared after the first operation, so at most one
                    // operation per call is finished instead of cancelled.
                    if (this.dispatchPending) {
                        if (android.util.Log.isLoggable("FragmentManager", 2)) {
                            payload2.toString();
                        }
                        payload2.finish();
                    } else {
                        if (android.util.Log.isLoggable("FragmentManager", 2)) {
                            payload2.toString();
                        }
                        payload2.cancel(this.container);
                    }
                    this.dispatchPending = false;
                    if (!payload2.complete) {
                        this.runningOperations.add(payload2);
                    }
                }
                // With nothing pending, only the running operations are re-evaluated and isRunning
                // is not reset.
                if (!arrayList.isEmpty()) {
                    updateVisibilityStates();
                    ArrayList newOperations = CollectionUtils.toArrayList(arrayList);
                    if (newOperations.isEmpty()) {
                        return;
                    }
                    // From here on, findPendingOperation no longer sees this batch; only
                    // findRunningOperation can.
                    arrayList.clear();
                    this.runningOperations.addAll(newOperations);
                    android.util.Log.isLoggable("FragmentManager", 2);
                    startTransition(newOperations, this.isRunning);
                    boolean hasTransitions = hasTransitions(newOperations);
                    Iterator it3 = newOperations.iterator();
                    // z2 stays true only if every new operation's fragment is transitioning.
                    boolean z2 = true;
                    while (it3.hasNext()) {
                        if (!((Payload) it3.next()).fragment.transitioning) {
                            z2 = false;
                        }
                    }
                    // When not all fragments are transitioning, views are prepared and effects
                    // committed now. When all are transitioning and hasTransitions is true, views
                    // are prepared and final states applied without committing. When all are
                    // transitioning and hasTransitions is false, nothing more happens until the
                    // next call.
                    if (!z2 || hasTransitions) {
                        z = false;
                    }
                    this.dispatchPending = z;
                    android.util.Log.isLoggable("FragmentManager", 2);
                    if (!z2) {
                        prepareViews(newOperations);
                        executeOperations(newOperations);
                    } else if (hasTransitions) {
                        prepareViews(newOperations);
                        int size = newOperations.size();
                        for (int i = 0; i < size; i++) {
                            applyOperationState((Payload) newOperations.get(i));
                        }
                    }
                    this.isRunning = false;
                    android.util.Log.isLoggable("FragmentManager", 2);
                }
            }
        }
    }

    /**
     * Applies the final state to the fragment view inside the container; clearing the flag turns
     * later calls into no-ops.
     */
    public final void applyOperationState(Payload payload) {
        if (payload.awaitingContainerChanges) {
            JsonUtils.applyState(payload.finalState, payload.fragment.requireView(), this.container);
            payload.awaitingContainerChanges = false;
        }
    }

    /**
     * Commits every gathered effect, then applies each operation's final state, then finishes only
     * the operations that have no effects.
     */
    public final void executeOperations(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ListUtils.addAll(arrayList, ((Payload) it.next()).effects);
        }
        List effects = CollectionUtils.toList(CollectionUtils.toSet(arrayList));
        int size = effects.size();
        for (int i = 0; i < size; i++) {
            ((TransitionEffect) effects.get(i)).commit(this.container);
        }
        int size2 = list.size();
        for (int i2 = 0; i2 < size2; i2++) {
            applyOperationState((Payload) list.get(i2));
        }
        List operations = CollectionUtils.toList(list);
        int size3 = operations.size();
        for (int i3 = 0; i3 < size3; i3++) {
            Payload operationState = (Payload) operations.get(i3);
            if (operationState.effects.isEmpty()) {
                operationState.finish();
            }
        }
    }

    // The flag is reset for every operation whose effects are all seekable; any other operation clears it.
    public static boolean hasTransitions(ArrayList arrayList) {
        // Once the loop ends, only the last operation decides the result. With S a seekable
        // effect, the effect lists [S], [], [S] give true, while [S], [S], [] give false. An empty
        // list also gives false, because the gathered effects must be non-empty.
        int size = arrayList.size();
        int index = 0;
        outer:
        while (true) {
            boolean allSeekable = true;
            while (index < size) {
                Payload payload = (Payload) arrayList.get(index);
                index++;
                if (!payload.effects.isEmpty()) {
                    ArrayList effects = payload.effects;
                    if (effects != null && effects.isEmpty()) {
                        continue outer;
                    }
                    int effectCount = effects.size();
                    int effectIndex = 0;
                    TransitionEffect effect;
                    // Scans until an effect is not a SeekableEffect; reaching the end restarts the
                    // outer loop with the flag reset.
                    do {
                        if (effectIndex >= effectCount) {
                            continue outer;
                        }
                        effect = (TransitionEffect) effects.get(effectIndex);
                        effectIndex++;
                    } while (effect instanceof SeekableEffect);
                }
                allSeekable = false;
            }
            if (allSeekable) {
                ArrayList arrayList3 = new ArrayList();
                int count = arrayList.size();
                int i = 0;
                while (i < count) {
                    Payload payload2 = (Payload) arrayList.get(i);
                    i++;
                    ListUtils.addAll(arrayList3, payload2.effects);
                }
                if (!arrayList3.isEmpty()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns the controller cached in the container's tag, or creates a Consumer2, stores it in
     * that tag and returns it.
     */
    public static final SpecialEffectsController getOrCreate(ViewGroup viewGroup, FragmentManager fragmentManager) {
        fragmentManager.getSpecialEffectsControllerFactory();
        Object tag = viewGroup.getTag(R.id.special_effects_controller_view_tag);
        if (tag instanceof SpecialEffectsController) {
            return (SpecialEffectsController) tag;
        }
        Consumer2 gravitySnapHelper2 = new Consumer2(viewGroup);
        viewGroup.setTag(R.id.special_effects_controller_view_tag, gravitySnapHelper2);
        return gravitySnapHelper2;
    }
}
