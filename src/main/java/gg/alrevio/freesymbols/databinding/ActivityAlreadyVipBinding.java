/*
 * Holds the footer text view and continue button of activity_already_vip under its LinearLayout
 * root, each looked up once by id so screens read them as fields. A screen either builds the
 * layout with inflate or wraps a view it already has with bind; getRoot is the view passed to
 * setContentView.
 */
package gg.alrevio.freesymbols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import gg.alrevio.freesymbols.R;

/** View binding of res/layout/activity_already_vip.xml, in the form the view-binding generator of the Android build writes it. */
public final class ActivityAlreadyVipBinding {
  private final LinearLayout rootView;
  public final TextView textViewFooterVipFeature;
  public final Button btnContinueToMain;

  private ActivityAlreadyVipBinding(LinearLayout rootView, TextView textViewFooterVipFeature, Button btnContinueToMain) {
    this.rootView = rootView;
    this.textViewFooterVipFeature = textViewFooterVipFeature;
    this.btnContinueToMain = btnContinueToMain;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAlreadyVipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAlreadyVipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params; the view is then
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_already_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAlreadyVipBinding bind(View rootView) {
    return new ActivityAlreadyVipBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.text_view_footer_vip_feature),
        rootView.findViewById(R.id.btn_continue_to_main));
  }
}
