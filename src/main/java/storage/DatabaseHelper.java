package storage;

import android.content.Context;

// Stands in for datatransport's SchemaManager: the event store's database, named and versioned as given.
public class DatabaseHelper {
    /**
     * All three are stored as given; the constructor checks none of them.
     */
    public final int version;
    public final Context context;
    public final String name;

    public DatabaseHelper(int version, Context context, String name) {
        this.version = version;
        this.context = context;
        this.name = name;
    }
}
