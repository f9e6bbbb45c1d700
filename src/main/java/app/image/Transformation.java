package app.image;

import x1.w_2;

/**
 * Interface for modifying resource contents.
 */
public interface Transformation<T> extends v1.f_2 {

  /**
   * Returns a resource for the requested output size in pixels.
   */
  w_2 transform(
      com.bumptech.glide.h_2 context,
      w_2 resource,
      int outWidth,
      int outHeight);

}
