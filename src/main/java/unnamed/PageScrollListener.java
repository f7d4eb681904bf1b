package unnamed;

/**
 * Callback reporting a page position and a float offset while scrolling.
 */
public interface PageScrollListener {
    void onPageScrolled(int position, float offset);
}
