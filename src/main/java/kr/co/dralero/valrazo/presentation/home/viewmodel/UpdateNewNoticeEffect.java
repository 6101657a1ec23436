/*
 * Immutable UiEffect that carries one long time value and compares, hashes and prints by that
 * value alone.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import kk.UiEffect;

public final class UpdateNewNoticeEffect implements UiEffect {
    public final long time;

    public UpdateNewNoticeEffect(final long time) {
        this.time = time;
    }

    public final long getTime() {
        return this.time;
    }

    @Override
    public boolean equals(final Object o) {
        // Equal only to another UpdateNewNoticeEffect with the same time, never to an
        // UpdateNewNoticeAction.
        return this == o || (o instanceof UpdateNewNoticeEffect && this.time == ((UpdateNewNoticeEffect) o).time);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.time);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // For a time of 1500, toString gives UpdateNewNotice(time=1500).
        sb.append("UpdateNewNotice(time=");
        sb.append(this.time);
        sb.append(")");
        return sb.toString();
    }
}
