/*
 * Gives typed access to the views of the help layout: two buttons, an image button, an image view,
 * a linear layout, a banner ad view and a web view. The static inflate overloads build the view
 * tree from R.layout.help and return its binding, while bind wraps a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component on to
 * the overload that takes one. HelpBindingImpl supplies the concrete views through the protected
 * constructor.
 */
package com.elnedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnedex.R;
import com.yandex.mobile.ads.banner.BannerAdView;

public abstract class HelpBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdView bannerView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final WebView webView1;

  /**
   * Takes views a subclass has already located in the tree; _localFieldCount goes to the base
   * class as the number of observed local fields it tracks.
   */
  protected HelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdView bannerView, Button button1, Button button2, ImageButton imageButton1,
      ImageView imageView1, LinearLayout linearLayout1, WebView webView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.button1 = button1;
    this.button2 = button2;
    this.imageButton1 = imageButton1;
    this.imageView1 = imageView1;
    this.linearLayout1 = linearLayout1;
    this.webView1 = webView1;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, Object)
   */
  @NonNull
  @Deprecated
  public static HelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpBinding>inflateInternal(inflater, R.layout.help, root, attachToRoot, component);
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.help, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not attached anywhere and gets no
    // parent layout parameters.
    return ViewDataBinding.<HelpBinding>inflateInternal(inflater, R.layout.help, null, false, component);
  }

  public static HelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind works from R.layout.help, and its result is cast to HelpBinding, so the
    // view should be the root of that layout.
    return (HelpBinding)bind(component, view, R.layout.help);
  }
}
