/*
 * Builds the ordered list of tab pages: each add resolves the title string from the context and
 * appends a TabItem, returning the builder for chaining. The builder is itself the list, so build
 * returns the same object.
 */
package tab;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The pages of a tab pager, in order: TabBuilder.with(context).add(title, fragment class).build().
 */
public class TabBuilder extends ArrayList<TabItem> {

    private final Context context;

    private TabBuilder(Context context) {
        this.context = context;
    }

    public static TabBuilder with(Context context) {
        return new TabBuilder(context);
    }

    public TabBuilder add(int titleRes, Class<? extends Fragment> clazz) {
        // A page added without arguments gets an empty Bundle rather than null.
        return add(titleRes, clazz, new Bundle());
    }

    public TabBuilder add(int titleRes, Class<? extends Fragment> clazz, Bundle args) {
        // This is the list's own add, so pages keep the order of the calls.
        add(new TabItem(context.getString(titleRes), clazz, args));
        return this;
    }

    public TabBuilder build() {
        return this;
    }

    /** What each page's fragment is created with. */
    public Context getCreateParam() {
        return context;
    }
}
