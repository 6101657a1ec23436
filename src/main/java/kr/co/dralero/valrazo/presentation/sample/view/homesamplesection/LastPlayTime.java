/*
 * Mutable UiEvent carrying a single long time, with equality, hash and text all derived from that
 * field.
 */
package kr.co.dralero.valrazo.presentation.sample.view.homesamplesection;

import mvi.UiEvent;

public final class LastPlayTime implements UiEvent {

    public long time;

    public LastPlayTime(long time) {
        this.time = time;
    }

    public final long getTime() {
        return this.time;
    }

    /**
     * equals and hashCode read time, so changing it while the object sits in a HashSet or serves
     * as a map key leaves it stored under its old hash.
     */
    public final void setTime(long time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastPlayTime)) {
            return false;
        }
        return this.time == ((LastPlayTime) obj).time;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.time);
    }

    @Override
    public String toString() {
        return "LastPlayTime(time=" + this.time + ')';
    }
}
