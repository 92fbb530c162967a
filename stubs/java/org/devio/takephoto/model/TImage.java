/*
 * Stand-in for TakePhoto (org.devio.takephoto, not served by any registry): a picked image, as a
 * local file.
 */
package org.devio.takephoto.model;

public class TImage {
    private final String originalPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String originalPath) {
        return new TImage(originalPath);
    }

    /** Absolute path of the local copy of the picked image. */
    public String getOriginalPath() {
        return originalPath;
    }
}
