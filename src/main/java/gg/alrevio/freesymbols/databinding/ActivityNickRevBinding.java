/*
 * Exposes the activity_nick_rev views as fields: the text view for the selected name and the copy,
 * save and delete buttons. Each is found by id once, when bind runs, so the fields point at the
 * views of that one inflated tree.
 */
package gg.alrevio.freesymbols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import gg.alrevio.freesymbols.R;

/** View binding of res/layout/activity_nick_rev.xml, in the form the view-binding generator of the Android build writes it. */
public final class ActivityNickRevBinding {
  private final LinearLayout rootView;
  public final TextView nameSelected;
  public final Button btnCopyName;
  public final Button btnSaveName;
  public final Button btnDeleteName;

  private ActivityNickRevBinding(LinearLayout rootView, TextView nameSelected, Button btnCopyName, Button btnSaveName, Button btnDeleteName) {
    this.rootView = rootView;
    this.nameSelected = nameSelected;
    this.btnCopyName = btnCopyName;
    this.btnSaveName = btnSaveName;
    this.btnDeleteName = btnDeleteName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNickRevBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNickRevBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so inflate returns the layout's own
    // root, which bind expects; adding it to the parent is done separately.
    View root = inflater.inflate(R.layout.activity_nick_rev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNickRevBinding bind(View rootView) {
    // Fails with ClassCastException unless the root is a LinearLayout.
    return new ActivityNickRevBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.name_selected),
        rootView.findViewById(R.id.btn_copy_name),
        rootView.findViewById(R.id.btn_save_name),
        rootView.findViewById(R.id.btn_delete_name));
  }
}
