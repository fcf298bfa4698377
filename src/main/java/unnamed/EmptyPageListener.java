/*
 * Page-change callback whose three overrides all do nothing, so registering it leaves the pager's
 * behaviour unchanged.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class EmptyPageListener extends ViewPager2.OnPageChangeCallback {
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
