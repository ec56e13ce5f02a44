/*
 * Shows a rotating banner. When the view is attached it asks LoginService for the banner paths,
 * passing the device IMEI, stores them in the shared static Constants.imageUrls and starts a chain
 * of delayed posts. The nextImage runnable advances current modulo the array length, loads that
 * path through Picasso and posts itself again after INTERVAL. Detaching removes any pending tick.
 * Both the runnable and showImage read the static array, so code that replaces Constants.imageUrls
 * changes what the next tick shows.
 */
package rui.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;
import rui.app.Constants;
import rui.app.R;
import rui.app.domain.AddressTree;
import rui.app.domain.ResponseIndex;
import rui.app.domain.ResponseResult;
import rui.app.domain.SellInfo;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.Util;

/**
 * Banner that shows the server's banner images one after another, 4 s each. The image paths are
 * loaded once the view is attached and kept in Constants.imageUrls.
 */
public class SlideShowView extends FrameLayout {

    /**
     * Delay in milliseconds before the first tick after a load and between later ticks.
     */
    private static final long INTERVAL = 4000;

    @Inject
    LoginService loginService;

    private ImageView imageView;
    private int current;

    private Runnable nextImage = new Runnable() {
        @Override
        public void run() {
            // Returns without posting again, so a missing or empty list ends the chain until a
            // later successful load starts it.
            if (Constants.imageUrls == null || Constants.imageUrls.length == 0) {
                return;
            }
            // Wraps around: with 3 paths and current at 2, (2 + 1) % 3 gives 0.
            current = (current + 1) % Constants.imageUrls.length;
            showImage();
            postDelayed(this, INTERVAL);
        }
    };

    public SlideShowView(Context context) {
        this(context, null);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fills loginService here, because onAttachedToWindow calls it.
        Injector.inject(this);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loginService.getbannerPath(Util.getImei(getContext()),
                new OnResult<ResponseResult<ResponseIndex<SellInfo>, AddressTree>>(getContext()) {
                    @Override
                    public void success(ResponseResult<ResponseIndex<SellInfo>, AddressTree> result, Response response) {
                        List<String> paths = result.data1.indexBannerPathList;
                        if (paths == null || paths.isEmpty()) {
                            return;
                        }
                        // Kept as an array so the runnable and showImage can index it directly.
                        Constants.imageUrls = paths.toArray(new String[paths.size()]);
                        // Goes back to the first image, since the new list may be shorter than the
                        // old index.
                        current = 0;
                        showImage();
                        // Removes a pending tick before posting, so two chains never run at once.
                        removeCallbacks(nextImage);
                        postDelayed(nextImage, INTERVAL);
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(nextImage);
    }

    /**
     * Builds the URL from the pic_url string resource followed by the relative path. The same
     * drawable serves as placeholder and error image.
     */
    private void showImage() {
        Picasso.with(getContext())
                .load(getContext().getString(R.string.pic_url) + Constants.imageUrls[current])
                .placeholder(R.drawable.pic_loading)
                .error(R.drawable.pic_loading)
                .into(imageView);
    }
}
