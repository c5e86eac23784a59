/*
 * Turns an inflated layout's root view into the matching binding object. A layout resource id is
 * first translated into a small private number through a lookup table, and that number picks a
 * switch branch. Inside the branch, the root view's tag string, which names the resource folder
 * and layout, picks between the default and the height-qualified binding classes. Two further
 * tables convert a tag string back to a layout resource id and a binding variable number back to
 * its name. Each table is static and filled once.
 */
package ru.calbelia.birdsounds_europe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.calbelia.birdsounds_europe.databinding.ActivityMainBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.ActivitySplashBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.ContentMainBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentGuideBindingH640dpImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentGuideBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentHomeBindingH640dpImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentHomeBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentInfoBindingH640dpImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentInfoBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentLangBindingH640dpImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentLangBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentPayBindingH640dpImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentPayBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentQuizBindingH640dpImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentQuizBindingH740dpImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentQuizBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentResultBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentSearchBindingH640dpImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentSearchBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentSettingsBindingH640dpImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentSettingsBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.FragmentSpecBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.ItemDetailBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.ItemElementMultiBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.ItemElementResultBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.ItemElementSingleBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.TestFragmentInfoDarkBindingImpl;
import ru.calbelia.birdsounds_europe.databinding.TestFragmentInfoDarkExtBindingImpl;

