package app.adapter;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.SeriesInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Binds series rows with a name and date range. The row at selectedPosition (first by default)
 * gets a separate card colour.
 */
public final class SeriesAdapter extends RecyclerView.Adapter {
    public final ArrayList<SeriesInfo> series;
    public int selectedPosition = 0;

    public final Context context;

    public SeriesAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        this.series = arrayList;
        this.context = fragmentActivity;
    }

    /**
     * Turns a date like "05-03-2024" into "05 Mar" in the default locale. An unparsable date gives
     * null, so the row shows "null".
     */
    public static String formatDate(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyy");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM");
        String str2 = null;
        try {
            str2 = simpleDateFormat2.format(simpleDateFormat.parse(str));
        } catch (ParseException e2) {
            Log.e(" Exception ", "" + e2.getMessage());
            return str2;
        }
        return str2;
    }

    @Override
    public final int getItemCount() {
        return this.series.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        SeriesHolder holder = (SeriesHolder) viewHolder;
        try {
            SeriesInfo seriesInfo = this.series.get(i2);
            holder.seriesName.setText("" + seriesInfo.getSeriesName());
            holder.dateRange.setText(formatDate(seriesInfo.getStartDate()) + " - " + formatDate(seriesInfo.getEndDate()));
            int i3 = this.selectedPosition;
            CardView cardView = holder.card;
            Context context = this.context;
            if (i2 != i3) {
                // Below API 23 no background is set, and the card keeps its layout or recycled
                // colour.
                if (Build.VERSION.SDK_INT < 23) return;
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
            } else {
                if (Build.VERSION.SDK_INT < 23) return;
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            }
        } catch (Exception e2) {
            StringBuilder sb = new StringBuilder("");
            sb.append(e2.getMessage());
            Log.e(" Exception ", sb.toString());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i2) {
        // The click listener is attached once per holder rather than on every bind.
        RecyclerView.ViewHolder seriesHolder = new SeriesHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.home_series_adapter, recyclerView, false));
        ((SeriesHolder) seriesHolder).card.setOnClickListener(new SeriesClickListener(this, (SeriesHolder) seriesHolder));
        return seriesHolder;
    }

    public static final class SeriesHolder extends RecyclerView.ViewHolder {
        public final TextView seriesName;
        public final TextView dateRange;
        public final CardView card;

        public SeriesHolder(View view) {
            super(view);
            this.seriesName = (TextView) view.findViewById(R.id.txtSeriesName);
            this.dateRange = (TextView) view.findViewById(R.id.txtFromTo);
            this.card = (CardView) view.findViewById(R.id.cardlySeries);
        }
    }
}
