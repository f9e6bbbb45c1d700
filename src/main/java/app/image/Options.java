/*
 * Holds option values keyed by Option, where options with the same key string are the same entry,
 * and serves as a cache Key. updateDiskCacheKey feeds each entry into the digest in map order
 * through its option's updater. get returns the stored value, or the option's own default when the
 * option is absent. Equality and hash come from the map, so two instances with equal entries are
 * equal keys.
 */
package app.image;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {

  public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  @SuppressWarnings("unchecked")
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option key = values.keyAt(i);
      Object value = values.valueAt(i);

      // The key bytes are computed lazily and cached on the option.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(Key.CHARSET);
      }
      // The updater decides what reaches the digest; EMPTY_UPDATER, used by Option.of, writes
      // nothing.
      key.updater.update(key.keyBytes, value, messageDigest);
    }
  }

  @SuppressWarnings({"unchecked", "cast"})
  public <T> T get(Option<T> option) {
    // containsKey is checked first so that an option explicitly mapped to null yields null, not
    // its default.
    return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
