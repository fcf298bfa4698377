/*
 * Base for layout items that own a growable array of child items. When asked for dependencies, it
 * first adds each child to the graph's node list, skipping ones already there, and then collects
 * dependencies from every child with the same mode and results list.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ParentLayoutItem extends LayoutItem {
   public LayoutItem[] children;
   /**
    * Only the first childCount slots are in use; the array length is capacity.
    */
   public int childCount;

   public ParentLayoutItem() {
      this.children = new LayoutItem[4];
      this.childCount = 0;
   }

   public final void addDependencies(int mode, DependencyGraph graph, ArrayList results) {
      int index = 0;

      // Every child is registered in the graph before any collection starts, and contains() keeps
      // a child from being added twice.
      for(int i = 0; i < this.childCount; i++) {
         LayoutItem child = this.children[i];
         ArrayList nodes = graph.nodes;
         if (!nodes.contains(child)) {
            nodes.add(child);
         }
      }

      while(index < this.childCount) {
         ViewUtilsImpl.collectDependencies(this.children[index], mode, results, graph);
         ++index;
      }

   }

   public void onReset() {
   }
}
