/*
 * Receives page scroll progress, page selection and scroll-state changes by position.
 */
package unnamed;

public interface PageChangeListener {
    void onPageScrolled(
            int position,
            float positionOffset);
    void onPageSelected(int position);
    void onPageScrollStateChanged(int state);
}
