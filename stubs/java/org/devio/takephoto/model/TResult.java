/*
 * Stand-in for TakePhoto (org.devio.takephoto, not served by any registry): the outcome of a pick.
 */
package org.devio.takephoto.model;

public class TResult {
    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    /** A result holding the image, or no image (null) for a failure. */
    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
