/*
 * UiEffect subtype whose one variant, PreLoadIcon, is a stateless singleton.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import kk.UiEffect;

public interface HomeUiEffect extends UiEffect {
    final class PreLoadIcon implements HomeUiEffect {
        public static final PreLoadIcon INSTANCE = new PreLoadIcon();

        @Override
        public boolean equals(final Object o) {
            // Any PreLoadIcon equals any other, not only INSTANCE.
            return this == o || o instanceof PreLoadIcon;
        }

        @Override
        public int hashCode() {
            // Fixed constant, which stays consistent with equals because all PreLoadIcon objects
            // are equal.
            return 1670978124;
        }

        @Override
        public String toString() {
            return "PreLoadIcon";
        }
    }
}
