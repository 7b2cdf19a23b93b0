/*
 * Shows a fixed three-row price table of character ranges and prices, chosen between two
 * hard-coded tables by priceType. The row count and all the text come from this class, not from
 * the list passed in.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.mvp.model.entity.MadeDubPriceResp;

import java.util.List;

public class AnchorPriceAdapter extends RecyclerView.Adapter<AnchorPriceAdapter.PriceHolder> {
    List<MadeDubPriceResp.ListBean> priceList;
    /**
     * 2 selects the table with the higher prices; any other value selects the lower one.
     */
    int priceType;
    Activity activity;

    public AnchorPriceAdapter( List<MadeDubPriceResp.ListBean> priceList , Activity activity ,int priceType) {
        this.priceList = priceList;
        this.activity = activity;
        this.priceType = priceType;
    }

    @Override
    public void onBindViewHolder(@NonNull PriceHolder holder, int position) {
        // Example: priceType 2 at position 1 binds "101-400字" and "800元", while priceType 1 at
        // position 1 binds "101-200字" and "100元".
        if(priceType==2 ){
            switch (position) {
                case 0:
                    holder.rangeView.setText("1-100字");
                    holder.priceView.setText("400元");
                    break;
                case 1:
                    holder.rangeView.setText("101-400字");
                    holder.priceView.setText("800元");
                    break;

                // This is the last case, so the missing break causes no fall-through.
                case 2:
                    holder.rangeView.setText("401-800字");
                    holder.priceView.setText("1600元");
            }
        }else {
            switch (position) {
                case 0:
                    holder.rangeView.setText("1-100字");
                    holder.priceView.setText("50元");
                    break;
                case 1:
                    holder.rangeView.setText("101-200字");
                    holder.priceView.setText("100元");
                    break;

                // Same as above: it is the final case, so nothing follows it.
                case 2:
                    holder.rangeView.setText("201-300字");
                    holder.priceView.setText("150元");
            }
        }

    }

    @Override
    @NonNull
    public PriceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.reclyc_anchor_price, parent, false);
        return new PriceHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // Must stay three to match cases 0 to 2 in both switches. Any extra row would match no
        // case and keep whatever text its view already had.
        return 3;
    }

    static class PriceHolder extends RecyclerView.ViewHolder {
        TextView rangeView;
        TextView priceView;

        public PriceHolder(@NonNull View itemView) {
            super(itemView);

            rangeView = itemView.findViewById(R.id.anchor_price_range);
            priceView = itemView.findViewById(R.id.anchor_price_price);
        }
    }
}
