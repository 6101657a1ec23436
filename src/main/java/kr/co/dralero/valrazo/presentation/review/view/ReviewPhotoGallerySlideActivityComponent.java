package kr.co.dralero.valrazo.presentation.review.view;

/**
 * ReviewPhotoGallerySlideActivityBase casts its generated component to this type before injecting.
 */
public interface ReviewPhotoGallerySlideActivityComponent {
    void injectReviewPhotoGallerySlide(ReviewPhotoGallerySlideActivity reviewPhotoGallerySlideActivity);
}
