/*
 * Declares the member-injection method that SmartGalleryActivityBase calls on its component.
 */
package kr.co.dralero.valrazo.presentation.review.view;

public interface SmartGalleryActivityComponent {
    void injectSmartGallery(SmartGalleryActivity smartGalleryActivity);
}
