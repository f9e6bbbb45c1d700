package factory;

// Stands in for dagger's Factory (a javax.inject.Provider): hands out the instance it makes.
public interface InstanceFactory {
    Object get();
}
