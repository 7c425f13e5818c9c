package com.prinotix.parcel.ui.widget.blur;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;

/**
 * A dialog shown over a blurred copy of the screen behind it. When the dialog starts, the
 * activity's window is drawn into a small bitmap, blurred, and laid over that window as a
 * full-screen image; the dialog's own window sits above it. The image is removed when the dialog
 * is dismissed or its view destroyed.
 */
public class BlurDialogFragment extends MvpAppCompatDialogFragment {

    // The snapshot is taken at 1/DOWNSCALE of the screen size, which also widens the blur.
    private static final int DOWNSCALE = 8;
    private static final int BLUR_RADIUS = 4;

    private ImageView blurView;

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The blur takes the place of the usual dimming.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (blurView == null) {
            addBlurView();
        }
        super.onStart();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        removeBlurView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeBlurView();
    }

    private void addBlurView() {
        FragmentActivity activity = getActivity();
        if (activity == null || !getShowsDialog()) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int width = decorView.getWidth() / DOWNSCALE;
        int height = decorView.getHeight() / DOWNSCALE;
        if (width <= 0 || height <= 0 || !(decorView instanceof ViewGroup)) {
            return;
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
        decorView.draw(canvas);
        blur(bitmap, BLUR_RADIUS);

        blurView = new ImageView(activity);
        blurView.setScaleType(ImageView.ScaleType.FIT_XY);
        blurView.setImageBitmap(bitmap);
        ((ViewGroup) decorView).addView(blurView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void removeBlurView() {
        if (blurView != null) {
            if (blurView.getParent() instanceof ViewGroup) {
                ((ViewGroup) blurView.getParent()).removeView(blurView);
            }
            blurView = null;
        }
    }

    /**
     * Two rounds of a box blur in both directions, which comes close to a Gaussian blur.
     */
    private static void blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int round = 0; round < 2; round++) {
            // Each pass blurs the rows and writes them out transposed, so two passes cover the
            // rows and then the columns, and leave the image the right way round.
            blurRows(pixels, buffer, width, height, radius);
            blurRows(buffer, pixels, height, width, radius);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static void blurRows(int[] in, int[] out, int width, int height, int radius) {
        int window = radius * 2 + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int pixel = in[row + Math.min(Math.max(i, 0), width - 1)];
                a += pixel >>> 24;
                r += (pixel >> 16) & 0xFF;
                g += (pixel >> 8) & 0xFF;
                b += pixel & 0xFF;
            }
            for (int x = 0; x < width; x++) {
                out[x * height + y] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int added = in[row + Math.min(x + radius + 1, width - 1)];
                int removed = in[row + Math.max(x - radius, 0)];
                a += (added >>> 24) - (removed >>> 24);
                r += ((added >> 16) & 0xFF) - ((removed >> 16) & 0xFF);
                g += ((added >> 8) & 0xFF) - ((removed >> 8) & 0xFF);
                b += (added & 0xFF) - (removed & 0xFF);
            }
        }
    }
}
