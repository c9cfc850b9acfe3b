/*
 * Binds activity_scrolling: a toolbar, two Lottie animation views, two material buttons, a header
 * image and the included content section. The included section gets its own
 * ContentScrollingBinding instead of flat fields. bind fills every field in one pass from the
 * root; inflate creates that root first and optionally attaches it to a parent.
 */
package gg.alrevio.freesymbols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import gg.alrevio.freesymbols.R;

/** View binding of res/layout/activity_scrolling.xml, in the form the view-binding generator of the Android build writes it. */
public final class ActivityScrollingBinding {
  private final LinearLayout rootView;
  public final Toolbar toolbar;
  public final LottieAnimationView diamondanimationView;
  public final LottieAnimationView youtubeanimationView;
  public final MaterialButton buttonGenerate;
  public final MaterialButton buttonRandomListNames;
  public final ImageView headerImg;
  /**
   * Views of the included layout are reached through this nested binding, as in
   * includecontentScrolling.recyclerViewCategorys.
   */
  public final ContentScrollingBinding includecontentScrolling;

  private ActivityScrollingBinding(LinearLayout rootView, Toolbar toolbar, LottieAnimationView diamondanimationView, LottieAnimationView youtubeanimationView, MaterialButton buttonGenerate, MaterialButton buttonRandomListNames, ImageView headerImg, ContentScrollingBinding includecontentScrolling) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.diamondanimationView = diamondanimationView;
    this.youtubeanimationView = youtubeanimationView;
    this.buttonGenerate = buttonGenerate;
    this.buttonRandomListNames = buttonRandomListNames;
    this.headerImg = headerImg;
    this.includecontentScrolling = includecontentScrolling;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityScrollingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScrollingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScrollingBinding bind(View rootView) {
    // The view with id includecontentScrolling is the include's root and must exist as a
    // LinearLayout; if it is missing, the nested bind receives null and throws
    // NullPointerException.
    return new ActivityScrollingBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.diamondanimationView),
        rootView.findViewById(R.id.youtubeanimationView),
        rootView.findViewById(R.id.buttonGenerate),
        rootView.findViewById(R.id.button_random_list_names),
        rootView.findViewById(R.id.header_img),
        ContentScrollingBinding.bind(rootView.findViewById(R.id.includecontentScrolling)));
  }
}
