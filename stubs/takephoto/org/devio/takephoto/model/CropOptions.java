// Stand-in for TakePhoto (not served): only the members this app calls.
package org.devio.takephoto.model;

import java.io.Serializable;

/**
 * How a photo is cropped: to outputX by outputY pixels (the middle of the photo, at that aspect);
 * with no size the whole photo is kept. withOwnCrop asks for the library's own crop screen.
 */
public class CropOptions implements Serializable {
    private int outputX;
    private int outputY;
    private boolean withOwnCrop;

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public boolean isWithOwnCrop() {
        return withOwnCrop;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setOutputX(int outputX) {
            options.outputX = outputX;
            return this;
        }

        public Builder setOutputY(int outputY) {
            options.outputY = outputY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
