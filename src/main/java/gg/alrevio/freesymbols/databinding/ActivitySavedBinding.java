/*
 * Binds activity_saved: a text view and a RecyclerView under a LinearLayout root, each looked up
 * once by id. Callers use inflate to build the layout or bind to wrap views already on screen.
 */
package gg.alrevio.freesymbols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import gg.alrevio.freesymbols.R;

/** View binding of res/layout/activity_saved.xml, in the form the view-binding generator of the Android build writes it. */
public final class ActivitySavedBinding {
  private final LinearLayout rootView;
  public final TextView savedInfoNadaguardado;
  public final RecyclerView recyclerNombresBotonesFavoritos;

  private ActivitySavedBinding(LinearLayout rootView, TextView savedInfoNadaguardado, RecyclerView recyclerNombresBotonesFavoritos) {
    this.rootView = rootView;
    this.savedInfoNadaguardado = savedInfoNadaguardado;
    this.recyclerNombresBotonesFavoritos = recyclerNombresBotonesFavoritos;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySavedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySavedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A given parent only lends its layout params here; it is attached below, and must then not be
    // null.
    View root = inflater.inflate(R.layout.activity_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySavedBinding bind(View rootView) {
    // findViewById returns null for an id not in the layout, so a field can be null without any
    // error here.
    return new ActivitySavedBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.saved_info_nadaguardado),
        rootView.findViewById(R.id.recyclerNombresBotonesFavoritos));
  }
}
