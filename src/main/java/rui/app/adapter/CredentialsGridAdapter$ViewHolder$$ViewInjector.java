/*
 * Binds the one image widget of a CredentialsGridAdapter.ViewHolder. inject finds iv_gridview_item
 * under the source, which must exist and be an ImageView, and reset clears the field.
 */
package rui.app.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import rui.app.R;

public class CredentialsGridAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final rui.app.adapter.CredentialsGridAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gridview_item, "field 'imageView'");
    target.imageView = (ImageView) view;
  }

  public static void reset(rui.app.adapter.CredentialsGridAdapter.ViewHolder target) {
    target.imageView = null;
  }
}
