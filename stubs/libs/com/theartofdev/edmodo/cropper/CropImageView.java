// Stand-in for Android-Image-Cropper (not served here): only the option enums the app passes to CropImage.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {}

    public enum CropShape { RECTANGLE, OVAL }

    public enum Guidelines { OFF, ON_TOUCH, ON }
}
