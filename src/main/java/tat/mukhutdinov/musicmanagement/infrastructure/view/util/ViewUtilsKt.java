/*
 * Two view helpers. animateBackgroundColor fades a view's background from colorPrimaryDark to a
 * target colour over 250 ms. It uses ArgbEvaluator so the int property is interpolated per colour
 * channel rather than as one raw number. loadImage either sets the placeholder directly or asks
 * Picasso to fetch the url into the view.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.view.util;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import tat.mukhutdinov.musicmanagement.R;

public final class ViewUtilsKt {
  public static final void animateBackgroundColor(View view, int targetColor) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Context context = view.getContext();
    ObjectAnimator animator = ObjectAnimator
        .ofInt(view, "backgroundColor", ContextCompat.getColor(context, R.color.colorPrimaryDark), targetColor);
    Intrinsics.checkExpressionValueIsNotNull(animator, "animator");
    animator.setDuration(250L);animator.setEvaluator((TypeEvaluator)(new ArgbEvaluator()));animator.start();
  }

  public static final void loadImage(ImageView image,
      String url,
      Drawable placeholder) {
    Intrinsics.checkParameterIsNotNull(image, "image");
    Intrinsics.checkParameterIsNotNull(placeholder, "placeholder");
    boolean isEmpty;
    CharSequence text = (CharSequence)url;
    // A null or empty url shows the placeholder straight away and makes no request. Otherwise the
    // placeholder is shown while the image loads.
    if (text == null || text.length() == 0) {
      isEmpty = true;
    } else {
      isEmpty = false;
    }

    if (isEmpty) {
      image.setImageDrawable(placeholder);
    } else {
      // Picasso.get() returns the shared Picasso instance, so this load uses its configured cache
      // and downloader.
      Picasso.get().load(url).placeholder(placeholder).into(image);
    }

  }
}
