package com.elnedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageButton;

import com.sun.net.httpserver.HttpsServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import appserver.AppServer;

/** Jobs 4 and 5: the promo image and link, from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
  /**
   * A fresh folder for each test, removed after it, lets a test write the served files itself.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private HttpsServer server;

  @After
  public void stop() {
    // A delay of 0 closes the server at once, freeing port 443 for the next test.
    server.stop(0);
  }

  @Test
  public void promoImageArrivesResized() throws Exception {
    server = AppServer.start(Paths.get("stubs/server/www"));
    ImageButton rec = Start.launch().setup().get().findViewById(R.id.imageButton1);
    // The fetch takes real time, so this polls at most 100 times. Each pass advances the looper
    // 100 ms and sleeps 100 ms, about ten seconds of wall time at most.
    for (int i = 0; i < 100 && rec.getDrawable() == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    Bitmap image = ((BitmapDrawable) rec.getDrawable()).getBitmap();
    // The test expects 430 by 138 pixels, the size the image is scaled to.
    assertEquals(430, image.getWidth());
    assertEquals(138, image.getHeight());
  }

  private static void tapPromo(Activity activity) {
    activity.findViewById(R.id.imageButton1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void promoTapOpensTheServedLinkOrNothing() throws Exception {
    Path uri = Files.createDirectories(folder.getRoot().toPath().resolve("1and")).resolve("uri.txt");
    Files.writeString(uri, "https://www.app-server.example/\npromo\n");
    server = AppServer.start(folder.getRoot().toPath());
    // The download runs at once, on the tapping thread.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    Activity activity = Start.launch().setup().get();
    tapPromo(activity);
    Intent link = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, link.getAction());
    assertEquals(Uri.parse("https://www.app-server.example/promo"), link.getData());

    // Text that no app can open as a link is left alone.
    Files.writeString(uri, "no link here");
    // With activity checking on, a link no app resolves would throw rather than start, so it shows
    // up as nothing started.
    shadowOf(activity.getApplication()).checkActivities(true);
    tapPromo(activity);
    assertNull(shadowOf(activity).getNextStartedActivity());
    Files.writeString(uri, "");
    tapPromo(activity);
    assertNull(shadowOf(activity).getNextStartedActivity());
    // Deleting the file makes the server answer 404, which also starts nothing.
    Files.delete(uri);
    tapPromo(activity);
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
}
