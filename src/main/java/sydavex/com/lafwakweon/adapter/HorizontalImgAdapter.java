/*
 * Shows a row of drawable resource images and highlights the one at selectedIndex with a
 * background resource; every other item gets a plain white background. Clicking an item only
 * reports its index to the OnIndexChangeListener. The adapter never changes selectedIndex on its
 * own, so the highlight moves only after setSelectedIndex is called and the items are bound again.
 */
package sydavex.com.lafwakweon.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sydavex.com.lafwakweon.listener.OnIndexChangeListener;

public class HorizontalImgAdapter extends RecyclerView.Adapter {

    /**
     * Defaults to 0, so the first image is highlighted until another index is set.
     */
    private int selectedIndex;
    private List<Integer> images;
    private OnIndexChangeListener itemClickListener;

    public HorizontalImgAdapter(List<Integer> images) {
        this.images = images;
    }

    private void onItemClicked(int index, View view) {
        if (itemClickListener != null) {
            itemClickListener.onIndexChanged(index);
        }
    }

    /**
     * Sends no notify call, so the new highlight appears only when the affected items are rebound,
     * for example after notifyDataSetChanged.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setItemClickListener(OnIndexChangeListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null image list means zero items.
        return images != null ? images.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageHolder imageHolder = (ImageHolder) holder;
        imageHolder.image.setImageResource(images.get(position));
        if (selectedIndex == position) {
            imageHolder.background.setBackgroundResource(2131558860);
        } else {
            imageHolder.background.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // The lambda captures the position from bind time, so the index it reports is the one from
        // the item's last bind.
        imageHolder.background.setOnClickListener(view -> onItemClicked(position, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(2131492966, parent, false));
    }

    private class ImageHolder extends RecyclerView.ViewHolder {
        ImageView image;
        View background;

        ImageHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(2131296501);
            background = itemView.findViewById(2131296537);
        }
    }
}
