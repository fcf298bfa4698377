package unnamed;

import android.view.View;

import java.util.List;

public final class LayoutState
{
   public int itemDirection;
   public int layoutDirection;
   public int currentPosition;
   public int startOffset;
   public int pageOffset;
   public int availableSpace;
   public int scrollingOffset;
   public boolean infinite;
   public boolean reverse;
   public List scrapList;
   public int pageSize;
   public int extraSpace;

   /**
    * Moves currentPosition to the nearest scrap view that is not removed and lies at or ahead of
    * it in itemDirection, skipping referenceView; it becomes -1 if there is none. For example,
    * with position 5 and direction -1, a view at 3 has distance 2, while a view at 7 gives -2 and
    * is skipped.
    */
   public void assignFromClosest(View referenceView)
   {
      int closestDistance = Integer.MAX_VALUE;
      View closestView = null;
      for (int i = 0, size = scrapList.size(); i < size; i++) 
      {
         View thisView = ((BaseViewHolder) scrapList.get(i)).itemView;
         LayoutParams lp = (LayoutParams) thisView.getLayoutParams();
         if ((thisView == referenceView) || (lp.viewHolder.isRemoved())) continue;
         int distance = (lp.viewHolder.getLayoutPosition() - currentPosition) * itemDirection;
         if ((distance < 0) || (distance >= closestDistance)) continue;
         closestDistance = distance;
         closestView = thisView;
         // A distance of 0 cannot be beaten, so the search stops.
         if (distance == 0) break;
      }
      if (closestView == null)
         currentPosition = -1;
      else
        currentPosition = ((LayoutParams) closestView.getLayoutParams()).viewHolder.getLayoutPosition();
   }

   /**
    * Gets the view for the next element that we should render.
    * Also updates current item index to the next item, based on {@link #itemDirection}.
    *
    * @param recycler The recycler to use to fetch a view for a given position.
    * @return The next element to be laid out.
    */
   public View nextViewFromRecycler(Recycler recycler)
   {
      if (scrapList != null) 
      {
         for (int i = 0, size = scrapList.size(); i < size; i++) 
         {
            View thisView = ((BaseViewHolder) scrapList.get(i)).itemView;
            LayoutParams lp = (LayoutParams) thisView.getLayoutParams();
            if ((lp.viewHolder.isRemoved()) || (currentPosition != lp.viewHolder.getLayoutPosition())) continue;
            // The next position becomes the closest remaining scrap view, not currentPosition plus
            // itemDirection.
            this.assignFromClosest(thisView);
            return thisView;
         }
         return null;
      } 

      View view = recycler.getViewForPosition(currentPosition);
      currentPosition += itemDirection;
      return view;
   }
}
