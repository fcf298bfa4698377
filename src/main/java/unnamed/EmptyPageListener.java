package unnamed;

/**
 * All three callbacks do nothing, so page events have no effect here.
 */
public final class EmptyPageListener extends PageChangeHandler {
   @Override
   public void onPageSelected(int position) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }
}
