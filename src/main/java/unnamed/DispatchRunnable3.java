/*
 * A single Runnable that does one of many unrelated small jobs, chosen by taskType, and casts
 * target to whatever type that job needs. It can be posted to handlers, the Choreographer or
 * executors. Case 1 steps every spring animation held by the shared animation handler by one
 * frame, then reposts itself while any remain. Case 10 loads emoji fonts and metadata and reports
 * the result to a waiting callback. Cases 19, 22 and 23 push buffered values into
 * SharedPreferences or a metadata store under locks. Many of the remaining cases make one or two
 * calls on the target.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.Window;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A fixed pair of a job selector and the object the job acts on. Every branch of run casts target,
 * so building the pair with the wrong type only fails, with ClassCastException, once it runs.
 */
public final class DispatchRunnable3 implements Runnable {
    /**
     * Values 0 to 24 each have their own case in run. Any other value, including a negative one,
     * falls to the default branch, which expects target to be a MultiRoleHolder.
     */
    public final int taskType;
    public final Object target;

    public DispatchRunnable3(final int taskType, final Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Joins the queued strings in slot3 into one preference value stored under the key in slot1,
     * with the slot2 separator written after each entry. For example, entries a and b with
     * separator "," store "a,b," including the trailing separator. An empty deque still writes the
     * key, with no characters.
     */
    private final void persistJoinedStrings() {
        final ActionDispatcher dispatcher = (ActionDispatcher) this.target;
        // Holding the deque's monitor for the whole loop stops other code that locks the same
        // deque from changing it while it is iterated.
        synchronized ((ArrayDeque) dispatcher.slot3) {
            final SharedPreferences.Editor editor = ((SharedPreferences) dispatcher.slot4).edit();
            final String key = (String) dispatcher.slot1;
            final StringBuilder sb = new StringBuilder();
            for (final String entry : (ArrayDeque<String>) dispatcher.slot3) {
                sb.append(entry).append((String) dispatcher.slot2);
            }
            // apply saves the edit asynchronously, so the value may not be on disk yet when this
            // method returns.
            editor.putString(key, sb.toString()).apply();
            return;
        }
    }

    /**
     * Treats the mark on the pending reference as a dirty flag. The marked value is taken and the
     * mark cleared under the reference's lock, and the store write happens afterwards, outside it.
     * If two runs are queued after one change, only the first writes; the second finds the mark
     * cleared and does nothing.
     */
    private final void notifyPendingValue() {
        final CachedValue cachedValue = (CachedValue) this.target;
        boolean changed;
        String valueToStore;
        // Reading the mark, reading the reference and clearing the mark happen as one step with
        // respect to any code that synchronizes on the same reference.
        synchronized ((AtomicMarkableReference) cachedValue.pending) {
            changed = false;
            if (((AtomicMarkableReference) cachedValue.pending).isMarked()) {
                valueToStore = (String) ((AtomicMarkableReference) cachedValue.pending).getReference();
                ((AtomicMarkableReference) cachedValue.pending).set(valueToStore, false);
                changed = true;
            } else {
                valueToStore = null;
            }
        }
        // A marked null reference still counts as a change and is passed to put as null.
        if (changed) {
            ((MetadataStore) cachedValue.store).put((String) cachedValue.key, valueToStore);
        }
    }

    /**
     * Same dirty-flag pattern as notifyPendingValue, but for a map. It first clears resultRef.
     * Then, under the runnable's own monitor, it converts the marked StringUtils4 to a map and
     * clears the mark. The putMap call runs after the lock is released, and only when a snapshot
     * was taken.
     */
    private final void dispatchPendingMap() {
        final ApiParamsRunnable apiParamsRunnable = (ApiParamsRunnable) this.target;
        ((AtomicReference) apiParamsRunnable.resultRef).set(null);
        Map mapToStore = null;
        synchronized (apiParamsRunnable) {
            if (((AtomicMarkableReference) apiParamsRunnable.markedMap).isMarked()) {
                mapToStore = ((StringUtils4) ((AtomicMarkableReference) apiParamsRunnable.markedMap).getReference()).toMap();
                final AtomicMarkableReference markedMap = (AtomicMarkableReference) apiParamsRunnable.markedMap;
                // Only the mark changes; the same StringUtils4 object stays in the reference for
                // later changes.
                markedMap.set((StringUtils4) markedMap.getReference(), false);
            }
        }
        if (mapToStore != null) {
            final CachedValue cache = (CachedValue) apiParamsRunnable.cache;
            ((MetadataStore) cache.store).putMap((String) cache.key, mapToStore, apiParamsRunnable.params);
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                // A finishing activity is left alone and is not recreated.
                final Activity activity = (Activity) this.target;
                if (activity.isFinishing()) {
                    break;
                }
                final Handler handler = RecreateHelper.handler;
                final Method activityField = RecreateHelper.recreateMethod;
                // From API 28 onward the platform recreate is always used.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    break;
                }
                // Reflection is skipped, in favour of plain recreate, in two cases: on API 26 or
                // 27 when the reflected method was not found, or when neither fallback member was
                // found.
                if (((Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) && activityField == null) || (RecreateHelper.fallbackField == null && RecreateHelper.fallbackMethod == null)) {
                    activity.recreate();
                    break;
                }
                // The reflective path needs a non-null token from tokenField and a non-null holder
                // from tokenHolderField. If either is null, or any reflective call throws, control
                // reaches the plain recreate after the try.
                try {
                    Object obj = RecreateHelper.tokenField.get(activity);
                    if (obj != null) {
                        final Object mActivityThread = RecreateHelper.tokenHolderField.get(activity);
                        if (mActivityThread != null) {
                            final Application app = activity.getApplication();
                            // The lifecycle callbacks are registered, and a TaskRunner2 carrying
                            // the token is posted, before the relaunch starts. This way they are
                            // in place while the activity goes through its lifecycle again.
                            final ActivityCallbacks runnable = new ActivityCallbacks(activity);
                            app.registerActivityLifecycleCallbacks(runnable);
                            handler.post(new TaskRunner2(runnable, 2, obj));
                            // The flag is 1 only on API 26 and 27. There the reflected method is
                            // invoked with the token and fixed arguments; other versions that
                            // reach this point call recreate instead.
                            final int activityToken = ((Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27)) ? 1 : 0;
                            try {
                                if (activityToken != 0) {
                                    activityField.invoke(mActivityThread, obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                } else {
                                    activity.recreate();
                                }
                            } finally {
                                // The finally block posts a second TaskRunner2 holding the
                                // Application and the callbacks, even if invoke throws. The
                                // exception then lands in the outer catch, and plain recreate
                                // runs.
                                handler.post(new TaskRunner2(app, 3, runnable));
                            }
                            break;
                        }
                    }
                } catch (final Throwable ignored) {
                }
                activity.recreate();
                break;
            }
            case 1: {
                // owner is the shared animation handler. Its animators list, endTimes map and
                // dirty flag are also changed when an animator settles further down in this loop.
                final AnimationHandler owner = (AnimationHandler) ((AnimationHandler) this.target).owner.handler;
                // Two uptime readings are taken. currentTimeMillis becomes each animator's
                // lastUpdateTime and sets the step size; timeMillis2 is compared against entries
                // in endTimes.
                final long currentTimeMillis = SystemClock.uptimeMillis();
                final ArrayList<AnimationBase> handlerAnimationsList = owner.animators;
                final long timeMillis2 = SystemClock.uptimeMillis();
                // The loop walks by index and skips null entries, because a settled animator's
                // slot is set to null rather than removed. This keeps indices stable during the
                // walk, and the nulls are swept after the loop.
                for (int animIndex = 0; animIndex < handlerAnimationsList.size(); ++animIndex) {
                    final AnimationBase baseAnimator = handlerAnimationsList.get(animIndex);
                    if (baseAnimator != null) {
                        final TimeMap timeMap = owner.endTimes;
                        final Long timeMapValue = (Long) timeMap.get(baseAnimator);
                        // An entry in endTimes holds an animator back. While the stored time is
                        // not yet before now, the animator is skipped this frame; once it has
                        // passed, the entry is removed and stepping goes on.
                        if (timeMapValue != null) {
                            if (timeMapValue < timeMillis2) {
                                timeMap.remove(baseAnimator);
                            } else {
                                continue;
                            }
                        }
                        final long currentTimeMillis2 = baseAnimator.lastUpdateTime;
                        // A lastUpdateTime of 0 marks the first frame. It only records the time
                        // and republishes the current value, without moving the spring.
                        if (currentTimeMillis2 == 0L) {
                            baseAnimator.lastUpdateTime = currentTimeMillis;
                            baseAnimator.setValue(baseAnimator.value);
                        } else {
                            baseAnimator.lastUpdateTime = currentTimeMillis;
                            final float frameDelay = AnimationBase.handler().frameDelay;
                            // The step passed to computeState is the elapsed time divided by
                            // frameDelay, truncated. For example, 32 ms elapsed gives 32 with
                            // frameDelay 1.0 and 16 with 2.0. A frameDelay of zero uses
                            // Integer.MAX_VALUE as the step.
                            final long estimateFrameDelta = (frameDelay != 0.0f) ? ((long) ((currentTimeMillis - currentTimeMillis2) / frameDelay)) : Integer.MAX_VALUE;
                            final boolean shouldJump = baseAnimator.pendingJump;
                            final float updatedTargetValue = baseAnimator.pendingTarget;
                            boolean motionSettled = false;
                            // A pending jump finishes the animation in this frame. Any pending
                            // target first becomes the final position, then value snaps to it and
                            // velocity is set to zero.
                            if (shouldJump) {
                                if (updatedTargetValue != Float.MAX_VALUE) {
                                    baseAnimator.spring.finalPosition = updatedTargetValue;
                                    // Float.MAX_VALUE is the sentinel for "no pending target", so
                                    // it is written back once the target has been used.
                                    baseAnimator.pendingTarget = Float.MAX_VALUE;
                                }
                                baseAnimator.value = (float) baseAnimator.spring.finalPosition;
                                baseAnimator.velocity = 0.0f;
                                baseAnimator.pendingJump = false;
                                motionSettled = true;
                            } else {
                                final SpringForce springForce = baseAnimator.spring;
                                final float currentPosition = baseAnimator.value;
                                final float currentVelocity = baseAnimator.velocity;
                                // When a new target arrived in flight, the step is split in two.
                                // The first half runs toward the old final position; then the
                                // target is swapped in and the second half continues from the
                                // halfway state. A step of 16 runs as 8 and 8, while a step of 15
                                // runs as 7 and 7, because integer division drops the odd
                                // remainder.
                                if (updatedTargetValue != Float.MAX_VALUE) {
                                    final long halfFrameDelta = estimateFrameDelta / 2L;
                                    final SpringState stateAfterHalf = springForce.computeState(currentPosition, currentVelocity, halfFrameDelta);
                                    baseAnimator.spring.finalPosition = baseAnimator.pendingTarget;
                                    baseAnimator.pendingTarget = Float.MAX_VALUE;
                                    final SpringState stateAfterFull = baseAnimator.spring.computeState(stateAfterHalf.position, stateAfterHalf.velocity, halfFrameDelta);
                                    baseAnimator.value = stateAfterFull.position;
                                    baseAnimator.velocity = stateAfterFull.velocity;
                                } else {
                                    final SpringState singleState = springForce.computeState(currentPosition, currentVelocity, estimateFrameDelta);
                                    baseAnimator.value = singleState.position;
                                    baseAnimator.velocity = singleState.velocity;
                                }
                                // The new value is clamped to the range minValue to maxValue
                                // before the settle check, so the distance test uses the clamped
                                // position.
                                baseAnimator.value = Math.max(baseAnimator.value, baseAnimator.minValue);
                                baseAnimator.value = Math.min(baseAnimator.value, baseAnimator.maxValue);
                                final float velocity = baseAnimator.velocity;
                                final SpringForce springForce2 = baseAnimator.spring;
                                springForce2.getClass();
                                // The animation counts as settled only when speed is below
                                // velocityThreshold and the distance to the final position is
                                // below positionThreshold. It then snaps exactly to the final
                                // position with zero velocity.
                                if (Math.abs(velocity) < springForce2.velocityThreshold && Math.abs(baseAnimator.value - (float) baseAnimator.spring.finalPosition) < baseAnimator.spring.positionThreshold) {
                                    baseAnimator.value = (float) baseAnimator.spring.finalPosition;
                                    baseAnimator.velocity = 0.0f;
                                    motionSettled = true;
                                } else {
                                    motionSettled = false;
                                }
                            }
                            // Clamped again so the value snapped by the jump branch also stays in
                            // range before setValue publishes it.
                            final float updatedPosition = baseAnimator.value = Math.max(Math.min(baseAnimator.value, baseAnimator.maxValue), baseAnimator.minValue);
                            baseAnimator.setValue(updatedPosition);
                            // On settling, the animator is marked not running and dropped from
                            // endTimes. Its slot in the handler's list is nulled and dirty is set,
                            // and lastUpdateTime and started are reset so a later start begins
                            // with a fresh first frame.
                            if (motionSettled) {
                                final ArrayList<AnimationListener> animationListeners = baseAnimator.listeners;
                                baseAnimator.running = false;
                                final AnimationHandler baseHandle = AnimationBase.handler();
                                baseHandle.endTimes.remove(baseAnimator);
                                final ArrayList<AnimationBase> mAnimations = baseHandle.animators;
                                final int handlerIndex = mAnimations.indexOf(baseAnimator);
                                if (handlerIndex >= 0) {
                                    mAnimations.set(handlerIndex, null);
                                    baseHandle.dirty = true;
                                }
                                baseAnimator.lastUpdateTime = 0L;
                                baseAnimator.started = false;
                                for (int listenerIndex = 0; listenerIndex < animationListeners.size(); ++listenerIndex) {
                                    if (animationListeners.get(listenerIndex) != null) {
                                        final AnimationListener animationListener = animationListeners.get(listenerIndex);
                                        final float finishValue = baseAnimator.value;
                                        animationListener.getClass();
                                        if (finishValue < 1.0f) {
                                            throw null;
                                        }
                                        throw null;
                                    }
                                }
                                // Null listener slots are removed walking backwards, so each
                                // removal does not shift the indices still to be visited.
                                for (int removeIndex = animationListeners.size() - 1; removeIndex >= 0; --removeIndex) {
                                    if (animationListeners.get(removeIndex) == null) {
                                        animationListeners.remove(removeIndex);
                                    }
                                }
                            }
                        }
                    }
                }
                // The sweep runs only when some animator was nulled. It walks backwards for the
                // same index reason as the listener cleanup.
                if (owner.dirty) {
                    for (int cleanupIndex = handlerAnimationsList.size() - 1; cleanupIndex >= 0; --cleanupIndex) {
                        if (handlerAnimationsList.get(cleanupIndex) == null) {
                            handlerAnimationsList.remove(cleanupIndex);
                        }
                    }
                    // Once no animations are left on API 33 or newer, the duration scale listener
                    // is unregistered and its holder is cleared.
                    if (handlerAnimationsList.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        final SubscriptionOptions durationHolder = owner.durationHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) durationHolder.value);
                        durationHolder.value = null;
                    }
                    owner.dirty = false;
                }
                // While any animation remains, a FrameCallbackTask wrapping the handler's
                // frameCallback is posted to the Choreographer. This case therefore runs once per
                // frame until every animator has settled.
                if (handlerAnimationsList.size() > 0) {
                    final SubscriptionOptions choreographerHolder = owner.choreographerHolder;
                    final DispatchRunnable3 frameCallback = owner.frameCallback;
                    ((Choreographer) choreographerHolder.value).postFrameCallback(new FrameCallbackTask(frameCallback));
                    break;
                }
                break;
            }
            case 2: {
                ((CarouselLayoutManager) this.target).z0();
                break;
            }
            case 3: {
                ((ExpandableView) this.target).setExpanded(true);
                break;
            }
            case 4: {
                ((BaseActivity2) this.target).invalidateOptionsMenu();
                break;
            }
            case 5: {
                final PendingTask pollingCallbackHolder = (PendingTask) this.target;
                // pending is cleared only after it runs, so a second run does nothing. If run
                // throws, pending stays set.
                if (pollingCallbackHolder.pending != null) {
                    pollingCallbackHolder.pending.run();
                    pollingCallbackHolder.pending = null;
                    break;
                }
                break;
            }
            case 6: {
                ActionProcessor.process((ActionProcessor) this.target);
                break;
            }
            case 7: {
                ((PollingHandler) this.target).sendEmptyMessage(1);
                break;
            }
            case 8: {
                final ApkDownloadTask apkDownloadTask = (ApkDownloadTask) this.target;
                final Context context2 = apkDownloadTask.context;
                final TextView textview = apkDownloadTask.statusView;
                // The status view is updated only while the task still holds a context. The layout
                // is enabled, the text colour becomes 0xFF0000FF, the fixed status text is shown
                // in bold (style 1) and a ClickHandler of kind 7 is attached.
                if (context2 != null) {
                    apkDownloadTask.layout.setEnabled(true);
                    textview.setTextColor(-16776961);
                    textview.setText((CharSequence) "\u4e0b\u8f09\u5b8c\u6210100%");
                    textview.setTypeface(textview.getTypeface(), 1);
                    textview.setOnClickListener(new ClickHandler(7, apkDownloadTask));
                    break;
                }
                break;
            }
            case 9: {
                final DropdownWatcher dropdownWatcher = (DropdownWatcher) this.target;
                // The popup state is read once and used both to update visibility and as
                // lastPopupShowing, so both agree for this run.
                final boolean isPopupShowing = dropdownWatcher.spinner.isPopupShowing();
                dropdownWatcher.setPopupVisible(isPopupShowing);
                dropdownWatcher.lastPopupShowing = isPopupShowing;
                break;
            }
            case 10: {
                final EmojiProcessor emojiProcessor = (EmojiProcessor) this.target;
                // Returns before any font work when no callback is waiting.
                synchronized (emojiProcessor.lock) {
                    if (emojiProcessor.pendingCallback == null) {
                        return;
                    }
                }
                // A nonzero status, a missing typeface or file, or a failing metadata read all end
                // in the catch below. That catch reports the failure to the callback and still
                // calls finish.
                try {
                    final FontResult fontResult = emojiProcessor.fetchFonts();
                    final int statusCode = fontResult.statusCode;
                    if (statusCode == 2) {
                        synchronized (emojiProcessor.lock) {}
                    }
                    // Only status 0 is success; any other code, for example 1, throws with the
                    // code in the message.
                    if (statusCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                    }
                    ChildMap childMetadata;
                    try {
                        final Method traceMethod = TraceMethods.traceMethod;
                        // The trace sections are nested. Each catch ends its own section before
                        // rethrowing, so beginSection and endSection stay paired on failure as
                        // well as on success.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        final ErrorListener3 listener2 = emojiProcessor.listener;
                        final Context context3 = emojiProcessor.context;
                        listener2.getClass();
                        final Typeface typeface = TypefaceLoader.impl.createFromFonts(context3, new FontResult[] { fontResult }, 0);
                        final MappedByteBuffer byteBuffer = Checks2.openFile(emojiProcessor.context, fontResult.fontUri);
                        // Both the typeface and the memory-mapped font file are needed; if either
                        // is null, that is treated as failure.
                        if (byteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            childMetadata = new ChildMap(typeface, Checks.readMetadata(byteBuffer));
                        }
                        catch (final Throwable t) {
                            final Method innerTraceMethod = TraceMethods.traceMethod;
                            Trace.endSection();
                            throw t;
                        }
                        Trace.endSection();
                    }
                    catch (final Throwable t2) {
                        final Method outerTraceMethod = TraceMethods.traceMethod;
                        Trace.endSection();
                        throw t2;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock rather than reused from the first
                    // check, and a null callback simply skips notification.
                    synchronized (emojiProcessor.lock) {
                        final CameraHelper pendingCallback = emojiProcessor.pendingCallback;
                        if (pendingCallback != null) {
                            pendingCallback.onSuccess(childMetadata);
                        }
                    }
                    // finish runs on both the success and failure paths, after the callback has
                    // been told.
                    emojiProcessor.finish();
                }
                catch (final Throwable t3) {
                    synchronized (emojiProcessor.lock) {
                        final CameraHelper pendingCallback2 = emojiProcessor.pendingCallback;
                        if (pendingCallback2 != null) {
                            pendingCallback2.onFailure(t3);
                        }
                    }
                    emojiProcessor.finish();
                }
                break;
            }
            case 11: {
                final Fragment fragment = (Fragment) this.target;
                // The saved state is restored once, and the reference is then dropped so a
                // repeated run has nothing to restore.
                fragment.stateManager.registry.restoreState(fragment.pendingState);
                fragment.pendingState = null;
                break;
            }
            case 12: {
                final Iterator iterator2 = ((androidx.fragment.app.c) this.target).n.iterator();
                if (iterator2.hasNext()) {
                    throw JsonTokens.castError(iterator2);
                }
                break;
            }
            case 13: {
                final HospitalSelectionDialog hospitalSelectionDialog = (HospitalSelectionDialog) this.target;
                final String ruleContentText = hospitalSelectionDialog.app.getParam(73);
                // getClass makes a null parameter text fail here with NullPointerException; the
                // same applies to the window below.
                ruleContentText.getClass();
                final Dialog ruleDialog = new PopupDialog2(hospitalSelectionDialog.getContext(), "\u91ab\u9662\u63d0\u9192\u8cc7\u8a0a", ruleContentText, new ErrorReporter(10));
                final Window dialogWindow = ruleDialog.getWindow();
                dialogWindow.getClass();
                // A colour of 0 is fully transparent, so only the dialog's own layout shows.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                ruleDialog.show();
                break;
            }
            case 14: {
                final Flow flow = (Flow) this.target;
                // A null target is allowed in this case and just skips the emit.
                if (flow == null) {
                    break;
                }
                flow.emit(null);
                break;
            }
            case 15: {
                MaterialButton.a((MaterialButton) this.target);
                break;
            }
            case 16: {
                final AppLifecycleOwner appLifecycleOwner = (AppLifecycleOwner) this.target;
                final tk1 registry = appLifecycleOwner.registry;
                // With no resumed activity, firstResume is set and ON_PAUSE goes out. ON_STOP
                // follows only when startedCount is also 0 and firstResume is set. So when both
                // counts are 0, a single run dispatches ON_PAUSE and then ON_STOP.
                if (appLifecycleOwner.resumedCount == 0) {
                    appLifecycleOwner.firstResume = true;
                    registry.dispatchEvent(LifecycleEvent.ON_PAUSE);
                }
                if (appLifecycleOwner.startedCount == 0 && appLifecycleOwner.firstResume) {
                    registry.dispatchEvent(LifecycleEvent.ON_STOP);
                    appLifecycleOwner.firstStart = true;
                    break;
                }
                break;
            }
            case 17: {
                ((AsyncTaskRunner) this.target).execute();
                break;
            }
            case 18: {
                final Repository2 repository2 = (Repository2) this.target;
                // pendingCount is read before the compare-and-set. The reload coroutine launches
                // only if this run switches loading from false to true and that count was above
                // zero.
                final boolean pendingForceReload = repository2.pendingCount > 0;
                if (repository2.loading.compareAndSet(false, true) && pendingForceReload) {
                    BaseObject.launch(repository2.owner.getCoroutineScope(), repository2.context, null, new ReloadContinuation(repository2, null, 0), 2);
                    break;
                }
                break;
            }
            case 19: {
                this.persistJoinedStrings();
                break;
            }
            case 20: {
                final SideSheetSettler sideSheetSettler = (SideSheetSettler) this.target;
                // pending is cleared first, so the settler can be posted again from within settle.
                sideSheetSettler.pending = false;
                final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetSettler.sheet;
                final androidx.customview.widget.ViewDragHelper viewDragHelper = sideSheetBehavior.i;
                // While the drag helper reports more movement, settle is called again with the
                // same target state. Once movement stops, w is called only when field h equals 2.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    sideSheetSettler.settle(sideSheetSettler.targetState);
                    break;
                }
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.w(sideSheetSettler.targetState);
                    break;
                }
                break;
            }
            case 21: {
                ((TextInputLayout) this.target).getEditText().requestLayout();
                break;
            }
            case 22: {
                this.notifyPendingValue();
                break;
            }
            case 23: {
                this.dispatchPendingMap();
                break;
            }
            case 24: {
                final GestureHolder gestureHolder = (GestureHolder) this.target;
                gestureHolder.event.getAction();
                gestureHolder.listener.dispatch(null);
                break;
            }
            default: {
                // Reached for any taskType outside 0 to 24.
                final MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.target;
                ((EventStore) multiRoleHolder.tertiary).dispatch(new MultiTypeCallback(28, multiRoleHolder));
                break;
            }
        }
    }
}
