/*
 * Lists news articles in a RecyclerView. Each row is inflated from adapter_news and gets the
 * article's title and description, plus an image that Glide loads from the article's image URL
 * when one is present. The list passed in is used as is, so its size is the row count.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.NewsResponse.NewsArticle;

import java.util.ArrayList;

public final class NewsAdapter extends RecyclerView.Adapter {
    public final ArrayList<NewsArticle> news;
    public final Context context;

    public NewsAdapter(FragmentActivity fragmentActivity, ArrayList news) {
        this.news = news;
        this.context = fragmentActivity;
    }

    @Override
    public final int getItemCount() {
        return this.news.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NewsHolder holder = (NewsHolder) viewHolder;
        // Any exception while binding is caught and logged, so a bad article leaves that row
        // partly filled instead of stopping the list.
        try {
            NewsArticle newsArticle = this.news.get(position);
            holder.heading.setText(newsArticle.getTitle());
            holder.text.setText(newsArticle.getDescription());
            if (newsArticle.getUrlToImage() != null) {
                // The launcher icon stands in while the image loads and when it fails.
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher);
                Glide.with(this.context).load(newsArticle.getUrlToImage()).apply(options).into(holder.image);
            }
        } catch (Exception e) {
            // Concatenating with "" turns a null message into the text "null", so Log.e always
            // gets a string.
            Log.e("Exception", "" + e.getMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new NewsHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.adapter_news, recyclerView, false));
    }

    public static final class NewsHolder extends RecyclerView.ViewHolder {
        public final TextView heading;
        public final TextView text;
        public final ImageView image;

        /**
         * The three views are looked up once here, and every later bind of this holder reuses
         * them.
         */
        public NewsHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.newsImage);
            this.heading = view.findViewById(R.id.newsHeading);
            this.text = view.findViewById(R.id.newsText);
        }
    }
}
