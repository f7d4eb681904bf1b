/*
 * Supplies a ViewPager with pages from a fragment list and tab labels from a parallel title list.
 * Both lists are held by reference as passed in, and position n indexes each of them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, with the tab title of each page at the same index.
 */
public class CoursePagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;
    private final List<String> titleList;

    public CoursePagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        // With this behaviour, only the page on screen is resumed; the other pages stay at most
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the same fragment instance each time, using the page position as the list index.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titleList must be at least as long as fragmentList, or asking for a later page's title
        // throws IndexOutOfBoundsException.
        return titleList.get(position);
    }
}
