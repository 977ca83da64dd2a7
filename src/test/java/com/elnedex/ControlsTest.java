/*
 * Robolectric tests that press the main activity's buttons and Back, call the page's WebViewClient
 * and send touches to it. They check dialogs, started intents, toasts and the interstitial log.
 * Each test gets a freshly set-up activity from start(). LOAD and SHOW are the messages the
 * interstitial loader and ad log, so the lists count requests and shows. Delivered ads arrive only
 * when the main looper runs, which idle() does.
 */
package com.elnedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 to 10: exit, Back, rate, the page's links, the taps that bring an interstitial. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
  private static final String LOAD = "load YOUR_INTERSTITIAL_AD_UNIT_ID";
  private static final String SHOW = "show YOUR_INTERSTITIAL_AD_UNIT_ID";
  private Activity activity;
  private WebView page;

  @Before
  public void start() throws Exception {
    activity = Start.launch().setup().get();
    page = activity.findViewById(R.id.webView1);
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Takes the newest dialog, checks by its title and message that it is the exit prompt, and hands
   * it back to be answered.
   */
  private static AlertDialog askedToExit() {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Выход", shadowOf(dialog).getTitle());
    assertEquals("Закрыть программу?", shadowOf(dialog).getMessage());
    return dialog;
  }

  /**
   * Idling after the click runs the button's listener work and anything it posts before the test
   * asserts.
   */
  private static void answer(AlertDialog dialog, int button) {
    dialog.getButton(button).performClick();
    idle();
  }

  @Test
  public void exitShowsAnAdLoadedEarlierAndAsks() {
    activity.findViewById(R.id.button1).performClick();
    // The first exit tap only requests an interstitial, because none has been delivered yet, so
    // the log holds a single LOAD.
    assertEquals(List.of(LOAD), AppTest.logs("InterstitialAd"));
    AlertDialog dialog = askedToExit();
    answer(dialog, DialogInterface.BUTTON_NEGATIVE);
    assertFalse(dialog.isShowing());
    // Answering no closes the dialog and leaves the activity running.
    assertFalse(activity.isFinishing());

    activity.findViewById(R.id.button1).performClick();
    // Answering the first dialog idled the looper and delivered the first ad. This tap requests
    // again and shows that ad, giving LOAD, LOAD, SHOW.
    assertEquals(List.of(LOAD, LOAD, SHOW), AppTest.logs("InterstitialAd"));
    answer(askedToExit(), DialogInterface.BUTTON_POSITIVE);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void backWalksThePageHistoryThenAsksToExit() {
    String link = "file:///android_asset/a.html#recipes";
    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
    // Robolectric's WebView keeps no history: the test records the two pages as the engine would.
    shadowOf(page).pushEntryToHistory("file:///android_asset/a.html");
    shadowOf(page).pushEntryToHistory(link);
    activity.onBackPressed();
    // With a page to go back to, Back calls goBack exactly once and opens no dialog.
    assertEquals(1, shadowOf(page).getGoBackInvocations());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    // The second Back finds nowhere to go back to, so it requests an interstitial and asks to
    // exit.
    activity.onBackPressed();
    assertEquals(List.of(LOAD), AppTest.logs("InterstitialAd"));
    answer(askedToExit(), DialogInterface.BUTTON_POSITIVE);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void rateOpensTheStoreOrSaysItIsMissing() {
    activity.findViewById(R.id.button2).performClick();
    // The rate button opens a market URL built from the app's package name.
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals(Uri.parse("market://details?id=com.elnedex"), store.getData());

    // With activity checking on, startActivity throws when nothing resolves the intent, as on a
    // device without the store; the app then shows a toast instead.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    activity.findViewById(R.id.button2).performClick();
    assertEquals("У вас не установлен Play маркет", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void marketLinksOpenTheDeveloperPageOthersStayInThePage() {
    WebViewClient client = shadowOf(page).getWebViewClient();
    // A market link is consumed (true), and what starts is a web store page, not the market URL
    // itself.
    assertTrue(client.shouldOverrideUrlLoading(page, "market://search?q=pub:elnedex"));
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"), store.getData());

    // Other links return false, so the WebView loads them itself and no activity starts.
    assertFalse(client.shouldOverrideUrlLoading(page, "file:///android_asset/a.html#recipes"));
    assertEquals("file:///android_asset/a.html#recipes", shadowOf(page).getLastLoadedUrl());
    assertNull(shadowOf(activity).getNextStartedActivity());

    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    // When no activity can open the store page, the client returns false even for a market link.
    assertFalse(client.shouldOverrideUrlLoading(page, "market://search?q=pub:elnedex"));
  }

  /**
   * Each tap sends a down and an up event, so the counts in the test are whole taps, not events.
   */
  private void tap(int times) {
    for (int i = 0; i < times; i++) {
      page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
      page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }
  }

  @Test
  public void everyTwentiethTapShowsAnInterstitialOnce() {
    tap(8);
    assertEquals(List.of(), AppTest.logs("InterstitialAd"));
    tap(1);
    // The ninth tap requests an ad ahead of time, so one can be ready later; idle() then delivers
    // it.
    assertEquals(List.of(LOAD), AppTest.logs("InterstitialAd"));
    idle();
    tap(19);
    assertEquals(List.of(LOAD), AppTest.logs("InterstitialAd"));
    tap(1);
    // Nineteen more taps (28 in all) add nothing. The next tap, the twentieth since the request,
    // requests again and shows the delivered ad.
    assertEquals(List.of(LOAD, LOAD, SHOW), AppTest.logs("InterstitialAd"));
    // The shown ad was cleared when dismissed: the next request has none to show.
    tap(20);
    // Twenty further taps without idling give one LOAD but no SHOW.
    assertEquals(List.of(LOAD, LOAD, SHOW, LOAD), AppTest.logs("InterstitialAd"));
  }
}
