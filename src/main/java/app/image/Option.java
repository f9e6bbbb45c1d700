package app.image;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * A class for storing an option.
 *
 * @param <T> The type of the option.
 */
public final class Option<T> {

  /**
   * Updater that ignores its input, so an option using it adds nothing to a digest.
   */
  public static final Updater<Object> EMPTY_UPDATER =
      new Updater<Object>() {
        @Override
        public void update(
            byte[] keyBytes,
            Object value,
            MessageDigest messageDigest) {}
      };

  public final T value;
  public final String key;
  public final Updater<T> updater;

  /**
   * Filled lazily by Options; volatile so the cached bytes written on one thread are visible to
   * others.
   */
  public volatile byte[] keyBytes;

  /**
   * Returns an {@link Option} for the given argument.
   *
   * @param value default value of the option.
   * @param key key of the option.
   * @return the option to store.
   */
  public static Option of(Object value, String key) {
    return new Option<>(key, value, EMPTY_UPDATER);
  }

  /**
   * Rejects a null or empty key because equality and hashing depend only on the key.
   */
  public Option(String key, T value, Updater<T> updater) {
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  /**
   * Two options are equal when their keys match, whatever their values or updaters.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  public interface Updater<T> {

    void update(
        byte[] keyBytes, T value, MessageDigest messageDigest);
  }
}
