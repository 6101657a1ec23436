/*
 * Immutable UiAction that carries one long time value and compares, hashes and prints by that
 * value alone.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import kk.UiAction;

public final class UpdateNewNoticeAction implements UiAction {
    public final long time;

    public UpdateNewNoticeAction(final long time) {
        this.time = time;
    }

    public final long getTime() {
        return this.time;
    }

    @Override
    public boolean equals(final Object o) {
        // Two actions built with the same time are equal, so a pair created with 1500 each
        // matches.
        return this == o || (o instanceof UpdateNewNoticeAction && this.time == ((UpdateNewNoticeAction) o).time);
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
