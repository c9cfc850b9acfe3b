/*
 * Holds the footer text view and the buy and close buttons of activity_vip_features. VipFeatures
 * calls inflate with its layoutInflater and passes getRoot to setContentView. It then sets the
 * footer text and listeners through these fields, so a view missing from the layout would leave
 * its field null there.
 */
package gg.alrevio.freesymbols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import gg.alrevio.freesymbols.R;

/** View binding of res/layout/activity_vip_features.xml, in the form the view-binding generator of the Android build writes it. */
public final class ActivityVipFeaturesBinding {
  private final LinearLayout rootView;
  public final TextView textViewFooterVipFeature;
  public final Button btnContinueToBuySub;
  public final Button btnClose;

  private ActivityVipFeaturesBinding(LinearLayout rootView, TextView textViewFooterVipFeature, Button btnContinueToBuySub, Button btnClose) {
    this.rootView = rootView;
    this.textViewFooterVipFeature = textViewFooterVipFeature;
    this.btnContinueToBuySub = btnContinueToBuySub;
    this.btnClose = btnClose;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVipFeaturesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVipFeaturesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind needs;
    // attaching comes afterwards and only works with a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVipFeaturesBinding bind(View rootView) {
    // The cast requires a LinearLayout root.
    return new ActivityVipFeaturesBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.text_view_footer_vip_feature),
        rootView.findViewById(R.id.btn_continue_to_buy_sub),
        rootView.findViewById(R.id.btn_close));
  }
}
