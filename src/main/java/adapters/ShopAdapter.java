/*
 * Binds a list of offers to a RecyclerView. Each row is inflated from shop_item and used directly
 * as a TextView that shows the offer's title. Tapping a row starts an ACTION_VIEW intent on the
 * offer's link through the adapter's context. The list is kept as passed in, so its contents at
 * bind time decide what each row shows.
 */
package adapters;

import Model.mShopModel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavex.supercleaner.R;

import java.util.List;

/** A row for each offer with its title; tapping a row opens the offer's link. */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.Holder> {
    private final Context context;
    private final List<mShopModel> items;

    public ShopAdapter(Context context, List<mShopModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies only layout parameters; attachToRoot is false because RecyclerView
        // attaches rows itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.shop_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The offer is final so the anonymous listener can capture it; each bind replaces the
        // row's listener, so a reused row opens its current offer's link.
        final mShopModel offer = items.get(position);
        ((TextView) holder.itemView).setText(offer.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uri.parse accepts any string, so which activity handles the tap depends on the
                // link's scheme.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(offer.link)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View row) {
            super(row);
        }
    }
}
