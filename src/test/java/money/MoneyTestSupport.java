package money;

import com.velrelin.lite.AppTestBase;

import android.view.View;

/** The money and store tests' common step: confirming a shown dialog. */
public abstract class MoneyTestSupport extends AppTestBase {

    /** Confirms the shown dialog (a view over the screen) with its "sure" button. */
    protected static void confirm(android.app.Activity screen) throws InterruptedException {
        View[] sure = new View[1];
        await(() -> (sure[0] = withText(screen.getWindow().getDecorView(), screen.getString(com.velrelin.lite.R.string.sure))) != null);
        sure[0].performClick();
    }
}
