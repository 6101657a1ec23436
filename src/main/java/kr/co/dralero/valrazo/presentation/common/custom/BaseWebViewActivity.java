/*
 * Activity base that forwards pause and resume to the WebView that subclasses return from
 * getWebView. The WebView methods are invoked by name via reflection, so any failure is logged
 * through Timber instead of thrown.
 */
package kr.co.dralero.valrazo.presentation.common.custom;

import timber.log.Timber;

import android.webkit.WebView;

import java.lang.reflect.Method;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class BaseWebViewActivity extends BaseActivity {

    public abstract WebView getWebView();

    @Override
    public void onPause() {
        // Pauses the WebView before super.onPause, the reverse of onResume, which resumes it after
        // super.onResume.
        invokeWebViewMethod(getWebView(), "onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getWebView().onResume();
        invokeWebViewMethod(getWebView(), "onResume");
    }

    // Calls the named no-argument WebView method by reflection and logs any failure.
    public final void invokeWebViewMethod(WebView webView, String methodName) {
        try {
            Method method = WebView.class.getMethod(methodName);
            method.invoke(webView);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
