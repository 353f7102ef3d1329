package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.velrelin.lite.R;
import com.velrelin.lite.view.common.webview.SlWebView;
import com.velrelin.lite.view.room.activity.WebViewActivity;
import com.velrelin.lite.view.user.activity.AccountDetailActivity;
import com.velrelin.lite.view.user.activity.UserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An event page shown in the app (filling the screen) asks it, over the JS bridge, to open a user's profile or the wallet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class WebBridgeTest extends HomeTestSupport {

    @Test
    public void thePageOpensAProfileThroughTheBridge() throws Exception {
        String otherId = otherPhone("7015201").get("user_id").getAsString();
        signIn("7015202");

        WebViewActivity web = openPage();
        SlWebView[] page = new SlWebView[1];
        // the page has the screen below its title (the host's WebView itself measures nothing)
        assertTrue(await(() -> (page[0] = find(web.getWindow().getDecorView())) != null && ((View) page[0].getParent()).getHeight() > 960));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page[0].getLayoutParams().height);

        // the page's script: WebViewJavascriptBridge.callHandler('userDetails', {user_id: …})
        callHandler(page[0], "userDetails", "{\\\"user_id\\\":\\\"" + otherId + "\\\"}");
        Intent[] opened = new Intent[1];
        assertTrue(await(() -> (opened[0] = shadowOf(web).getNextStartedActivity()) != null));
        assertEquals(UserDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        assertTrue(opened[0].getExtras().toString(), opened[0].getExtras().toString().contains(otherId));
    }

    @Test
    public void aPageShortOfMoneyOffersTheWallet() throws Exception {
        signIn("7015203");

        WebViewActivity web = openPage();
        SlWebView[] page = new SlWebView[1];
        assertTrue(await(() -> (page[0] = find(web.getWindow().getDecorView())) != null));
        callHandler(page[0], "noMoney", "{}");
        View[] sure = new View[1];
        assertTrue(await(() -> (sure[0] = withText(web.getWindow().getDecorView(), web.getString(R.string.sure))) != null));
        tap(sure[0]);
        Intent[] opened = new Intent[1];
        assertTrue(await(() -> (opened[0] = shadowOf(web).getNextStartedActivity()) != null));
        assertEquals(AccountDetailActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    @Test
    public void aPageClosesItselfThroughTheBridge() throws Exception {
        signIn("7015204");

        WebViewActivity web = openPage();
        SlWebView[] page = new SlWebView[1];
        assertTrue(await(() -> (page[0] = find(web.getWindow().getDecorView())) != null));
        // the page's script: NativeBridge.destroy(''), which WebView runs on its JavaBridge thread
        Object bridge = shadowOf(page[0]).getJavascriptInterface("NativeBridge");
        Throwable[] thrown = new Throwable[1];
        Thread js = new Thread(() -> {
            try {
                bridge.getClass().getMethod("destroy", String.class).invoke(bridge, "");
            } catch (java.lang.reflect.InvocationTargetException e) {
                thrown[0] = e.getCause();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }, "JavaBridge");
        js.start();
        js.join();
        assertEquals(null, thrown[0]);
        assertTrue(await(web::isFinishing));
    }

    @Test
    public void aPageOfAnotherSiteHasNoBridge() throws Exception {
        String otherId = otherPhone("7015205").get("user_id").getAsString();
        signIn("7015206");

        WebViewActivity web = openPage();
        SlWebView[] page = new SlWebView[1];
        assertTrue(await(() -> (page[0] = find(web.getWindow().getDecorView())) != null));
        // a link on the event page leads to another site, which finishes loading: the bridge's script is not put into it
        String other = "https://other-site.example/page.html";
        page[0].loadUrl(other);
        shadowOf(page[0]).getWebViewClient().onPageFinished(page[0], other);
        assertEquals(other, shadowOf(page[0]).getLastLoadedUrl());
        // and its script calling the app's handler opens nothing
        callHandler(page[0], "userDetails", "{\\\"user_id\\\":\\\"" + otherId + "\\\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    /** The user opens an event page in the app. */
    private static WebViewActivity openPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.open(from, SERVER + "/action/starLite/levelDetails/index.html", "");
        return Robolectric.buildActivity(WebViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The page's script calls a handler of the app's bridge with its data (a JSON text). */
    private static void callHandler(SlWebView page, String handler, String data) throws Exception {
        Object bridge = shadowOf(page).getJavascriptInterface("WebViewJavascriptBridgeNative");
        assertNotNull(bridge);
        java.lang.reflect.Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true); // the page reaches the anonymous interface object as WebView does
        postMessage.invoke(bridge, "{\"handlerName\":\"" + handler + "\",\"data\":\"" + data + "\",\"callbackId\":\"\"}");
    }

    private static SlWebView find(View v) {
        if (v instanceof SlWebView) return (SlWebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SlWebView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
