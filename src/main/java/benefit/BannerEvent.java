/*
 * Defines banner UI events as singleton marker classes under UiEvent. None carries data; each
 * exposes one shared INSTANCE. Equality is by type alone, so any two objects of the same class
 * compare equal and hash to the same fixed constant. toString returns the bare class name, so a
 * logged event reads as its type. Handlers can therefore match an event either with instanceof or
 * by comparing it with INSTANCE.
 */
package benefit;

import mvi.UiEvent;

/**
 * 배너 관련 UI 이벤트.
 */
public interface BannerEvent extends UiEvent {

    /**
     * Marker with no payload. Emit INSTANCE rather than constructing new objects, although equals
     * below would also accept a freshly built one.
     */
    final class ImpressionBenefitBanner implements BannerEvent {
        public static final ImpressionBenefitBanner INSTANCE = new ImpressionBenefitBanner();

        /**
         * Equality needs only the type check because the class has no fields, so an object made
         * with new still equals INSTANCE.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate
            // check.
            if (!(other instanceof ImpressionBenefitBanner)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The value only has to stay fixed for this class. Returning an identity-based hash
            // instead would let equal objects hash differently.
            return -805325877;
        }

        @Override
        public String toString() {
            return "ImpressionBenefitBanner";
        }
    }

    /**
     * Same shape as ImpressionBenefitBanner: no state, one shared INSTANCE, and equality by type.
     */
    final class ClickBenefitBanner implements BannerEvent {
        public static final ClickBenefitBanner INSTANCE = new ClickBenefitBanner();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClickBenefitBanner)) {
                return false;
            }
            return true;
        }

        /**
         * The constant differs from the other classes' values, but hash collisions would still be
         * harmless because equals checks the type.
         */
        @Override
        public int hashCode() {
            return -1711136086;
        }

        @Override
        public String toString() {
            return "ClickBenefitBanner";
        }
    }

    /**
     * Stateless like the two benefit banner events. Its equality and hash follow the same
     * type-only rule.
     */
    final class ImpressionHomeBanner implements BannerEvent {
        public static final ImpressionHomeBanner INSTANCE = new ImpressionHomeBanner();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ImpressionHomeBanner)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1636029245;
        }

        @Override
        public String toString() {
            return "ImpressionHomeBanner";
        }
    }

    /**
     * Same singleton pattern. Compare against INSTANCE or check the type, since both agree.
     */
    final class ClickHomeBanner implements BannerEvent {
        public static final ClickHomeBanner INSTANCE = new ClickHomeBanner();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClickHomeBanner)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 666911300;
        }

        @Override
        public String toString() {
            return "ClickHomeBanner";
        }
    }

    /**
     * Stateless event. equals accepts any CloseHomeBanner, whichever object it is.
     */
    final class CloseHomeBanner implements BannerEvent {
        public static final CloseHomeBanner INSTANCE = new CloseHomeBanner();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CloseHomeBanner)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1131376972;
        }

        @Override
        public String toString() {
            return "CloseHomeBanner";
        }
    }

    /**
     * Stateless event following the same type-only equality and fixed-hash rules as the banner
     * events.
     */
    final class GoShoppingHome implements BannerEvent {
        public static final GoShoppingHome INSTANCE = new GoShoppingHome();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GoShoppingHome)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1328299106;
        }

        @Override
        public String toString() {
            return "GoShoppingHome";
        }
    }

    /**
     * Last marker in the set. Like the others, it needs no payload to be dispatched.
     */
    final class ShowGuideBottomSheet implements BannerEvent {
        public static final ShowGuideBottomSheet INSTANCE = new ShowGuideBottomSheet();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowGuideBottomSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1482298524;
        }

        @Override
        public String toString() {
            return "ShowGuideBottomSheet";
        }
    }


}
