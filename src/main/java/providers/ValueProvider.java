package providers;

// Stands in for javax.inject.Provider: supplies a value on request.
public interface ValueProvider<T> {
    T get();
}
