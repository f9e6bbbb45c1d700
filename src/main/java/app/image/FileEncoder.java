package app.image;

import java.io.File;

/** Encodes data into a file. */
public interface FileEncoder<T> {
  /** Writes {@code data} to {@code file} using the given {@code options}. */
  boolean encode(T data, File file, Options options);
}
