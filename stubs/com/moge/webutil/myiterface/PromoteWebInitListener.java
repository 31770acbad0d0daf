// Stand-in for the web-ad SDK's init listener (the SDK is served by no registry).
package com.moge.webutil.myiterface;

public interface PromoteWebInitListener {
    void initError(String errorMsg);

    void initSuccess();
}
