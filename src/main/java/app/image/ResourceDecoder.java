package app.image;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of the data that can be decoded into a resource.
 * @param <Z> The type of resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {

  /**
   * Returns {@code true} if this decoder can decode the given source.
   */
  boolean handles(T source, Options options) throws IOException;

  /** Decodes the given source into a {@link Resource}. */
  Resource<Z> decode(T source, int width, int height, Options options)
      throws IOException;
}
