/*
 * Adds a single selected-row index to BaseQuickAdapter. Subclasses read selectedPosition in
 * convert to draw the selection. selectPosition moves the selection and refreshes both the old row
 * and the new row.
 */
package sydavex.com.lafwakweon.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    protected int selectedPosition;

    public BaseCheckPositionAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Returns true only when the selection actually moved.
     */
    public boolean selectPosition(int position) {
        if (selectedPosition == position) {
            return false;
        }
        // Rejects positions past the last item; with 3 items, selecting 3 returns false and
        // selecting 2 succeeds.
        if (position > getItemCount() - 1) {
            return false;
        }
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // Both rows are rebound, so the old row loses the selected look and the new row gains it.
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
        return true;
    }
}
