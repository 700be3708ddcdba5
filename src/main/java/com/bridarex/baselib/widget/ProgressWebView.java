package com.bridarex.baselib.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * The web pages' WebView (parenting articles, shop, tips). A progress bar given to
 * setProgressBar follows the page load and hides when it completes. The Callback hears
 * fullscreen video requests and links that want the Taobao app (taobao:// and tbopen://), which
 * the page does not load itself.
 */
public class ProgressWebView extends WebView {

    public interface Callback {
        void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

        void onHideCustomView();

        void onOpenInTaobao(String url);

        /** An app:// link the page uses to talk to the app (app://close closes the screen). */
        void onCustomScheme(String url);

        void onShowFileChooser(ValueCallback<Uri[]> filePathCallback);

        void onReceivedTitle(String title);
    }

    private ProgressBar progressBar;
    private Callback callback;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
                if (callback != null) {
                    callback.onShowCustomView(view, customViewCallback);
                }
            }

            @Override
            public void onHideCustomView() {
                if (callback != null) {
                    callback.onHideCustomView();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                if (callback == null) {
                    return false;
                }
                callback.onShowFileChooser(filePathCallback);
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (callback != null) {
                    callback.onReceivedTitle(title);
                }
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.startsWith("taobao://") || url.startsWith("tbopen://")) {
                    if (callback != null) {
                        callback.onOpenInTaobao(url);
                    }
                    return true;
                }
                if (url.startsWith("app://")) {
                    if (callback != null) {
                        callback.onCustomScheme(url);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
