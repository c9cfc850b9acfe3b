/*
 * Gives the three link buttons of the more-resources layout as fields, found by id under the
 * LinearLayout root. inflate builds the views and bind wraps an existing tree; both end in the
 * same lookups.
 */
package gg.alrevio.freesymbols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import gg.alrevio.freesymbols.R;

/** View binding of res/layout/activity_more_resources.xml, in the form the view-binding generator of the Android build writes it. */
public final class ActivityMoreResourcesBinding {
  private final LinearLayout rootView;
  public final Button btnlinkdiscord;
  public final Button btnlinkfreenicks;
  public final Button btnlinkfreesensis;

  private ActivityMoreResourcesBinding(LinearLayout rootView, Button btnlinkdiscord, Button btnlinkfreenicks, Button btnlinkfreesensis) {
    this.rootView = rootView;
    this.btnlinkdiscord = btnlinkdiscord;
    this.btnlinkfreenicks = btnlinkfreenicks;
    this.btnlinkfreesensis = btnlinkfreesensis;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMoreResourcesBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, which fits setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityMoreResourcesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMoreResourcesBinding bind(View rootView) {
    // A root that is not a LinearLayout makes this cast throw ClassCastException; an id absent
    // from the layout leaves its button null.
    return new ActivityMoreResourcesBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.btnlinkdiscord),
        rootView.findViewById(R.id.btnlinkfreenicks),
        rootView.findViewById(R.id.btnlinkfreesensis));
  }
}
