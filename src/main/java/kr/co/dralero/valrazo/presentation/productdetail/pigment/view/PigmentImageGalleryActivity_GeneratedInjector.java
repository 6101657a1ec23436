package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

/**
 * Hilt_PigmentImageGalleryActivity casts the component to this type to inject the activity's
 * members.
 */
public interface PigmentImageGalleryActivity_GeneratedInjector {
    void inject(PigmentImageGalleryActivity pigmentImageGalleryActivity);
}
