/*
 * Abstract base whose subclasses supply the encode and decode string transforms.
 */
package app.build;

public abstract class TextCodec {

  public abstract String encode(final String credential);

  public abstract String decode(final String priv);
}
