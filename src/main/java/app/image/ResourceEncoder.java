package app.image;

import x1.w_2;

/**
 * An interface for writing data from a resource to some persistent data store.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends FileEncoder<w_2<T>> {

  /**
   * Chooses how the resource is written for the given options.
   */
  v1.c_2 getEncodeStrategy(Options options);
}
