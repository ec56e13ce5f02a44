/*
 * Binds PhotoPickActivity's title, left and right text views and its grid view to the layout by
 * id, and clears them again. inject casts each found view to its field type and sends the left
 * view's clicks through a debouncing listener to back(). reset nulls every bound field.
 */
package rui.app.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class PhotoPickActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final PhotoPickActivity target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and the quoted text names
        // the field in that failure.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'back'");
        target.tvLeft = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.gd_result, "field 'gdResult'");
        target.gdResult = (GridView) view;
    }

    public static void reset(PhotoPickActivity target) {
        target.tvTitle = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.gdResult = null;
    }
}
