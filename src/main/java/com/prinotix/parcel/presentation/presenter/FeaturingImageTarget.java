/*
 * A Picasso Target that, when a featuring image loads, scales the image height to the screen
 * width. It then asks the presenter's view to build the featuring block from the presenter's
 * featuring items at that height. The presenter field must be set before loading starts, because
 * every successful load dereferences it. Failed and preparing loads do nothing.
 */
package com.prinotix.parcel.presentation.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.WindowManager;

import com.prinotix.parcel.app.App;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class FeaturingImageTarget implements Target {
    AddProductPresenter presenter;

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        int width = 0;
        int height = 0;
        if (bitmap != null) {
            height = bitmap.getHeight();
            width = bitmap.getWidth();
        }
        // The screen width comes from the default display of the application context, not from the
        // width of the target view.
        WindowManager wm = (WindowManager) App.getAppComponent().getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int widthScreen = size.x;
        // scale the image height to the screen width
        long heightScreen;
        // Trace: a 1080x540 bitmap on a 720-wide screen gives scale 1.5 and height 360. A 360x180
        // bitmap gives scale 2 and also height 360. Both branches amount to height times screen
        // width divided by bitmap width.
        if (width > widthScreen) {
            double scale = (double) width / widthScreen;
            heightScreen = Math.round(height / scale);
        } else {
            double scale = (double) widthScreen / width;
            heightScreen = Math.round(height * scale);
        }

        presenter.getViewState().createFeaturing(presenter.mFeaturingItems, (int) heightScreen);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
