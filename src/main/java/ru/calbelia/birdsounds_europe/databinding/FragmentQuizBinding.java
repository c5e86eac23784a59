/*
 * Holds typed references to the views of the quiz fragment layout and the bound QuizViewModel, and
 * offers static inflate and bind entry points for R.layout.fragment_quiz. The overloads without a
 * component pass DataBindingUtil's default component to their component-taking counterparts, which
 * call ViewDataBinding to build the concrete subclass. Subclasses resolve every view once in the
 * constructor and implement setViewModel, so the model can be set or swapped later while the view
 * fields stay fixed.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel;

/**
 * Abstract so that each layout variant can supply its own slot-to-view mapping and click wiring,
 * while callers work only with this type.
 */
public abstract class FragmentQuizBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout fragmentFrame;

  @NonNull
  public final FrameLayout frameButtonAnswer;

  @NonNull
  public final FrameLayout frameButtonNext;

  @NonNull
  public final FrameLayout frameButtonStop;

  @NonNull
  public final Guideline guideH;

  @NonNull
  public final Guideline guideV2;

  @NonNull
  public final Guideline guideV3;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageCounter;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageQuestion;

  @NonNull
  public final ImageView imageSettings;

  /**
   * The only view field that may be null: a layout variant without this view passes null, so check
   * it before use.
   */
  @Nullable
  public final ImageView imageShadow;

  @NonNull
  public final ImageView imageShow;

  @NonNull
  public final PhotoView imageSpec;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textButtonAnswer;

  @NonNull
  public final TextView textButtonNext;

  @NonNull
  public final TextView textButtonStop;

  @NonNull
  public final TextView textSoundPlay;

  @NonNull
  public final TextView textSoundTime;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected QuizViewModel mViewModel;

  /**
   * Takes every view already resolved by the subclass and stores it in the final fields;
   * _localFieldCount, the number of observable fields the subclass tracks, goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ConstraintLayout constraintBottom, ConstraintLayout fragmentFrame,
      FrameLayout frameButtonAnswer, FrameLayout frameButtonNext, FrameLayout frameButtonStop,
      Guideline guideH, Guideline guideV2, Guideline guideV3, ImageView imageClose,
      ImageView imageCounter, ImageView imagePlay, ImageView imageQuestion, ImageView imageSettings,
      ImageView imageShadow, ImageView imageShow, PhotoView imageSpec, LinearLayout linear,
      LinearLayout linearLayout, TextView textButtonAnswer, TextView textButtonNext,
      TextView textButtonStop, TextView textSoundPlay, TextView textSoundTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.constraintBottom = constraintBottom;
    this.fragmentFrame = fragmentFrame;
    this.frameButtonAnswer = frameButtonAnswer;
    this.frameButtonNext = frameButtonNext;
    this.frameButtonStop = frameButtonStop;
    this.guideH = guideH;
    this.guideV2 = guideV2;
    this.guideV3 = guideV3;
    this.imageClose = imageClose;
    this.imageCounter = imageCounter;
    this.imagePlay = imagePlay;
    this.imageQuestion = imageQuestion;
    this.imageSettings = imageSettings;
    this.imageShadow = imageShadow;
    this.imageShow = imageShow;
    this.imageSpec = imageSpec;
    this.linear = linear;
    this.linearLayout = linearLayout;
    this.textButtonAnswer = textButtonAnswer;
    this.textButtonNext = textButtonNext;
    this.textButtonStop = textButtonStop;
    this.textSoundPlay = textSoundPlay;
    this.textSoundTime = textSoundTime;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted and
   * makes later clicks do nothing.
   */
  public abstract void setViewModel(@Nullable QuizViewModel viewModel);

  @Nullable
  public QuizViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters even when attachToRoot is false, and
   * may be null.
   */
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizBinding>inflateInternal(inflater, R.layout.fragment_quiz, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy.
   */
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizBinding>inflateInternal(inflater, R.layout.fragment_quiz, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_quiz view tree instead of inflating a new one; the cast in
   * the component overload expects the view to come from that layout.
   */
  public static FragmentQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuizBinding)bind(component, view, R.layout.fragment_quiz);
  }
}
