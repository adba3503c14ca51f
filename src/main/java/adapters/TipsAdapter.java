/*
 * Binds one list that mixes tips and ads. Each ContentItem entry is a tip row, and every other
 * entry is an ad row. The view type picked per position decides which layout is inflated.
 * onBindViewHolder then either fills the tip text or passes the entry to bindAd, which
 * NativeAdAdapter overrides to draw its own kind of ad. The items list is the one given to the
 * constructor, and itemListener has to be set before a tip row is tapped.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Security.Breach.forGuideneww.R;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import model.ContentItem;

/**
 * Shows the tips, with the AdMob native ads that ActivityTips inserts into the same list. A tap on
 * a tip reports its position among the tips, so ads between the rows don't change which tip opens.
 */
public class TipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Any entry that is not a ContentItem gets TYPE_AD, whatever its class.
     */
    public static final int TYPE_TIP = 0, TYPE_AD = 1;

    public final Context context;
    public final List<Object> items;
    public ItemListener itemListener;

    public interface ItemListener {
        void onItemClick(View view, int position);
    }

    public TipsAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof ContentItem ? TYPE_TIP : TYPE_AD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Tips and ads need different layouts. A plain anonymous ViewHolder is enough because
        // binding looks up its views through itemView.
        View view = LayoutInflater.from(context).inflate(viewType == TYPE_TIP ? R.layout.item_tip : R.layout.item_ad, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(items.get(position) instanceof ContentItem)) {
            bindAd(holder.itemView, items.get(position));
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.tipText)).setText(((ContentItem) items.get(position)).text);
        // Counts the tips before this position so that ad rows are skipped. For example, with
        // items [tip, tip, ad, tip], position 3 gives tip index 2.
        int tipPosition = 0;
        for (int i = 0; i < position; i++) {
            if (items.get(i) instanceof ContentItem) tipPosition++;
        }
        // Copied to a final local so the click lambda can capture the index computed for this
        // bind.
        final int tip = tipPosition;
        holder.itemView.setOnClickListener(view -> itemListener.onItemClick(view, tip));
    }

    /**
     * Default ad binding, for AdMob native ads: only the headline is shown, in the adHeadline view
     * of the item_ad layout.
     */
    public void bindAd(View row, Object ad) {
        ((TextView) row.findViewById(R.id.adHeadline)).setText(((NativeAd) ad).getHeadline());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
