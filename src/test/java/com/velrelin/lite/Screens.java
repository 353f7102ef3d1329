package com.velrelin.lite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;

/** The steps between screens the job tests share: the screen started next, and a view or a text once it is shown. */
public final class Screens extends AppTestBase {

    private Screens() {
    }

    /** The screen the last one started, brought up. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        Intent[] started = new Intent[1];
        assertTrue(screen.getSimpleName() + " not started", await(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) started[0] = i;
            }
            return started[0] != null;
        }));
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** A view of the screen, once it is shown with a size. */
    public static View shown(Activity screen, int id) throws InterruptedException {
        View[] view = new View[1];
        assertTrue(await(() -> (view[0] = screen.findViewById(id)) != null && view[0].isShown() && view[0].getHeight() > 0));
        return view[0];
    }

    /** A shown view with a size that lies within the 1080x1920 screen, once it does. */
    public static View onScreen(View view) throws InterruptedException {
        int[] at = new int[2];
        assertTrue(view + " is not within the screen", await(() -> {
            view.getLocationOnScreen(at);
            return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= 1080 && at[1] + view.getHeight() <= 1920;
        }));
        return view;
    }

    /** The tappable view (a row, a tab, a button) around a text, once the text is shown. */
    public static View shownText(Activity screen, String text) throws InterruptedException {
        return shownText(screen.getWindow().getDecorView(), text);
    }

    /** The tappable view around a text under a view (a dialog's, a page's), once the text is shown. */
    public static View shownText(View root, String text) throws InterruptedException {
        View[] found = new View[1];
        assertTrue(text + " not shown", await(() -> (found[0] = withText(root, text)) != null && found[0].isShown()));
        View view = found[0];
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    /** The view with this id in the list row that shows a text. */
    public static View inRow(Activity screen, String text, int id) throws InterruptedException {
        View[] row = new View[1];
        assertTrue(text + " not shown", await(() -> (row[0] = withText(screen.getWindow().getDecorView(), text)) != null && row[0].isShown()));
        while (row[0].findViewById(id) == null) row[0] = (View) row[0].getParent();
        return row[0].findViewById(id);
    }
}
