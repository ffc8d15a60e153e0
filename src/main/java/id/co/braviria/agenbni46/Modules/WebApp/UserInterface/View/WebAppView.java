/*
 * Shows the URL from the launching intent in a WebView with JavaScript enabled. The page stays
 * hidden behind a progress indicator until it finishes loading. Link navigation stays inside this
 * WebView, and each new load shows the progress indicator again. Reaching the portal's home or
 * login URL closes the screen. On a certificate error, a dialog that cannot be skipped lets the
 * user only cancel the load and leave.
 */
package id.co.braviria.agenbni46.Modules.WebApp.UserInterface.View;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.WebAppBinding;

public class WebAppView extends AppCompatActivity {

    WebAppBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.web_app);
        // Both extras come from WebAppNavigator.openWebApp; if an extra is missing, the value here
        // is null.
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        binding.web.getSettings().setLoadsImagesAutomatically(true);
        binding.web.getSettings().setJavaScriptEnabled(true);
        // The WebView stays hidden until onPageFinished, so half-loaded pages are never shown.
        binding.web.setVisibility(View.GONE);
        binding.web.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                Log.d("LINK3",url);
                // Close the screen once the portal lands on its home or login page
                if(url.equalsIgnoreCase("https://agent.bank.example/")){
                    finish();
                }else if(url.equalsIgnoreCase("https://agent.bank.example/login")){
                    finish();
                }else{
                    // Any other finished page reveals the WebView and hides the progress
                    // indicator.
                    super.onPageFinished(view, url);
                    binding.progress.setVisibility(View.GONE);
                    binding.web.setVisibility(View.VISIBLE);
                }

            }
            // Tell the user about the certificate error and stop loading the page
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // The dialog has only a cancel button and cannot be dismissed any other way, so
                // the load never proceeds past the error.
                new AlertDialog.Builder(WebAppView.this)
                        .setMessage("Sertifikat Error")
                        .setCancelable(false)
                        .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                handler.cancel();
                                finish();
                            }
                        })
                        .show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The progress indicator is shown before the new load starts and is hidden again
                // in onPageFinished.
                Log.d("LINK2",""+request);
                binding.progress.setVisibility(View.VISIBLE);
                // This guards the WebResourceRequest.getUrl call, which needs API 21.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    binding.web.loadUrl(request.getUrl().toString());
                // Returning true tells the WebView that the app handled the navigation; the
                // loadUrl above keeps the link in this view.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("LINK1",""+url);
                binding.web.loadUrl(url);
                return true;
            }
        });
        // The first load starts after the client is set, so the client's callbacks cover this
        // first page too.
        binding.web.loadUrl(url);
        binding.tvTitle.setText(title);
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close goes through the normal back handling, which finishes the activity because
                // it is not overridden here.
                onBackPressed();
            }
        });
    }
}
