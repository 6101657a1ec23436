/*
 * A stand-in for com.theartofdev.edmodo.cropper (Android-Image-Cropper), which no registry here
 * serves: the options the crop screen is started with.
 */
package com.theartofdev.edmodo.cropper

class CropImageView {
    enum class ScaleType { FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE }
    enum class CropShape { RECTANGLE, OVAL }
}
