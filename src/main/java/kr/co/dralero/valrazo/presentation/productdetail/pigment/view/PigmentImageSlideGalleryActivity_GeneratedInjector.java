package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

/**
 * Hilt_PigmentImageSlideGalleryActivity casts the component to this type to inject the activity's
 * members.
 */
public interface PigmentImageSlideGalleryActivity_GeneratedInjector {
    void inject(PigmentImageSlideGalleryActivity pigmentImageSlideGalleryActivity);
}
