package filter;

import android.database.Cursor;

// Stands in for androidx.cursoradapter's CursorAdapter: holds the current cursor and swaps it.
public class CursorListAdapter {
    public Cursor cursor;

    // Takes the new cursor and closes the one it replaces.
    public void changeCursor(Cursor newCursor) {
        Cursor old = cursor;
        cursor = newCursor;
        // A cursor passed again stays open because it is still current. With no old cursor,
        // nothing is closed.
        if (old != null && old != newCursor) {
            old.close();
        }
    }
}
