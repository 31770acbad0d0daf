// Stand-in for the web-ad SDK, which no registry serves: init accepts any non-empty service key,
// and the WebView it is given shows a plain ad page of its own instead of the SDK's ad server.
package com.moge.webutil;

import android.app.Activity;
import android.webkit.WebView;

import com.moge.webutil.myiterface.PromoteWebInitListener;

public class WebAdUtil {
    private static final WebAdUtil instance = new WebAdUtil();
    private String page;

    public static WebAdUtil getInstance() {
        return instance;
    }

    public void init(Activity activity, String serviceKey, String oaid, String packageName, String channel,
                     PromoteWebInitListener listener) {
        if (serviceKey == null || serviceKey.isEmpty()) {
            listener.initError("service key is empty");
            return;
        }
        page = "<html><body><p>广告 · " + packageName + " · " + channel + "</p></body></html>";
        listener.initSuccess();
    }

    public void initWebView(WebView webView) {
        webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
    }
}
