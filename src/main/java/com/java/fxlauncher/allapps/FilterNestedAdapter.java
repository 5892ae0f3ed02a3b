/*
 * Shows DataItem entries as chips, each chip tagged with its item and wired to one shared click
 * listener, and marks the first item selected whenever it is bound.
 */
package com.java.fxlauncher.allapps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.java.fxlauncher.R;
import com.java.fxlauncher.searchview.DataItem;

import java.util.ArrayList;

public class FilterNestedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<DataItem> list;
    /**
     * Read when each view holder is created, so setOnClickListener must be called before the
     * RecyclerView creates holders; later calls do not reach existing chips.
     */
    private View.OnClickListener onClickListener;

    public FilterNestedAdapter() {
        list = new ArrayList<>();
    }

    public void setData(ArrayList<DataItem> listDataItem) {
        list.clear();
        this.list.addAll(listDataItem);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fx_action_chip_item_layout, parent, false);
        return new PopularChipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataItem dataItem = list.get(position);
        // Sets the flag on the shared DataItem itself, and nothing here clears it, so item 0 stays
        // selected across rebinds.
        if (position == 0)  dataItem.isSelected = true;
        ((PopularChipViewHolder) holder).setDataItem(dataItem);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class PopularChipViewHolder extends RecyclerView.ViewHolder {
        public Chip chip;

        private PopularChipViewHolder(View itemView) {
            super(itemView);
            chip = itemView.findViewById(R.id.chip);
            chip.setChipStartPaddingResource(R.dimen.padding_small);
            chip.setChipEndPaddingResource(R.dimen.padding_small);
            chip.setOnClickListener(onClickListener);
        }

        public void setDataItem(DataItem dataItem) {
            // The tag carries the DataItem so the shared click listener can tell which chip was
            // pressed.
            chip.setTag(dataItem);
            if (dataItem.text != null) {
                chip.setText(dataItem.text);
            } else {
                // Without text, the chip gets a fixed run of spaces rather than empty text.
                chip.setText("                 ");
            }
            chip.setSelected(dataItem.isSelected);
        }
    }

}
