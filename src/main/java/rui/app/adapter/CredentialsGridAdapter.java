/*
 * Shows a grid of up to maxSize entries, where one entry may be an add button rather than a
 * picture. addItem and deleteItem edit the inherited mList and keep the add button last while
 * there is room. getSelectedList returns the picture paths, and setItemSize sets the square cell
 * size that getView applies. getView loads each cell with Picasso from a local file, from the
 * pic_url prefix plus a path, or from the add-button drawable.
 */
package rui.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import rui.app.R;
import rui.app.domain.ImageInfo;

public class CredentialsGridAdapter extends CommonListAdapter<ImageInfo> {

    private int itemSize;
    private AbsListView.LayoutParams mItemLayoutParams;
    /**
     * Defaults to 3 entries and is replaced by the constructor argument; the add button counts
     * toward the cap while present.
     */
    private int maxSize = 3;

    public CredentialsGridAdapter(Context context, int maxSize) {
        super(context);
        mContext = context;
        this.maxSize = maxSize;
    }

    /**
     * Returns early when the width is unchanged, so repeated layout passes cause no redraw. A new
     * width builds square params of that size for getView.
     */
    public void setItemSize(int columnWidth) {
        if (itemSize == columnWidth) {
            return;
        }
        itemSize = columnWidth;
        mItemLayoutParams = new AbsListView.LayoutParams(itemSize, itemSize);
        notifyDataSetChanged();
    }

    public ArrayList<String>getSelectedList() {
        ArrayList<String> ret = new ArrayList<String>();
        for (ImageInfo info : mList) {
            if (!info.isAddButton)
                ret.add(info.path);
        }
        return ret;
    }
    public void addItem(ImageInfo item) {
        // Inserts just before the last entry, which holds the add button, so the list must not be
        // empty. With maxSize 3, [A, add] becomes [A, B, add]. Adding C gives four entries, so
        // index 3, the add button, is removed, leaving [A, B, C].
        mList.add(mList.size() - 1, item);
        if (mList.size() > maxSize)
            mList.remove(maxSize);
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        mList.remove(position);

        // Removing a picture from a full grid leaves no add button, so one is appended: [A, B, C]
        // minus B becomes [A, C, add].
        boolean find = false;
        for (ImageInfo info : mList) {
            if (info.isAddButton) {
                find = true;
            }
        }
        if (!find) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.isAddButton = true;
            mList.add(imageInfo);
        }

        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflated without a parent, so the cell's size comes from mItemLayoutParams once
            // setItemSize has run.
            convertView = inflater.inflate(R.layout.item_grid_image, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mItemLayoutParams != null) {
            convertView.setLayoutParams(mItemLayoutParams);
        }

        ImageInfo image = mList.get(position);
        if (image != null) {
            if (!image.isAddButton) {
                if (image.isFile) {
                    File imageFile = new File(image.path);
                    Picasso.with(mContext)
                            .load(imageFile)
                            .placeholder(R.drawable.pic_loading)
                            .error(R.drawable.pic_loading)
                            .resize(90, 90)
                            .centerInside()
                            .into(holder.imageView);
                } else {
                    Picasso.with(mContext)
                            .load(mContext.getString(R.string.pic_url) + image.path)
                            .placeholder(R.drawable.pic_loading)
                            .error(R.drawable.pic_loading)
                            .resize(90, 90)
                            .centerInside()
                            .into(holder.imageView);
                }
            } else {
                Picasso.with(mContext)
                        .load(R.drawable.add_image_icon)
                        .placeholder(R.drawable.pic_loading)
                        .error(R.drawable.pic_loading)
                        .resize(90, 90)
                        .centerCrop()
                        .into(holder.imageView);
            }

        }

        return convertView;
    }

    static public class ViewHolder {

        @InjectView(R.id.iv_gridview_item) ImageView imageView;

        public ViewHolder(View view){
            ButterKnife.inject(this, view);
        }
    }

}
