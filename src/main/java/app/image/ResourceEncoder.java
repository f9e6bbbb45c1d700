package app.image;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for writing data from a resource to some persistent data store.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {

  /**
   * Chooses how the resource is written for the given options.
   */
  EncodeStrategy getEncodeStrategy(Options options);
}
