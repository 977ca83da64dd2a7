package com.elnedex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.elnedex.databinding.HelpBinding;
import com.squareup.picasso.Picasso;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * A single screen showing a bundled page in a WebView, a banner, an interstitial on exit and every
 * 20 taps, and an image that opens a link fetched from a server.
 */
public class ProstyeRetseptyPechenya7Activity extends Activity {
	private static final String MY_AD_UNIT_ID1 = "YOUR_ADMOB_APP_ID";
	private static final String MY_AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
	private static final String MY_AD_UNIT_B = "YOUR_BANNER_AD_UNIT_ID";
	private static final String MY_AD_UNIT_I = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	
	private static final String TAG = ProstyeRetseptyPechenya7Activity.class.getSimpleName();
	
	Button btnExit; // определяем переменную
	Button btnRate; 
	WebView webView;
	private HelpBinding mBinding;
	
    private Handler handler = new Handler();
    private InterstitialAd mInterstitialAd = null;
    private InterstitialAdLoader mInterstitialAdLoader = null;
	
	ImageButton rec;
	
	
    
    private static final String PATH_TO_SERVER = "https://www.app-server.example/1and/uri.txt";
    
    private TextView fileContent; 
    // Этот класс представляет асинхронную задачу, т.к. AsynTask запускает отдельную потоковую зепись. 
    private class DownloadFilesTask extends AsyncTask<URL, Void, String > { 
    // Выполним запрос в фоновом режиме. 
        protected String doInBackground(URL... urls) { 
            // Runs on a worker thread because network I/O is not allowed on the main thread.
            return downloadRemoteTextFileContent(); 
        } 
        // Метод onPostExecute запускается тогда, когда 
        // запрос в фоновом режиме уже выполнен, и данные загружены в newconent. 
        protected void onPostExecute(String newContent) { 
			// An empty result means there is no link, either from a failed download or an empty
			// file. Otherwise the whole body, lines joined without separators, becomes the URI.
			if (!TextUtils.isEmpty(newContent)) {
				Uri uri = Uri.parse(newContent);
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
				try {
				startActivity(intent);
				} catch (ActivityNotFoundException e) {
				// No app opens this text as a link, so the tap does nothing.
				}
			}
        } 
    } 
	
	// Обработчик нажатия на кнопку "Назад"
	@Override
	public void onBackPressed() {
	// Back first walks the WebView's history. Exit is offered only on its first page.
	if (webView.canGoBack()) {
	   webView.goBack();
	} else {
	    if (this.mInterstitialAdLoader != null) {
				final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(MY_AD_UNIT_I).build();
				mInterstitialAdLoader.loadAd(adRequestConfiguration);
				// showAd shows only an ad delivered by an earlier load. This request refills
				// mInterstitialAd later through the load listener.
				showAd();
	    }
	// The exit dialog appears whether or not an ad was shown.
	new AlertDialog.Builder(this)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("Выход")
		.setMessage("Закрыть программу?")
		.setPositiveButton("Да", new DialogInterface.OnClickListener() {
		@Override public void onClick(DialogInterface dialog, int which) {
		// "Да" finishes the activity. "Нет" has a null listener, so it only dismisses.
		finish();
		}})
		.setNegativeButton("Нет", null)
		.show();
	}
	}
	
	/**
	 * Starting at 12, the first ad attempt comes after 9 taps (13 to 21). After the reset to 1,
	 * attempts come every 20 taps (2 to 21).
	 */
	int counttaps = 12;
	
