/*
 * Binds the picker's image grid from a caller-owned list of ImageInfo. While showCamera is on, a
 * camera cell goes before the images. setItemSize makes each cell a square of the column width and
 * also sets the size Picasso decodes to. setData, setSelectedList and select each change what is
 * shown and redraw. Selection is held as ImageInfo objects taken from the current list, so
 * setSelectedList matches paths only against images already passed to setData.
 */
package rui.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rui.app.R;
import rui.app.domain.ImageInfo;

/**
 * Image grid of the photo picker. With showCamera, cell 0 is the camera cell (a camera icon) and
 * cell i is image i - 1. Outside single mode each image shows a tick box for its selected state.
 */
public class ResultImageGridAdapter extends BaseAdapter {

    /**
     * The two values getItemViewType returns; getViewTypeCount reports 2 to cover both.
     */
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_NORMAL = 1;

    private Context mContext;
    private LayoutInflater inflater;
    private boolean showCamera;
    private boolean singleMode;
    private List<ImageInfo> images = new ArrayList<ImageInfo>();
    /**
     * Holds selected images as objects, and contains and remove compare them with
     * ImageInfo.equals. setData does not clear this list.
     */
    private List<ImageInfo> selectedImages = new ArrayList<ImageInfo>();
    /**
     * Stays 0 until setItemSize. While 0, cells keep the layout's own params and images load
     * without resize.
     */
    private int itemSize;
    private AbsListView.LayoutParams itemLayoutParams;

    public ResultImageGridAdapter(Context context, boolean showCamera, boolean singleMode) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.showCamera = showCamera;
        this.singleMode = singleMode;
    }

    /**
     * Square cells of the given width.
     */
    public void setItemSize(int columnWidth) {
        // Skips building new params and redrawing when the width is unchanged.
        if (itemSize == columnWidth) {
            return;
        }
        itemSize = columnWidth;
        itemLayoutParams = new AbsListView.LayoutParams(itemSize, itemSize);
        notifyDataSetChanged();
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        if (this.showCamera == showCamera) {
            return;
        }
        this.showCamera = showCamera;
        notifyDataSetChanged();
    }

    public void setData(List<ImageInfo> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    /**
     * Ticks the shown images whose paths are given and unticks the rest.
     */
    public void setSelectedList(List<String> paths) {
        // Clears first, so previously ticked images whose paths are not passed in lose their tick.
        selectedImages.clear();
        // Each path adds at most one image, the first one in images with that path, because of the
        // break. A path matching no shown image is skipped.
        for (String path : paths) {
            for (ImageInfo image : images) {
                if (image.path.equals(path)) {
                    selectedImages.add(image);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Toggles the tick of one image.
     */
    public void select(ImageInfo image) {
        // Toggles: a ticked image is removed and an unticked one is added, so calling select twice
        // on the same image restores the old state.
        if (selectedImages.contains(image)) {
            selectedImages.remove(image);
        } else {
            selectedImages.add(image);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the camera cell, and only while showCamera is on.
        return showCamera && position == 0 ? TYPE_CAMERA : TYPE_NORMAL;
    }

    @Override
    public int getCount() {
        // 10 images with the camera cell give 11 cells, and without it 10.
        return showCamera ? images.size() + 1 : images.size();
    }

    /**
     * The ImageInfo of a cell; null for the camera cell.
     */
    @Override
    public Object getItem(int position) {
        if (showCamera) {
            // With the camera cell, position 3 returns images.get(2).
            return position == 0 ? null : images.get(position - 1);
        }
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_camera_image, parent, false);
        }
        ImageView ivImage = (ImageView) convertView.findViewById(R.id.iv_camera_image);
        TextView tvCheck = (TextView) convertView.findViewById(R.id.tv_camera_check);
        // The camera branch sets scale type, background, icon and tick visibility every time. The
        // list recycles views per view type, so this convertView came from a camera cell.
        if (getItemViewType(position) == TYPE_CAMERA) {
            ivImage.setScaleType(ImageView.ScaleType.CENTER);
            ivImage.setBackgroundColor(Color.parseColor("#666666"));
            ivImage.setImageResource(android.R.drawable.ic_menu_camera);
            tvCheck.setVisibility(View.GONE);
        } else {
            bindImage(ivImage, tvCheck, (ImageInfo) getItem(position));
        }
        // Square params apply only after setItemSize has run.
        if (itemLayoutParams != null) {
            convertView.setLayoutParams(itemLayoutParams);
        }
        return convertView;
    }

    private void bindImage(ImageView ivImage, TextView tvCheck, ImageInfo image) {
        // Single mode never shows the tick box.
        if (singleMode) {
            tvCheck.setVisibility(View.GONE);
        } else {
            boolean selected = selectedImages.contains(image);
            tvCheck.setVisibility(View.VISIBLE);
            // A ticked image shows a check mark on the blue background, and an unticked one shows
            // empty text on a translucent dark background.
            tvCheck.setText(selected ? "✓" : "");
            tvCheck.setBackgroundColor(selected ? Color.parseColor("#2B7BD8") : Color.parseColor("#80000000"));
        }
        // Picasso's centerCrop needs resize, so both run only once the cell size is known. The
        // else branch loads the file at its own size.
        if (itemSize > 0) {
            Picasso.with(mContext)
                    .load(new File(image.path))
                    .placeholder(R.drawable.pic_loading)
                    .error(R.drawable.pic_loading)
                    .resize(itemSize, itemSize)
                    .centerCrop()
                    .into(ivImage);
        } else {
            Picasso.with(mContext)
                    .load(new File(image.path))
                    .placeholder(R.drawable.pic_loading)
                    .error(R.drawable.pic_loading)
                    .into(ivImage);
        }
    }
}
