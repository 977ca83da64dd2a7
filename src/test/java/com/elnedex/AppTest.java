/*
 * Robolectric tests that launch the app through Start.launch and check three things. The first is
 * the launcher activity's views and the page it loads. The second is how the generated HelpBinding
 * and the merged mapper resolve the help layout. The third is the banner's loads and destroy,
 * which the banner class logs under its own tag and logs() reads back.
 */
package com.elnedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.elnedex.databinding.HelpBinding;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Jobs 1 to 3: the screen, its binding, the banner. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * Returns, in logging order, only the message text of each entry ShadowLog recorded for the tag,
   * so a test can compare whole call sequences as plain string lists.
   */
  static List<String> logs(String tag) {
    return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
  }

  @Test
  public void opensTheBundledPage() throws Exception {
    Activity activity = Start.launch().setup().get();
    WebView page = activity.findViewById(R.id.webView1);
    assertEquals("file:///android_asset/a.html", shadowOf(page).getLastLoadedUrl());
    assertTrue(page.getSettings().getJavaScriptEnabled());
    // AssetManager.open throws if a.html is not packaged, so this line alone proves the asset
    // exists; close releases the stream.
    activity.getAssets().open("a.html").close();
    assertNotNull(((ImageView) activity.findViewById(R.id.imageView1)).getDrawable());
    assertTrue(activity.findViewById(R.id.banner_view) instanceof BannerAdView);
  }

  @Test
  public void bindsTheHelpLayoutByItsRootTag() throws Exception {
    LayoutInflater inflater = Start.launch().setup().get().getLayoutInflater();
    HelpBinding binding = HelpBinding.inflate(inflater);
    assertEquals(R.id.banner_view, binding.bannerView.getId());
    assertEquals(R.id.button1, binding.button1.getId());
    assertEquals(R.id.button2, binding.button2.getId());
    assertEquals(R.id.imageButton1, binding.imageButton1.getId());
    assertEquals(R.id.imageView1, binding.imageView1.getId());
    assertEquals(R.id.linearLayout1, binding.linearLayout1.getId());
    assertEquals(R.id.webView1, binding.webView1.getId());

    // A second inflation bound with bind rather than inflate must wrap the very views of that
    // tree, which assertSame checks for the page.
    View root = inflater.inflate(R.layout.help, null);
    assertSame(root.findViewById(R.id.webView1), HelpBinding.bind(root).webView1);
    View untagged = inflater.inflate(R.layout.help, null);
    // With the root tag cleared, bind fails with the runtime's "view must have a tag"; a tag
    // naming another layout fails instead with IllegalArgumentException.
    untagged.setTag(null);
    assertEquals("view must have a tag",
        assertThrows(RuntimeException.class, () -> HelpBinding.bind(untagged)).getMessage());
    untagged.setTag("layout/other_0");
    assertThrows(IllegalArgumentException.class, () -> HelpBinding.bind(untagged));
  }

  @Test
  public void mapperKnowsOnlyTheHelpLayout() throws Exception {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    View view = new View(Start.launch().setup().get());
    view.setTag("layout/help_0");
    // The tag matches help, but the layout id does not, so the mapper finds no binder and gives
    // null rather than throwing.
    assertNull(mapper.getDataBinder(null, view, R.layout.help + 1));
    assertEquals(R.layout.help, mapper.getLayoutId("layout/help_0"));
    // Unknown and null tags both give 0, the value MergedDataBinderMapper treats as not found.
    assertEquals(0, mapper.getLayoutId("layout/other_0"));
    assertEquals(0, mapper.getLayoutId(null));
    // BR id 0 is named "_all"; id 1 has no name.
    assertEquals("_all", mapper.convertBrIdToString(0));
    assertNull(mapper.convertBrIdToString(1));
  }

  @Test
  @Config(qualifiers = "w320dp-xxhdpi")
  public void loadsTheBannerAndDestroysItWithTheActivity() throws Exception {
    Start.launch().setup();
    // The banner's load is logged at once, but its result is posted; idling runs it before the log
    // is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("load YOUR_BANNER_AD_UNIT_ID sticky 320dp"), logs("BannerAdView"));

    ActivityController<? extends Activity> closed = Start.launch().create();
    closed.destroy();
    shadowOf(Looper.getMainLooper()).idle();
    // Index 2 comes after the first launch's load and the load the second launch logs during
    // create alone, so the banner is loaded in onCreate and destroyed with its activity.
    assertEquals("destroy YOUR_BANNER_AD_UNIT_ID", logs("BannerAdView").get(2));
  }
}
