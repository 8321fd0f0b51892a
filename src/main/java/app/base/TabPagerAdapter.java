/*
 * Pager adapter over a fixed list of fragments. Each tab's title comes from a string resource, or
 * else from a preset styled title, or else from the superclass.
 */
package app.base;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * <pre>
 *     desc   : 适用多FragmentTab页面
 * </pre>
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Checked first. A position inside this array always uses the resource, even if pageTitles is
     * set.
     */
    public int[] titleResIds;

    public List<BaseFragment> fragments;

    public Context context;

    /**
     * Not set by the constructor; callers assign it directly.
     */
    public SpannableString[] pageTitles;

    public TabPagerAdapter(FragmentManager fm, int[] titleResIds, List<BaseFragment> fragments, Context context) {
        super(fm);
        this.titleResIds = titleResIds;
        this.fragments = fragments;
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // The list must cover the position, since get throws outside it.
        return fragments != null ? fragments.get(position) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Example: with two resource ids and position 2, the length check fails, so pageTitles[2]
        // is used if that array has at least three entries.
        if (titleResIds != null && titleResIds.length > position) {
            return context.getResources().getString(titleResIds[position]);
        } else if (pageTitles != null && pageTitles.length > position) {
            return pageTitles[position];
        } else {
            return super.getPageTitle(position);
        }
    }

    /**
     * Leaves the page's fragment attached; the superclass would detach it.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
