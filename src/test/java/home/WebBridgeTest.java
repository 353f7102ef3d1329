package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.velrelin.lite.view.common.webview.SlWebView;
import com.velrelin.lite.view.room.activity.WebViewActivity;
import com.velrelin.lite.view.user.activity.UserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15: an event page shown in the app asks it, over the JS bridge, to open a user's profile. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest extends HomeTestSupport {

    @Test
    public void thePageOpensAProfileThroughTheBridge() throws Exception {
        String otherId = otherPhone("7015201").get("user_id").getAsString();
        signIn("7015202");

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.open(from, SERVER + "/action/starLite/levelDetails/index.html", "");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        SlWebView[] page = new SlWebView[1];
        assertTrue(await(() -> (page[0] = find(web.getWindow().getDecorView())) != null));

        // the page's script: WebViewJavascriptBridge.callHandler('userDetails', {user_id: …})
        Object bridge = shadowOf(page[0]).getJavascriptInterface("WebViewJavascriptBridgeNative");
        assertNotNull(bridge);
        java.lang.reflect.Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true); // the page reaches the anonymous interface object as WebView does
        postMessage.invoke(bridge,
                "{\"handlerName\":\"userDetails\",\"data\":\"{\\\"user_id\\\":\\\"" + otherId + "\\\"}\",\"callbackId\":\"\"}");
        Intent[] opened = new Intent[1];
        assertTrue(await(() -> (opened[0] = shadowOf(web).getNextStartedActivity()) != null));
        assertEquals(UserDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        assertTrue(opened[0].getExtras().toString(), opened[0].getExtras().toString().contains(otherId));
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
