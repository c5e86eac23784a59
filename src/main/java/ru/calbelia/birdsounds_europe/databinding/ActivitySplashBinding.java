/*
 * Holds typed references to the three views of the activity_splash layout and offers factories
 * that build the binding. Each inflate or bind overload without a component fills in
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * R.layout.activity_splash to inflateInternal or to the base bind. A subclass passes the views, in
 * constructor order, from its slot array.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.calbelia.birdsounds_europe.R;

/**
 * Binding for the activity_splash layout: the background frame, the foreground image and the
 * loading progress bar. It has no variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Root frame of the layout; the subclass fills it from slot 0 of its view array.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Foreground image, which the subclass finds through its id and puts in slot 1.
   */
  @NonNull
  public final ImageView image;

  /**
   * Takes the loading progress from 0 to 100.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Arguments are stored in the order given, so callers must pass the frame, the image and then
   * the progress bar.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, ImageView image, LinearProgressIndicator progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.image = image;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the new tree unattached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the view must come from activity_splash.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the activity_splash layout id before the cast.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
