package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager's page transformation: moves or hides each page by its offset from the centre.
 */
public interface PageEffect extends ViewPager.PageTransformer {
}
