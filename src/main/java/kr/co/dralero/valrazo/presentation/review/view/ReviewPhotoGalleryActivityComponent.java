package kr.co.dralero.valrazo.presentation.review.view;

/**
 * ReviewPhotoGalleryActivityBase casts its generated component to this type before injecting.
 */
public interface ReviewPhotoGalleryActivityComponent {
    void injectReviewPhotoGallery(ReviewPhotoGalleryActivity reviewPhotoGalleryActivity);
}
