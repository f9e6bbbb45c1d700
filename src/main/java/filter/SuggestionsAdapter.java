package filter;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

// Stands in for AppCompat's package-private SuggestionsAdapter: the search view's suggestion cursor source that CursorFilter drives.
public class SuggestionsAdapter extends CursorListAdapter implements CursorFilter.CursorFilterOwner {
    public View searchView;
    public SearchableInfo searchable;

    // The suggestion's query text.
    public CharSequence convertToString(Cursor cursor) {
        // The cursor must carry the SUGGEST_COLUMN_QUERY column and be positioned on a row.
        return cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY));
    }

    // Queries the searchable's suggestion provider for the query, as the platform SearchManager does.
    public Cursor getSearchManagerSuggestions(SearchableInfo searchable, String query) {
        Uri.Builder uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(searchable.getSuggestAuthority());
        if (searchable.getSuggestPath() != null) {
            uri.appendEncodedPath(searchable.getSuggestPath());
        }
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[]{query};
        } else {
            uri.appendPath(query);
        }
        return searchView.getContext().getContentResolver().query(uri.build(), null, selection, selectionArgs, null);
    }
}
