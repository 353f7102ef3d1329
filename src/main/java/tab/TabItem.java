package tab;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * One page of a tab pager: its title and the fragment class (with arguments) that fills it.
 */
public class TabItem {

    private final CharSequence title;
    private final Class<? extends Fragment> clazz;
    private final Bundle args;

    public TabItem(CharSequence title, Class<? extends Fragment> clazz, Bundle args) {
        this.title = title;
        this.clazz = clazz;
        this.args = args;
    }

    public CharSequence getTitle() {
        return title;
    }

    public Fragment createFragment(Context context, int position) {
        return Fragment.instantiate(context, clazz.getName(), args);
    }
}
