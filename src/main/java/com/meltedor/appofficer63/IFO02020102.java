/*
 * Shows a street-view web page for the case passed in the "caseDetailInfo" intent extra. The
 * screen's banner, title and logo depend on the app type and on parameter 11 from COM02010101.
 * onCreate does all the work: it applies window insets, styles the header and wires the back
 * button to clickListener. When the case has location info, it also loads the page into the
 * WebView with a loading dialog on top.
 */
package com.meltedor.appofficer63;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltedor.appofficer.R;

import java.util.WeakHashMap;

import unnamed.ApiPaths;
import unnamed.BaseActivity2;
import unnamed.CaseItem;
import unnamed.TrackerRef;
import unnamed.DispatchingWebViewClient;
import unnamed.InsetsPaddingListener;
import unnamed.n63;
import unnamed.z63;

public class IFO02020102 extends BaseActivity2 {
	public static final int MODE_DEFAULT = 0;
	public ProgressDialog loadingDialog = null;
	public WebView webView;
	public TextView magnifyText;
	public ImageView logoView;

	public String displayFlags;
	public String appTypeCode;
	public CaseItem caseInfo;

	public final TrackerRef clickListener = new TrackerRef(17, this);

	@Override
	public final void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.ifo02020702);

		// From API 35 (VANILLA_ICE_CREAM) the padding view stays, and an InsetsPaddingListener on
		// it, with 10, is passed with the decor view to n63.u; on older versions the padding view
		// is removed from the layout.
		View padding = findViewById(R.id.padding);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			View decorView = getWindow().getDecorView();
			InsetsPaddingListener insetsListener = new InsetsPaddingListener(padding, 10);
			WeakHashMap viewMap = z63.a;
			n63.u(decorView, insetsListener);
		}
		else padding.setVisibility(View.GONE);

		appTypeCode = COM02010101.getAppType();
		// getParam gives "" for an unset parameter; contains("1") is then false and the banner
		// keeps its layout background.
		displayFlags = ((COM02010101) getApplicationContext()).getParam(11);
		// The extra must be present, since caseInfo is dereferenced below without a check.
		caseInfo = (CaseItem) getIntent().getSerializableExtra("caseDetailInfo");

		ImageView topLayout = (ImageView) findViewById(R.id.bannerIV);
		if (displayFlags.contains("1"))
			topLayout.setBackground(getDrawable(R.drawable.banner_bg_tri));

		magnifyText = (TextView) findViewById(R.id.tvMagnify);
		logoView = (ImageView) findViewById(R.id.ivTopicon);

		ImageButton imgBtnBack = (ImageButton) findViewById(R.id.imgBtnBack);
		imgBtnBack.setOnClickListener(clickListener);
		// 開啟網頁
		if (caseInfo.locationInfo != null) {
			// Without locationInfo no page is loaded and webView stays null.
			webView = (WebView) findViewById(R.id.webview);
			WebSettings webSettings = webView.getSettings();
			webSettings.setSupportZoom(true);
			webSettings.setBuiltInZoomControls(true);
			webSettings.setJavaScriptEnabled(true); // 需要使用JS
			webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用快取
			webView.setWebViewClient(new DispatchingWebViewClient(1, this));
			// Example: coordX "121.5" and coordY "25.0" give <base>/StreetView.jsp?x=121.5&y=25.0;
			// the values are appended as they are, without URL encoding.
			String myurl = ApiPaths.getEmptyPath(getApplicationContext()) + "/StreetView.jsp?" + "x=" + caseInfo.coordX + "&" + "y=" + caseInfo.coordY;
			webView.clearCache(true);
			if (webView != null) {
				webView.loadUrl(myurl);
				// The dialog is not indeterminate, can be cancelled by the user since the last
				// argument is true, and is kept in loadingDialog.
				loadingDialog = ProgressDialog.show(this, null, "頁面下載中，請稍後...", false, true);
				webView.reload();
			}
		}

		// appTypeCode is "tpfd", so the logo becomes ttfd_logo and the title keeps the text the
		// layout gives it.
		if (appTypeCode.equals("tyfd")) {
			magnifyText.setText("街景服務");
			logoView.setVisibility(View.GONE);
		} else if (appTypeCode.equals("ttfd") || appTypeCode.equals("tpfd")) {
			logoView.setImageDrawable(getDrawable(R.drawable.ttfd_logo));
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(final Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
}
