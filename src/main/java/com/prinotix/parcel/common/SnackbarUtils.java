/*
 * Builds Material snackbars that share one look. Each factory calls Snackbar.make on the given
 * view, lets the message wrap to six lines, sets a drawable background, and adds a 15 dp inset to
 * the snackbar's existing left, right and bottom margins. The two factories that take an action
 * also attach its label and click listener, and tint the action text with a color resource read
 * through App's application context. The factories differ mainly in which layout-params class they
 * cast to, so the caller must pick the one that matches the snackbar's parent. Each returns the
 * snackbar without showing it, so the caller still calls show().
 */
package com.prinotix.parcel.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {

    /**
     * The snackbar view's layout params must be CoordinatorLayout.LayoutParams for the cast below
     * to hold; with any other params type it throws ClassCastException.
     */
    public static Snackbar create(int duration, String textMessage, String textAction, View view, View.OnClickListener listener) {
        Snackbar snack = Snackbar.make(view, textMessage, duration);
        snack.setAction(textAction, listener);

        View snackView = snack.getView();
        TextView textView = snackView.findViewById(R.id.snackbar_text);
        // Long messages wrap up to six lines instead of being cut short at the default limit.
        textView.setMaxLines(6);
        snack.setActionTextColor(ContextCompat.getColor(App.getAppComponent().getContext(), R.color.colorLink));
        snackView.setBackground(App.getAppComponent().getContext().getResources().getDrawable(R.drawable.snackbar_bg));

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackView.getLayoutParams();
        // 15 dp becomes pixels through the system display density, for example 45 px at density
        // 3.0. The value is added to the existing margins rather than replacing them, so the top
        // margin stays as it was.
        int margin = Utils.dpToPx(15);
        params.setMargins(params.leftMargin + margin,
                params.topMargin,
                params.rightMargin + margin,
                params.bottomMargin + margin);
        // The changed params are set back so the view lays out with the new margins.
        snackView.setLayoutParams(params);
        return snack;
    }

    /**
     * Same steps as the coordinator version, but the margin cast expects FrameLayout.LayoutParams;
     * a parent with another params type makes the cast throw.
     */
    public static Snackbar createFromFrame(int duration, String textMessage, String textAction, View view, View.OnClickListener listener) {
        Snackbar snack = Snackbar.make(view, textMessage, duration);
        snack.setAction(textAction, listener);

        View snackView = snack.getView();
        TextView textView = snackView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(6);
        snack.setActionTextColor(ContextCompat.getColor(App.getAppComponent().getContext(), R.color.colorLink));
        snackView.setBackground(App.getAppComponent().getContext().getResources().getDrawable(R.drawable.snackbar_bg));

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackView.getLayoutParams();
        int margin = Utils.dpToPx(15);
        params.setMargins(params.leftMargin + margin,
                params.topMargin,
                params.rightMargin + margin,
                params.bottomMargin + margin);
        snackView.setLayoutParams(params);
        return snack;
    }

    /**
     * Message-only variant. No action is shown, and the action text color is left at its default.
     * The margin cast again requires coordinator layout params.
     */
    public static Snackbar create(int duration, String textMessage, View view) {
        Snackbar snack = Snackbar.make(view, textMessage, duration);
        // An empty label with a null listener leaves the action button hidden.
        snack.setAction("", null);
        View snackView = snack.getView();
        TextView textView = snackView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(6);

        snackView.setBackground(App.getAppComponent().getContext().getResources().getDrawable(R.drawable.snackbar_bg));

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackView.getLayoutParams();
        int margin = Utils.dpToPx(15);
        params.setMargins(params.leftMargin + margin,
                params.topMargin,
                params.rightMargin + margin,
                params.bottomMargin + margin);
        snackView.setLayoutParams(params);
        return snack;
    }
}
