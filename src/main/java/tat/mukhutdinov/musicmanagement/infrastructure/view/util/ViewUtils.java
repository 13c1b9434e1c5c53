/*
 * Holds static helpers for views: hiding the soft keyboard for a view's window, and converting a
 * fixed 16sp label size to pixels for the current display.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.view.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, in which case the keyboard is left as it is.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Text size in pixels for labels drawn on a canvas: 16sp.
     */
    public static float getTextSize(Resources resources) {
        // Scales by the display's font scaling factor; for example, a factor of 2 gives 32 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16F, resources.getDisplayMetrics());
    }
}
