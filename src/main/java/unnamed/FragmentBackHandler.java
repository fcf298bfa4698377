/*
 * Runs one of two back-navigation actions against a shared NavigationState, chosen by the integer
 * given at construction: 0 selects the first branch and any other value the second. Both branches
 * look for the newest active BackEntry by walking the entries list from its end. The first branch
 * records that entry as the current one and registers a FragmentBackCallback on its fragment. The
 * second prefers the entry already recorded as current and applies effects gathered from its
 * fragment's controllers to the incoming TransitionContext. Either way h returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class FragmentBackHandler extends hj1 implements px0 {
  /**
   * Branch selector read on every call to h and fixed for the object's lifetime.
   */
  public final int classId;
  public final NavigationState navigationState;

  public FragmentBackHandler(NavigationState navigationState, int i) {
    super(1);
    this.classId = i;
    this.navigationState = navigationState;
  }

  @Override
  public final Object h(Object obj) {
    int classId = this.classId;
    Unit unit = Unit.INSTANCE;
    Object found = null;
    OperationList operationList = this.navigationState.entries;
    switch (classId) {
      case 0:
        TransitionContext transitionContext = (TransitionContext) obj;
        // Throws NullPointerException when obj is null, before any state is touched.
        transitionContext.getClass();
        // The iterator starts past the last element, so previous() yields entries newest first;
        // with entries [A active, B inactive, C active] the scan stops at C, and with no active
        // entry found stays null.
        ListIterator listIterator = operationList.listIterator(operationList.getSize());
        while (true) {
          if (!listIterator.hasPrevious()) {
            break;
          }
          Object previous = listIterator.previous();
          if (((BackEntry) previous).active) {
            found = previous;
            break;
          }
        }
        BackEntry backEntry = (BackEntry) found;
        NavigationState navigationState = this.navigationState;
        // Stored even when null, so a later call on the other branch falls back to its own scan.
        navigationState.current = backEntry;
        if (backEntry != null) {
          androidx.fragment.app.c manager = backEntry.fragment;
          if (android.util.Log.isLoggable("FragmentManager", 3)) {
            Objects.toString(manager);
          }
          manager.w();
          FragmentBackCallback fragmentBackCallback =
              new FragmentBackCallback(manager);
          manager.x(fragmentBackCallback, false);
        }
        return unit;
      default:
        TransitionContext transitionContext2 = (TransitionContext) obj;
        transitionContext2.getClass();
        // Reuses the entry recorded by the first branch; the fallback scan below is not written
        // back to navigationState.
        BackEntry backEntry0 = this.navigationState.current;
        if (backEntry0 == null) {
          ListIterator listIterator2 =
              operationList.listIterator(operationList.getSize());
          while (true) {
            if (!listIterator2.hasPrevious()) {
              break;
            }
            Object previous2 = listIterator2.previous();
            if (((BackEntry) previous2).active) {
              found = previous2;
              break;
            }
          }
          backEntry0 = (BackEntry) found;
        }
        if (backEntry0 != null) {
          androidx.fragment.app.c manager2 = backEntry0.fragment;
          if (android.util.Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(manager2);
          }
          // With h null no effects are applied.
          if (manager2.h != null) {
            ArrayList array = new ArrayList(Collections.singletonList(manager2.h));
            Iterator it = ((HashSet) manager2.f(
                array, 0, 1)).iterator();
            while (it.hasNext()) {
              pq2 controller = (pq2) it.next();
              controller.getClass();
              android.util.Log.isLoggable("FragmentManager", 2);
              ArrayList arrayList = controller.c_2;
              ArrayList arrayList2 = new ArrayList();
              int size = arrayList.size();
              // Collects the items of every Payload into one list, which goes through copyOf and
              // toSet before the effects run.
              for (int i = 0; i < size; i++) {
                ListUtils.addAll(arrayList2,
                    ((Payload) arrayList.get(i)).items);
              }
              List effects = CollectionUtils.toSet(CollectionUtils.copyOf(arrayList2));
              int size2 = effects.size();
              // Every effect receives the same TransitionContext together with the controller's a
              // field.
              for (int i2 = 0; i2 < size2; i2++) {
                ((Effect) effects.get(i2)).apply(transitionContext2, controller.a);
              }
            }
            Iterator it2 = manager2.n.iterator();
            if (it2.hasNext()) {
              throw JsonTokens.castError(it2);
            }
          }
        }
        return unit;
    }
  }
}
