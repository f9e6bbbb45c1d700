/*
 * Handles row taps in the news list by passing the tapped article to NewsDetailView under the
 * extra key "NewsArticle". Long presses do nothing.
 */
package app.liveline;

import android.content.Intent;

import com.belnebex.baazigarCGL.activities.NewsDetailView;

import app.listener.RecyclerItemClickListener;

/**
 * Opens the tapped news article, as the list shows it, in NewsDetailView.
 */
public final class NewsClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final NewsFragment fragment;

    public NewsClickListener(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(fragment.getActivity(), NewsDetailView.class);
        // The position indexes the adapter's own news list, so it must follow the same order as
        // the rows shown; a position of -1 would throw.
        intent.putExtra("NewsArticle", fragment.newsAdapter.news.get(position));
        fragment.startActivity(intent);
    }

    @Override
    public final void onItemLongClick() {
    }
}