/**
 * Covers exactly the nineteen layouts numbered below; for any other layout id both binder methods
 * return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each known layout gets a private number from 1 to 19; numbering starts at 1 because the sparse
   * lookup returns 0 for a missing key, so 0 must never be a real entry.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_CONTENTMAIN = 3;

  private static final int LAYOUT_FRAGMENTGUIDE = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTINFO = 6;

  private static final int LAYOUT_FRAGMENTLANG = 7;

  private static final int LAYOUT_FRAGMENTPAY = 8;

  private static final int LAYOUT_FRAGMENTQUIZ = 9;

  private static final int LAYOUT_FRAGMENTRESULT = 10;

  private static final int LAYOUT_FRAGMENTSEARCH = 11;

  private static final int LAYOUT_FRAGMENTSETTINGS = 12;

  private static final int LAYOUT_FRAGMENTSPEC = 13;

  private static final int LAYOUT_ITEMDETAIL = 14;

  private static final int LAYOUT_ITEMELEMENTMULTI = 15;

  private static final int LAYOUT_ITEMELEMENTRESULT = 16;

  private static final int LAYOUT_ITEMELEMENTSINGLE = 17;

  private static final int LAYOUT_TESTFRAGMENTINFODARK = 18;

  private static final int LAYOUT_TESTFRAGMENTINFODARKEXT = 19;

  /**
   * Maps each R.layout id to its private number; sized for the nineteen entries the static block
   * adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Filled once at class load; a layout missing here can never be bound by this mapper, since
    // getDataBinder treats it as unknown and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lang, LAYOUT_FRAGMENTLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spec, LAYOUT_FRAGMENTSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail, LAYOUT_ITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_element_multi, LAYOUT_ITEMELEMENTMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_element_result, LAYOUT_ITEMELEMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_element_single, LAYOUT_ITEMELEMENTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_fragment_info_dark, LAYOUT_TESTFRAGMENTINFODARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_fragment_info_dark_ext, LAYOUT_TESTFRAGMENTINFODARKEXT);
  }

  /**
   * Builds the binding for a single root view: translate layoutId, and if it is known, demand a
   * tag and compare it against each accepted folder spelling for that layout. Example:
   * R.layout.fragment_quiz gives 9, and a tag of "layout-h740dp/fragment_quiz_0" fails the first
   * two comparisons and matches the third, yielding FragmentQuizBindingH740dpImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is absent from the table, so the method falls through to return
    // null rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only way to tell which resource folder the view was inflated from, so an
      // untagged root is an error instead of a guess at the default variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no known layout reaches the null at
      // the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        // Layouts with an h640dp variant accept two tags, and the folder the view came from
        // decides which binding class is created. Any other tag, including one from a different
        // layout, raises IllegalArgumentException with the received tag in the message.
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout-h640dp/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingH640dpImpl(component, view);
          }
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout-h640dp/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingH640dpImpl(component, view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The checks compare exact strings and at most one can match, so the differing order of
        // default and qualified tags across cases has no effect.
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          if ("layout-h640dp/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingH640dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANG: {
          if ("layout-h640dp/fragment_lang_0".equals(tag)) {
            return new FragmentLangBindingH640dpImpl(component, view);
          }
          if ("layout/fragment_lang_0".equals(tag)) {
            return new FragmentLangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAY: {
          if ("layout-h640dp/fragment_pay_0".equals(tag)) {
            return new FragmentPayBindingH640dpImpl(component, view);
          }
          if ("layout/fragment_pay_0".equals(tag)) {
            return new FragmentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
        }
        // Quiz is the one layout with three accepted tags, covering the default folder and two
        // height qualifiers.
        case  LAYOUT_FRAGMENTQUIZ: {
          if ("layout-h640dp/fragment_quiz_0".equals(tag)) {
            return new FragmentQuizBindingH640dpImpl(component, view);
          }
          if ("layout/fragment_quiz_0".equals(tag)) {
            return new FragmentQuizBindingImpl(component, view);
          }
          if ("layout-h740dp/fragment_quiz_0".equals(tag)) {
            return new FragmentQuizBindingH740dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout-h640dp/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingH640dpImpl(component, view);
          }
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          if ("layout-h640dp/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingH640dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEC: {
          if ("layout/fragment_spec_0".equals(tag)) {
            return new FragmentSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spec is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAIL: {
          if ("layout/item_detail_0".equals(tag)) {
            return new ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELEMENTMULTI: {
          if ("layout/item_element_multi_0".equals(tag)) {
            return new ItemElementMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_element_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELEMENTRESULT: {
          if ("layout/item_element_result_0".equals(tag)) {
            return new ItemElementResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_element_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELEMENTSINGLE: {
          if ("layout/item_element_single_0".equals(tag)) {
            return new ItemElementSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_element_single is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTFRAGMENTINFODARK: {
          if ("layout/test_fragment_info_dark_0".equals(tag)) {
            return new TestFragmentInfoDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment_info_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTFRAGMENTINFODARKEXT: {
          if ("layout/test_fragment_info_dark_ext_0".equals(tag)) {
            return new TestFragmentInfoDarkExtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment_info_dark_ext is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup table.
    return null;
  }

  /**
   * Variant for a root given as several views. Null or empty input returns null before any lookup.
   * For a known layout the first view must carry a tag, otherwise a RuntimeException is thrown.
   * Past that check every path returns null, so none of the nineteen layouts gets a binding
   * through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id; null and unrecognised tags
   * both give 0. Several tags share one id: "layout/fragment_quiz_0",
   * "layout-h640dp/fragment_quiz_0" and "layout-h740dp/fragment_quiz_0" all return
   * R.layout.fragment_quiz.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing, since HashMap.get returns null for an absent key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable number, or null for any number outside 0 to 2, because
   * SparseArray.get returns null when the key is missing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding the library's base-adapters mapper, so the data binding
   * runtime has that mapper available alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it only when sKeys is first read, so the name table is
   * built on the first convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys and names mirror the constants in BR; changing one without the other makes lookups
      // return the wrong name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Also a lazily initialized holder, first touched by getLayoutId. It holds 28 tags for 19
   * layouts: seven layouts add one height-qualified tag and the quiz layout adds two, giving 19 +
   * 7 + 2 = 28.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each tag here must match, character for character, a tag tested in getDataBinder, or a
      // view that getDataBinder accepts will map back to layout id 0.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout-h640dp/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout-h640dp/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout-h640dp/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout-h640dp/fragment_lang_0", R.layout.fragment_lang);
      sKeys.put("layout/fragment_lang_0", R.layout.fragment_lang);
      sKeys.put("layout-h640dp/fragment_pay_0", R.layout.fragment_pay);
      sKeys.put("layout/fragment_pay_0", R.layout.fragment_pay);
      sKeys.put("layout-h640dp/fragment_quiz_0", R.layout.fragment_quiz);
      sKeys.put("layout/fragment_quiz_0", R.layout.fragment_quiz);
      sKeys.put("layout-h740dp/fragment_quiz_0", R.layout.fragment_quiz);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout-h640dp/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout-h640dp/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_spec_0", R.layout.fragment_spec);
      sKeys.put("layout/item_detail_0", R.layout.item_detail);
      sKeys.put("layout/item_element_multi_0", R.layout.item_element_multi);
      sKeys.put("layout/item_element_result_0", R.layout.item_element_result);
      sKeys.put("layout/item_element_single_0", R.layout.item_element_single);
      sKeys.put("layout/test_fragment_info_dark_0", R.layout.test_fragment_info_dark);
      sKeys.put("layout/test_fragment_info_dark_ext_0", R.layout.test_fragment_info_dark_ext);
    }
  }
}
