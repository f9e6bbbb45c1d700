/*
 * Runs a suggestions query on the filter's worker thread and swaps the resulting cursor into the
 * owner. performFiltering builds the query text and asks the owner adapter for a cursor only when
 * both its search view and its window are visible. It then packs the cursor and its row count into
 * FilterResults, and publishResults replaces the owner's cursor when a new one arrived. The owner
 * must be both a SuggestionsAdapter and a CursorListAdapter, since the code casts it to each.
 */
package filter;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

/**
 * {@link Filter} that queries search suggestions through a
 * {@link SuggestionsAdapter} and hands the resulting {@link Cursor} back to it.
 */
public final class CursorFilter extends Filter {
    public final CursorFilterOwner owner;
    public CursorFilter(CursorFilterOwner owner) {
        this.owner = owner;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        Cursor cursor = (Cursor) resultValue;
        return ((SuggestionsAdapter) owner).convertToString(cursor);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        SuggestionsAdapter adapter = (SuggestionsAdapter) owner;
        String query;
        // A null constraint becomes the empty query, so the suggestions lookup still runs.
        if (constraint == null) {
            query = "";
        } else {
            query = constraint.toString();
        }
        Cursor cursor;
        // If the search view or its window is hidden, the query is skipped and the result is
        // empty.
        if (adapter.searchView.getVisibility() == View.VISIBLE && adapter.searchView.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = adapter.getSearchManagerSuggestions(adapter.searchable, query);
                if (cursor != null) {
                    // Forces the query to run here, on the filter thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A query that throws is logged and treated as no cursor.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        Cursor currentCursor = ((CursorListAdapter) owner).cursor;
        // A null result keeps the current cursor, and the same cursor is not set again.
        if (results.values != null && results.values != currentCursor) {
            ((SuggestionsAdapter) owner).changeCursor((Cursor) results.values);
        }
    }

    public interface CursorFilterOwner {
    }

}
