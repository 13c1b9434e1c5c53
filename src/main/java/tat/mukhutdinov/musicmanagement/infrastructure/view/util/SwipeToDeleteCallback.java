/*
 * An ItemTouchHelper callback that lets list rows be swiped away and paints a delete hint in the
 * space a row uncovers; concrete subclasses must implement onSwiped. The constructor loads the
 * delete icon, the primary colour and a clearing paint once. onChildDraw then uses them on every
 * frame of a swipe. While a row moves, it fills the uncovered strip with the colour and draws the
 * icon and a label. When a cancelled row has settled back, it erases instead. The escape velocity
 * and the threshold make a dismissal need a deliberate, long swipe.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.view.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.Xfermode;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import tat.mukhutdinov.musicmanagement.R;

public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

  private final VectorDrawableCompat deleteIcon;
  private final int iconWidth;
  private final int iconHeight;
  private final ColorDrawable background;
  private final int backgroundColor;
  private final Paint clearPaint;

  public SwipeToDeleteCallback(Context context) {
    // Rows are swiped to the right only; nothing is dragged.
    super(0, ItemTouchHelper.RIGHT);
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.deleteIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_delete, context.getTheme());
    VectorDrawableCompat icon = this.deleteIcon;
    // A missing icon gives a size of 0, so the layout arithmetic in onChildDraw still works and
    // only the icon drawing is skipped.
    this.iconWidth = icon != null ? icon.getIntrinsicWidth() : 0;
    icon = this.deleteIcon;
    this.iconHeight = icon != null ? icon.getIntrinsicHeight() : 0;
    this.background = new ColorDrawable();
    this.backgroundColor = ContextCompat.getColor(context, R.color.colorPrimary);
    Paint paint = new Paint();
    // CLEAR mode erases the pixels it covers rather than painting over them.
    paint.setXfermode((Xfermode)(new PorterDuffXfermode(PorterDuff.Mode.CLEAR)));
    this.clearPaint = paint;
  }

  @Override
  public final float getSwipeEscapeVelocity(float defaultValue) {
    // Raises the fling speed needed to dismiss a row to 2000 pixels per second, so a quick flick
    // alone does not delete it.
    return 2000.0F;
  }

  @Override
  public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
    Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
    // A row must be moved past 70% of its width before release counts as a swipe; on a 1000 px
    // row, that is 700 px.
    return 0.7F;
  }

  @Override
  public final void onChildDraw(Canvas c,
                      RecyclerView recyclerView,
                      RecyclerView.ViewHolder viewHolder,
                      float dX,
                      float dY,
                      int actionState,
                      boolean isCurrentlyActive) {
    Intrinsics.checkParameterIsNotNull(c, "canvas");
    Intrinsics.checkParameterIsNotNull((Object)recyclerView, "recyclerView");
    Intrinsics.checkParameterIsNotNull((Object)viewHolder, "viewHolder");
    View itemView = viewHolder.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView, "viewHolder.itemView");
    int itemHeight = itemView.getBottom() - itemView.getTop();
    // An offset of zero with no finger down means the row has settled back after a cancelled
    // swipe.
    boolean isCanceled = dX == 0.0F && !isCurrentlyActive;
    if (isCanceled) {
      c.drawRect(itemView.getRight() + dX, (float)itemView.getTop(), (float)itemView.getRight(), (float)itemView.getBottom(), this.clearPaint);
    } else {
      this.background.setColor(this.backgroundColor);
      // The background spans from the row's left edge to left + dX, which is the area the row has
      // uncovered by moving right.
      this.background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int)dX, itemView.getBottom());
      this.background.draw((Canvas)c);
      // Centres the icon vertically. For example, a 200 px row with a 48 px icon gives top = row
      // top + 76.
      int deleteIconTop = itemView.getTop() + (itemHeight - this.iconHeight) / 2;
      // The left inset equals the vertical margin, which is 76 px in the example above.
      int deleteIconLeft = (itemHeight - this.iconHeight) / 2;
      int deleteIconRight = deleteIconLeft + this.iconWidth;
      int deleteIconBottom = deleteIconTop + this.iconHeight;
      VectorDrawableCompat icon = this.deleteIcon;
      if (icon != null) {
        icon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
      }

      icon = this.deleteIcon;
      if (icon != null) {
        icon.draw((Canvas)c);
      }

      // A new Paint is built on every frame: white italic sans-serif text, sized by
      // ViewUtils.getTextSize.
      Paint paint = new Paint();
      paint.setColor(Color.WHITE);
      paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC));
      Resources resources = recyclerView.getResources();
      Intrinsics.checkExpressionValueIsNotNull(resources, "recyclerView.resources");
      paint.setTextSize(ViewUtils.getTextSize(resources));
      // The text starts one inset past the icon's right edge: 124 + 76 = 200 in the example.
      float textX = (float)deleteIconRight + (float) deleteIconLeft;
      // Puts the baseline at the row's middle plus half the text size, less 4 px. With row top 0,
      // height 200 and text size 40, that gives 0 + 100 + 20 - 4 = 116.
      float textY = (float)itemView.getTop() + itemHeight / 2 + paint.getTextSize() / (float)2 - 4;
      c.drawText(recyclerView.getResources().getString(R.string.swipe_to_delete), textX, textY, paint);
    }

    // The superclass call moves the row by dX after the hint is drawn, so the hint shows only
    // where the row has moved off.
    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
  }

  @Override
  public final boolean onMove(RecyclerView recycler,
    RecyclerView.ViewHolder viewHolder,
    RecyclerView.ViewHolder target) {
    Intrinsics.checkParameterIsNotNull(recycler, "recycler");
    Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
    Intrinsics.checkParameterIsNotNull(target, "target");
    return false;
  }
}
