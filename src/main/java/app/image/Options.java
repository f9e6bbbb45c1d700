package app.image;

import java.security.MessageDigest;

public final class Options implements v1.f_2 {

  public final q2.b_2<Option<?>, Object> values = new q2.b_2<>();

  @Override
  @SuppressWarnings("unchecked")
  public void b(MessageDigest messageDigest) {
    // Feeds every stored option and value into the digest in the map's index order.
    for (int i = 0; i < values.p; i++) {
      Option key = values.h(i);
      Object value = values.l(i);

      // The key bytes are computed lazily and cached on the option.
      if (key.keyBytes == null) {
        // Two threads may both compute the bytes here; each gets the same result, so the race is
        // harmless.
        key.keyBytes = key.key.getBytes(v1.f_2.a);
      }
      key.updater.update(key.keyBytes, value, messageDigest);
    }
  }

  @SuppressWarnings({"unchecked", "cast"})
  public <T> T get(Option<T> option) {
    // A key stored with a null value yields null, not the option's default.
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
