/*
 * Binds content_scrolling: a text view, an edit text, a button, two RecyclerViews, a category-name
 * text view and an image view under a LinearLayout root. It works as a standalone binding through
 * inflate. It is also the nested binding that ActivityScrollingBinding builds from its include;
 * there only bind runs, on views already in the activity's tree.
 */
package gg.alrevio.freesymbols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import gg.alrevio.freesymbols.R;

/** View binding of res/layout/content_scrolling.xml, in the form the view-binding generator of the Android build writes it. */
public final class ContentScrollingBinding {
  private final LinearLayout rootView;
  public final TextView actionHowtouse;
  public final EditText editTextNombreElegido;
  public final Button buttonEspacio;
  public final RecyclerView recyclerNombresBotones;
  public final RecyclerView recyclerViewCategorys;
  public final TextView textViewCategoryName;
  public final ImageView drawableCategorySelected;

  private ContentScrollingBinding(LinearLayout rootView, TextView actionHowtouse, EditText editTextNombreElegido, Button buttonEspacio, RecyclerView recyclerNombresBotones, RecyclerView recyclerViewCategorys, TextView textViewCategoryName, ImageView drawableCategorySelected) {
    this.rootView = rootView;
    this.actionHowtouse = actionHowtouse;
    this.editTextNombreElegido = editTextNombreElegido;
    this.buttonEspacio = buttonEspacio;
    this.recyclerNombresBotones = recyclerNombresBotones;
    this.recyclerViewCategorys = recyclerViewCategorys;
    this.textViewCategoryName = textViewCategoryName;
    this.drawableCategorySelected = drawableCategorySelected;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentScrollingBinding inflate(LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the three-argument form gets params
    // from a container instead.
    return inflate(inflater, null, false);
  }

  public static ContentScrollingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the returned view this layout's root.
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentScrollingBinding bind(View rootView) {
    // rootView is either the freshly inflated root or the include's root handed in by
    // ActivityScrollingBinding. It must be a non-null LinearLayout, and each id not found leaves
    // its field null.
    return new ContentScrollingBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.action_howtouse),
        rootView.findViewById(R.id.editTextNombreElegido),
        rootView.findViewById(R.id.buttonEspacio),
        rootView.findViewById(R.id.recyclerNombresBotones),
        rootView.findViewById(R.id.recyclerViewCategorys),
        rootView.findViewById(R.id.textViewCategoryName),
        rootView.findViewById(R.id.drawableCategorySelected));
  }
}
