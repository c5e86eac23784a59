/*
 * Binding class for the content_main layout, exposing its ConstraintLayout as the constraint
 * field. The static methods reduce to two paths. inflateInternal builds new views from
 * R.layout.content_main. bind wraps a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birdsounds_europe.R;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks; the view
   * reference is final and set once here.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is true, the
    // inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a container itself.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree for content_main instead of inflating a new one.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
