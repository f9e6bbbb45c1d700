package app.image;

import java.io.IOException;

/** An IOException whose message carries a status code. */
public final class HttpStatusException extends IOException {

  /**
   * The status code is appended to the message, so it is readable only through the message text.
   */
  public HttpStatusException(int statusCode, String message, IOException cause) {
    super(message + ", status code: " + statusCode, cause);
  }
}
