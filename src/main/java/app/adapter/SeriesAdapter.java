/*
 * Shows series as selectable cards. Each row gives the series name and a date range, and the card
 * at selectedPosition is coloured with the accent colour while the others are white.
 * SeriesClickListener is attached to each card when its holder is made; it writes the tapped
 * position into selectedPosition and rebinds every row, so the highlight moves to the tapped card.
 * The dates pass through formatDate, which turns day-month-year text into a day and short month
 * name.
 */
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

public final class SeriesAdapter extends RecyclerView.Adapter {
    public final ArrayList<SeriesInfo> series;
    /**
     * Starts at 0, so the first series is highlighted before any tap. SeriesClickListener writes
     * to this field.
     */
    public int selectedPosition = 0;

    public final Context context;

    public SeriesAdapter(FragmentActivity fragmentActivity, ArrayList series) {
        this.series = series;
        this.context = fragmentActivity;
    }

    public static String formatDate(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM");
        String formatted = null;
        try {
            formatted = outputFormat.format(inputFormat.parse(date));
        } catch (ParseException e) {
            Log.e(" Exception ", "" + e.getMessage());
            return formatted;
        }
        return formatted;
    }

    @Override
    public final int getItemCount() {
        return this.series.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SeriesHolder holder = (SeriesHolder) viewHolder;
        try {
            SeriesInfo seriesInfo = this.series.get(position);
            holder.seriesName.setText("" + seriesInfo.getSeriesName());
            holder.dateRange.setText(formatDate(seriesInfo.getStartDate()) + " - " + formatDate(seriesInfo.getEndDate()));
            if (position != this.selectedPosition) {
                // Below Android M the method returns here, and the card keeps whatever colour it
                // had.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
                holder.card.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.colorWhite));
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
                holder.card.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.colorAccent));
            }
        } catch (Exception e) {
            Log.e(" Exception ", "" + e.getMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        SeriesHolder seriesHolder = new SeriesHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.home_series_adapter, recyclerView, false));
        // The listener is attached once per holder rather than on each bind, and it reads the
        // position only when tapped.
        seriesHolder.card.setOnClickListener(new SeriesClickListener(this, seriesHolder));
        return seriesHolder;
    }

    public static final class SeriesHolder extends RecyclerView.ViewHolder {
        public final TextView seriesName;
        public final TextView dateRange;
        public final CardView card;

        public SeriesHolder(View view) {
            super(view);
            this.seriesName = view.findViewById(R.id.txtSeriesName);
            this.dateRange = view.findViewById(R.id.txtFromTo);
            this.card = view.findViewById(R.id.cardlySeries);
        }
    }
}
