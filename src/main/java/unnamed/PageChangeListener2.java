/*
 * Base for page-change listeners in which the scroll callbacks do nothing, so a subclass only has
 * to supply onPageSelected.
 */
package unnamed;

public abstract class PageChangeListener2 {
   public void onPageScrollStateChanged(int state) {}

   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

   public abstract void onPageSelected(int position);
}
