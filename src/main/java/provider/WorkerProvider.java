/*
 * Serves two roles, set by how its three untyped fields are cast. As a completion listener, it
 * treats them as a request registry, a request id and a scheduled future. When the task finishes,
 * it removes the id from the registry's pending collection under that collection's lock, then
 * cancels the future without interrupting it. As a factory, it treats all three as providers and
 * builds a DatabaseHelper from the supplied context, name and version.
 */
package provider;

import android.content.Context;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import javax.inject.Provider;

import requests.RequestRegistry;
import storage.DatabaseHelper;

public final class WorkerProvider implements Factory, OnCompleteListener {
    public final Object registry;
    public final Object key;
    public final Object task;
    public WorkerProvider(Object registry, Object key, Object task) {
        this.registry = registry;
        this.key = key;
        this.task = task;
    }

    @Override
    public final void onComplete(Task completedTask) {
        final RequestRegistry requestRegistry = (RequestRegistry) registry;
        final String requestId = (String) key;
        final Future future = (ScheduledFuture) task;
        synchronized (requestRegistry.pending)
        {
            requestRegistry.pending.remove(requestId);
        }
        future.cancel(false);
    }

    @Override
    public final Object get() {
        Context context = (Context) ((Provider) registry).get();
        String name = (String) ((Provider) key).get();
        int version = (Integer) ((Provider) task).get();
        return new DatabaseHelper(version, context, name);
    }
}
