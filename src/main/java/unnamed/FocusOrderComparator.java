/*
 * Orders accessibility nodes by their bounds in the parent: top edge first, then left, bottom and
 * right. The left and right comparisons are reversed when isRtl is set. The two Rect fields are
 * overwritten on every compare, so one instance must not serve two sorts at once.
 */
package unnamed;

import android.graphics.Rect;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.Comparator;

public final class FocusOrderComparator implements Comparator {
   public final BoundsHost host;
   public final boolean isRtl;
   public final Rect firstRect;
   public final Rect secondRect;

   public FocusOrderComparator(boolean isRtl, BoundsHost host) {
      this.firstRect = new Rect();
      this.secondRect = new Rect();
      this.isRtl = isRtl;
      this.host = host;
   }

   @Override
   public final int compare(Object first, Object second) {
      // Throws NullPointerException when host is null.
      this.host.getClass();
      AccessibilityNodeInfoCompat firstNode = (AccessibilityNodeInfoCompat)first;
      Rect firstBounds = this.firstRect;
      firstNode.getBoundsInParent(firstBounds);
      AccessibilityNodeInfoCompat secondNode = (AccessibilityNodeInfoCompat)second;
      Rect secondBounds = this.secondRect;
      secondNode.getBoundsInParent(secondBounds);
      int firstTop = firstBounds.top;
      int secondTop = secondBounds.top;
      // A smaller top sorts first in both directions.
      if(firstTop < secondTop) {
         return -1;
      } else if(firstTop > secondTop) {
         return 1;
      } else {
         int firstEdge = firstBounds.left;
         int secondEdge = secondBounds.left;
         boolean rtl = this.isRtl;
         // With lefts 10 and 40, LTR returns -1 and RTL falls through to return 1. With lefts 40
         // and 10, LTR returns 1 and RTL returns -1.
         if(firstEdge < secondEdge) {
            if(!rtl) {
               return -1;
            }
         } else {
            if(firstEdge <= secondEdge) {
               // Equal lefts move on to the bottom edges, which compare the same way in both
               // directions.
               int firstBottom = firstBounds.bottom;
               int secondBottom = secondBounds.bottom;
               if(firstBottom < secondBottom) {
                  return -1;
               }

               if(firstBottom <= secondBottom) {
                  // Right edges are compared last, with the same RTL reversal. Equal bounds on all
                  // four sides return 0.
                  firstEdge = firstBounds.right;
                  secondEdge = secondBounds.right;
                  if(firstEdge < secondEdge) {
                     if(rtl) {
                        return 1;
                     }

                     return -1;
                  }

                  if(firstEdge <= secondEdge) {
                     return 0;
                  }

                  if(!rtl) {
                     return 1;
                  }

                  return -1;
               }

               return 1;
            }

            if(rtl) {
               return -1;
            }
         }

         return 1;
      }
   }
}
