/*
 * Click listener that forwards a click to an ItemClickListener together with the list position it
 * was created for.
 */
package tat.mukhutdinov.musicmanagement.binding.callback;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        listener.onItemClick(position, view);
    }

    final int position;

    final ItemClickListener listener;

    /**
     * The position is captured once at creation, so the listener keeps reporting that index even
     * if the item later moves.
     */
    public PositionClickListener(PositionClickListener.ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    public interface ItemClickListener {

        void onItemClick(int position, View view);
    }
}
