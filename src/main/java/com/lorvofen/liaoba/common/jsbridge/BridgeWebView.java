package com.lorvofen.liaoba.common.jsbridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.users.JumpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView whose pages call native handlers by name. BridgeWebViewClient puts
 * window.WebViewJavascriptBridge into each loaded page of the app's H5 host; its
 * callHandler(name, data, callback) reaches {@link #dispatch(String)} through the
 * "WebViewJavascriptBridgeNative" interface, and the handler's answer comes back to the page's callback.
 */
public class BridgeWebView extends WebView {
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},n=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(name,data,cb){var id='';"
            + "if(typeof data==='function'){cb=data;data=null;}if(cb){id='cb_'+(++n);cbs[id]=cb;}"
            + "WebViewJavascriptBridgeNative.postMessage(JSON.stringify({handlerName:name,"
            + "data:(data==null||typeof data==='string')?data:JSON.stringify(data),callbackId:id}));},"
            + "_handleResponse:function(id,data){var cb=cbs[id];if(cb){delete cbs[id];cb(data);}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String message) {
                post(() -> dispatch(message));
            }
        }, "WebViewJavascriptBridgeNative");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        handlers.remove(handlerName);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /**
     * One call from the page: {handlerName, data, callbackId}. A name with no handler goes to the
     * default handler; without one the call is dropped. So is a call from a page that is not the
     * app's own: one of its H5 host, or a local file the app loads itself (the slide check's).
     */
    public void dispatch(String message) {
        String page = getUrl();
        if (page == null || !(JumpUtils.INSTANCE.isAppPage(page) || page.startsWith("file:"))) {
            return;
        }
        String name;
        String data;
        String callbackId;
        try {
            JSONObject json = new JSONObject(message);
            name = json.optString("handlerName");
            data = json.isNull("data") ? "" : json.optString("data");
            callbackId = json.optString("callbackId");
        } catch (JSONException e) {
            return;
        }
        BridgeHandler handler = handlers.get(name);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handler(data, responseData -> {
            if (!TextUtils.isEmpty(callbackId)) {
                loadUrl("javascript:WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId)
                        + "," + JSONObject.quote(responseData == null ? "" : responseData) + ")");
            }
        });
    }
}
