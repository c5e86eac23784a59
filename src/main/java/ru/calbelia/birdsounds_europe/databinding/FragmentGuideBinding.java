/*
 * Abstract binding for the fragment_guide layout: it holds final references to the layout's views
 * and a bindable GuideViewModel. Concrete subclasses implement setViewModel and turn view-model
 * state into view updates. The static inflate and bind overloads create an instance for
 * R.layout.fragment_guide or attach one to it, using DataBindingUtil's default component when none
 * is given.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.guide.GuideViewModel;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentFrame;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclasses' setViewModel; it is null until a model is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected GuideViewModel mViewModel;

  /**
   * Each view arrives already resolved by the subclass constructor from its bindings array; the
   * fields are final, so they stay fixed for the binding's lifetime.
   */
  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentFrame, ImageView imageClose, ScrollView scrollView,
      SwipeRefreshLayout swipeLayout, TextView textTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFrame = fragmentFrame;
    this.imageClose = imageClose;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.textTitle = textTitle;
    this.webView = webView;
  }

  /**
   * The shown implementations store the model, mark it dirty and request a rebind, so the views
   * change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the result is not added to root; root then serves only as the
    // intended parent.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached from any container.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree that is already inflated, checked against the fragment_guide layout
    // id.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