	private BannerAdView mBannerAd = null;
	
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help); 
		
		btnExit = findViewById(R.id.button1);
		btnRate = findViewById(R.id.button2);
		rec = findViewById(R.id.imageButton1);
		mBannerAd = findViewById(R.id.banner_view);
		
		mBinding = HelpBinding.inflate(getLayoutInflater());
		
		// Size and unit id are set before loadAd below.
		BannerAdSize adSize = getAdSize();

		mBannerAd.setAdSize(adSize);

		mBannerAd.setAdUnitId(MY_AD_UNIT_B);
		
		mBannerAd.setBannerAdEventListener(new BannerAdEventListener() {
			@Override
			public void onAdLoaded() {
				
				// Called when an ad is loaded.
				if (isDestroyed()) {
					// An ad that arrives after the activity is destroyed is destroyed instead of
					// kept.
					if (mBannerAd != null) {
					  mBannerAd.destroy();
					}
				}
			}
			
		@Override
			public void onAdFailedToLoad(AdRequestError adRequestError) {
			// Ad request failed.
			}
		@Override
			public void onAdClicked() {
			// Called when a click is recorded for an ad.
			}
		@Override
			public void onLeftApplication() {
			// Called when user is about to leave application (e.g., to go to the browser), as a result of clicking on the ad.
			}
		@Override
			public void onReturnedToApplication() {
			// Called when user returned from an application after clicking on the ad.
			}	
		@Override
			public void onImpression(ImpressionData impressionData) {
			// Called when an impression is recorded for an ad.
			}		
		});
			
		// Initialize Ad Request
		final AdRequest adRequest = new AdRequest.Builder().build();
		
		mBannerAd.loadAd(adRequest);
		 
		 // The image fills the rec button, resized to 430 by 138 pixels.
		 String imageUrl = "https://www.app-server.example/1and/rec.png";
		 
		 // Поместите URL картинки в ImageView 
		 Picasso.get() .load(imageUrl) .resize(430, 138) .into(rec);
		 
		 View.OnClickListener oncl = new View.OnClickListener() { 
		        public void onClick(View v) { 
		            // A new task is created per click because an AsyncTask instance can execute
		            // only once.
		            new DownloadFilesTask().execute(); 
		        } 
		    }; 
		
		    rec.setOnClickListener(oncl); 
		
		View.OnClickListener exit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
		// спрашуем у пользователя, действительно ли он хочет
		// закрыть приложение
		// используем окно уведомления
		if (ProstyeRetseptyPechenya7Activity.this.mInterstitialAdLoader != null) {
		         final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(MY_AD_UNIT_I).build();
			     
				mInterstitialAdLoader.loadAd(adRequestConfiguration);
							showAd();
		}
		new AlertDialog.Builder(v.getContext())
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("Выход")
		.setMessage("Закрыть программу?")
		// кнопка положительного ответа
		.setPositiveButton("Да", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
		// положительный ответ
			finish();
		}})
		// кнопка отрицательного ответа
		.setNegativeButton("Нет", null)
		.show(); // не забываем отобразить на экране
		}
		};
		btnExit.setOnClickListener(exit);
		// установим обработчик нажатия
		View.OnClickListener rate = new View.OnClickListener() {
		public void onClick(View v) {

		// меняем адрес активити на адрес нужной страницы в Google Play
		Uri uri = Uri.parse("market://details?id=com.elnedex");
		Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
		try {
		// Without an app that handles the market scheme, a toast is shown instead.
		startActivity(rateIntent);
		} catch (ActivityNotFoundException e) {
		// если возникла ошибка, оповещаем об этом
		Toast.makeText(ProstyeRetseptyPechenya7Activity.this, "У вас не установлен Play маркет", Toast.LENGTH_SHORT).show();
		}
		}};
		btnRate.setOnClickListener(rate);
	// Загружаем локальную страницу во встроенный браузер
		webView=findViewById(R.id.webView1);
		webView.loadUrl("file:///android_asset/a.html");
		WebSettings ws=webView.getSettings();
		ws.setJavaScriptEnabled(true);
		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new WebViewClient()
		{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		// Market links open the developer's store page as a web link. Returning true marks the URL
		// as handled. If no app can open it, false lets the WebView try.
		if(scheme.equals("market"))
		{
		Intent browserIntent = new Intent(Intent.ACTION_VIEW);
		browserIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
		try {
		startActivity(browserIntent);
		return true;
		} catch (ActivityNotFoundException ex) {
		return false;
		}
		}
		else
		{
		// Every other URL stays inside this WebView.
		view.loadUrl(url);
		}
		return false;
		}}
		);
		
		
		// The loader must exist before any tap or exit path checks it. Its listener stores the
		// loaded ad for showAd.
		this.mInterstitialAdLoader = new InterstitialAdLoader(this);
		this.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
						// The ad was loaded successfully. Now you can show loaded ad.
						ProstyeRetseptyPechenya7Activity.this.mInterstitialAd = interstitialAd;
					}
			@Override
			public void onAdFailedToLoad(final AdRequestError error) {
						// Ad failed to load with AdRequestError.
					}
		});
							
		// This only installs the tap counter on the WebView; it loads no ad itself.
		countTapsForInterstitialAd();
}

	private BannerAdSize getAdSize() {
		// Determine the screen width to use for the ad width.
		final DisplayMetrics outMetrics = getResources().getDisplayMetrics();

// From ad width.
		
		 int adWidthPixels = mBinding.bannerView.getWidth(); if (adWidthPixels == 0) { // If the ad hasn't been laid out, default to the full screen width
		       			
           adWidthPixels = outMetrics.widthPixels; }
		
 // Converts pixels to dp. For example, 1080 px at density 2.625 gives 411 dp.
 final int adWidth = Math.round(adWidthPixels / outMetrics.density); return BannerAdSize.stickySize(this, adWidth); }
		
	 // Every few taps on the page an interstitial ad is requested and shown
	 private void countTapsForInterstitialAd() {
		 webView.setOnTouchListener(new View.OnTouchListener() {
		 @Override
		 public boolean onTouch(View view, MotionEvent event) {
		     // Only ACTION_DOWN counts, so one tap increments the counter once, however long the
		     // gesture.
		     if (event.getAction() == MotionEvent.ACTION_DOWN) {
		         counttaps++;
				         if (!view.hasFocus()) {
				             view.requestFocus();
				         }
				         if (counttaps > 20) {
				             if (ProstyeRetseptyPechenya7Activity.this.mInterstitialAdLoader != null) {
				                 final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.
					Builder(MY_AD_UNIT_I).build();
									mInterstitialAdLoader.loadAd(adRequestConfiguration);
									showAd();
				             }
				                  counttaps = 1;
				         }

				     }

					 // Returning false leaves the touch to the WebView for scrolling and clicks.
					 return false;} });
	 }

	 private void showAd() {
	     // Does nothing when no ad has loaded yet.
	     if (mInterstitialAd != null) {
	         mInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
				 @Override
				 public void onAdShown() {
				     // Called when an ad is shown.
				 }
				 @Override
				 public void onAdFailedToShow(final AdError adError) {
				     // Called when an ad fails to show.
				 }

				 @Override
				 public void onAdDismissed() {
				     // Clearing the ad after dismissal keeps the same ad from being shown twice.
				     if (ProstyeRetseptyPechenya7Activity.this.mInterstitialAd != null) {
				         ProstyeRetseptyPechenya7Activity.this.mInterstitialAd.setAdEventListener(null);
				         ProstyeRetseptyPechenya7Activity.this.mInterstitialAd = null;
				     }
				     // Called when an ad is dismissed. Now you are free to attempt to load another ad.
				     countTapsForInterstitialAd();
				 }
				 @Override
				 public void onAdClicked() {

					 }

				 @Override

				 public void onAdImpression(final ImpressionData impressionData) {

					 }
				 });
			     // The event listener is attached before show so the dismissal callback arrives.
			     mInterstitialAd.show(ProstyeRetseptyPechenya7Activity.this);
	     }
	 }

	 @Override
	 protected void onDestroy() { super.onDestroy();
		 // Detaching the load listener stops late load results from reaching the destroyed
		 // activity.
		 if (this.mInterstitialAdLoader != null) {
			 this.mInterstitialAdLoader.setAdLoadListener(null);
			 this.mInterstitialAdLoader = null; }
		 mBannerAd.destroy();
		 destroyInterstitialAd(); }

	 private void destroyInterstitialAd() { 
		 if (this.mInterstitialAd != null) {
			 this.mInterstitialAd.setAdEventListener(null); this.mInterstitialAd = null;
		 } }
		
    // Получим файл по ссылке и вернем его, как строку. 
    private String downloadRemoteTextFileContent() { 
        URL url = null; 
        try { 
           url = new URL(PATH_TO_SERVER); 
        } catch (MalformedURLException e) { 
           e.printStackTrace(); 
        } 
        // Stays empty if reading fails, which the caller treats as no link.
        String content = ""; 
        try { 
            URLConnection connection = url.openConnection(); 
            // Используем Buffered Reader для чтения строки
            BufferedReader in = new BufferedReader(new InputStreamReader( connection.getInputStream())); 
            String line;
            try {
            // Если строка существует, продолжаем создавать ее для ответа. 
            while ((line = in.readLine()) != null) { 
            // Lines are joined with no separator, so "a" and "b" on two lines become "ab".
            content += line; 
            } 
            } finally {
            // Закрываем потоки. 
            in.close(); 
            }
        } catch (IOException e) {
           e.printStackTrace(); 
        } 
        // Возвращаем готовый результат. 
        return content; 
    } 
}
