package requests;

import android.os.Bundle;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.tasks.TaskCompletionSource;

// Stands in for play-services-cloudmessaging's Rpc: the pending requests by id, guarded by the map itself.
public class RequestRegistry {
    /**
     * Keyed by request id; every read or change must hold the lock on this map.
     */
    public final SimpleArrayMap<String, TaskCompletionSource<Bundle>> pending = new SimpleArrayMap<>();
}
