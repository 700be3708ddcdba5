package com.bridarex.baselib.widget;

import android.content.Context;
import android.graphics.Bitmap;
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
 * setProgressBar follows the page load and hides when it completes. The Callback hears page
 * start/finish and titles, file-chooser requests, fullscreen video requests, and links that the
 * page does not load itself: the Taobao app's (taobao:// and tbopen://) and the app's own (app://).
 */
public class ProgressWebView extends WebView {

    /**
     * Every method has an empty default, so a caller overrides only the events it needs.
     */
    public interface Callback {
        default void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        }

        default void onHideCustomView() {
        }

        default void onOpenInTaobao(String url) {
        }

        /** A link in the app's own scheme (app://...), such as app://close. */
        default void onCustomScheme(String url) {
        }

        default void onShowFileChooser(ValueCallback<Uri[]> filePathCallback) {
        }

        default void onReceivedTitle(String title) {
        }

        default void onPageStarted(String url) {
        }

        default void onPageFinished(String url) {
        }
    }

    /**
     * The bar sits elsewhere in the layout. Only its progress and visibility are changed here.
     */
    private ProgressBar progressBar;
    private Callback callback;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set before any load, so every page this view opens can run scripts and use DOM storage.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // The bar is GONE at 100, and a later load reporting less than 100 shows it
                    // again.
                    progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
                if (callback != null) {
                    // The Callback is handed the fullscreen view and must place it. Without a
                    // Callback the request is only dropped.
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
            public void onReceivedTitle(WebView view, String title) {
                if (callback != null) {
                    callback.onReceivedTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                // Returning false tells WebView no chooser will answer. Returning true means the
                // Callback must later answer filePathCallback, with null to cancel.
                if (callback == null) {
                    return false;
                }
                callback.onShowFileChooser(filePathCallback);
                return true;
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Returning true keeps the WebView from loading these links. Without a Callback
                // the tap does nothing.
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
                // Any other link, such as http or https, loads in this WebView.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (callback != null) {
                    // Only the URL is passed on; the favicon is dropped.
                    callback.onPageStarted(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (callback != null) {
                    callback.onPageFinished(url);
                }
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
