/*
 * Declares a cache Key that also rewrites a Resource toward a requested output width and height.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Interface for modifying resource contents.
 */
public interface Transformation<T> extends Key {

  Resource transform(
      Context context,
      Resource resource,
      int outWidth,
      int outHeight);

}
