/*
 * Sets only the bottom offset, which is converted from 10 dp to pixels on each call and depends on
 * the item's row among three columns.
 */
package app.video.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Adds bottom spacing to every row of a three-column grid except the last.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int spacing = SizeUtils.dp2px(10.0f);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int itemCount = recyclerView.getAdapter().getItemCount();
        int bottom = 0;
        // With 7 items the last row is 6 / 3 = 2, so position 5 (row 1) gets the spacing and
        // position 6 does not; with 0 items, lastRow is 0.
        int row = childAdapterPosition / 3;
        int lastRow = (itemCount - 1) / 3;
        if (row != lastRow) {
            bottom = spacing;
        }
        rect.set(0, 0, 0, bottom);
    }
}
