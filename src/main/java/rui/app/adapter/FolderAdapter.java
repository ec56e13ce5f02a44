/*
 * Feeds the photo picker's album list from a caller-owned list of FolderInfo, so list position and
 * folder index always differ by one. setData swaps in the list and setSelectIndex moves the tick,
 * and each redraws. getView reads the current list and selectIndex on every bind. Covers are
 * loaded from local files through Picasso, cropped to 90 by 90 pixels, with the loading drawable
 * shown while waiting and on error.
 */
package rui.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rui.app.R;
import rui.app.domain.FolderInfo;
import rui.app.domain.ImageInfo;

/**
 * Album list of the photo picker. Row 0 is "all images"; row i (i > 0) is folder i - 1. Each row
 * shows a cover, the name and the image count, and a tick on the selected row.
 */
public class FolderAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Starts empty, so before setData getCount is 1 and only the all-images row shows. setData
     * keeps the caller's list by reference.
     */
    private List<FolderInfo> folders = new ArrayList<FolderInfo>();
    /**
     * An adapter position, not an index into folders: 0 ticks the all-images row, and 2 ticks
     * folders.get(1).
     */
    private int selectIndex = 0;

    public FolderAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<FolderInfo> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    public void setSelectIndex(int index) {
        // Skips the redraw when the tick would stay on the same row.
        if (selectIndex == index) {
            return;
        }
        selectIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Adds one for the all-images row, so 3 folders give 4 rows.
        return folders.size() + 1;
    }

    /**
     * Null for row 0, the "all images" row.
     */
    @Override
    public FolderInfo getItem(int position) {
        if (position == 0) {
            return null;
        }
        // Shifts past the all-images row, so position 2 returns folders.get(1).
        return folders.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_camera_folder, parent, false);
        }
        ImageView ivCover = (ImageView) convertView.findViewById(R.id.iv_folder_cover);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_folder_name);
        TextView tvSize = (TextView) convertView.findViewById(R.id.tv_folder_size);
        View check = convertView.findViewById(R.id.tv_folder_check);

        ImageInfo cover = null;
        if (position == 0) {
            tvName.setText(R.string.camerasdk_album_all);
            // Sums image counts over all folders and counts a null imageList as 0, so folders of 5
            // and 7 images plus one with a null list show "12张".
            int total = 0;
            for (FolderInfo folder : folders) {
                total += folder.imageList == null ? 0 : folder.imageList.size();
            }
            tvSize.setText(total + "张");
            // The all-images row borrows the first folder's cover. With no folders, cover stays
            // null and the else branch below shows the loading drawable.
            if (folders.size() > 0) {
                cover = folders.get(0).imageInfo;
            }
        } else {
            FolderInfo folder = getItem(position);
            tvName.setText(folder.name);
            tvSize.setText((folder.imageList == null ? 0 : folder.imageList.size()) + "张");
            cover = folder.imageInfo;
        }
        // Both branches set the image, so a recycled row never keeps the cover of the row it last
        // showed.
        if (cover != null) {
            Picasso.with(mContext)
                    .load(new File(cover.path))
                    .placeholder(R.drawable.pic_loading)
                    .error(R.drawable.pic_loading)
                    .resize(90, 90)
                    .centerCrop()
                    .into(ivCover);
        } else {
            ivCover.setImageResource(R.drawable.pic_loading);
        }
        // INVISIBLE keeps the tick's layout space on unticked rows.
        check.setVisibility(selectIndex == position ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
