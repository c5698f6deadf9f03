/*
 * Shows one of two texts chosen by the int extra "yonghutext". A value of 1 fills a scrolling text
 * view from a string resource; any other value, including a missing extra, hides that view and
 * loads a page into a WebView. The button closes the activity in both cases.
 */
package org.pelsaza.songmusic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

public class Yhyins extends Activity {
    Button iknow;
    TextView yhtext;
    ScrollView scrt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yonghuyinsi);
        yhtext=findViewById(R.id.yonghutext);
        iknow=findViewById(R.id.iknow);
        scrt = findViewById(R.id.scrolltext);

        // A missing extra reads as 0, so an intent without it gets the web page.
        int yonghutext=getIntent().getIntExtra("yonghutext",0);

        if (yonghutext==0){
            yhtext.setVisibility(View.GONE);
            //使用webview加载隐私政策网页
            initwebview();
        }else {
            // Only this branch makes the scroll view visible; in the web branch it keeps the
            // visibility set in the layout.
            scrt.setVisibility(View.VISIBLE);
            yhtext.setVisibility(View.VISIBLE);
            yhtext.setText(R.string.yonghu);
        }
        iknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initwebview() {
        WebView mWebView = findViewById(R.id.webView);//得到webview的引用
        // JavaScript is enabled for the loaded page; zoom support plus built-in controls allow
        // both pinch and on-screen zoom.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);//可以缩放
        mWebView.setWebChromeClient(new WebChromeClient() {//正在加载网页，提示正在加载
            public void onProgressChanged(WebView view, int progress) {  
                // 设置主进度条  
                Yhyins.this.setTitle("等待...");  
                // The window progress scale runs from 0 to 10000, so a WebView progress of 45
                // becomes 4500; at 100 the title returns to the app name.
                Yhyins.this.setProgress(progress * 100);  
                if (progress == 100) {  
                    Yhyins.this.setTitle(R.string.app_name);  
                }  
            }  
        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links on the privacy page's host open in the browser. Any other URL returns false,
                // so it loads inside the WebView.
                Uri uri = Uri.parse(url) ;
                if ("privacy.example".equals(uri.getHost())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    // Returning true tells the WebView not to load the URL itself, since the
                    // browser now handles it.
                    return true;
                }
                return false;  //返回false由WebView自行加载
            }

            //网页加载出错时不做处理
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
            }
        });	    // 使用自己的WebViewClient来处理跳转
        // Called last, so the clients set above already receive this load's progress and errors.
        mWebView.loadUrl("http://privacy.example/yinsi.html");//加载连接，将web内容放到view中
        }
}
