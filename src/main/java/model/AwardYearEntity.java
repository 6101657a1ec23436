/*
 * Immutable record of an id, a year and a legacy flag, with equality and hashing over all three
 * fields.
 */
package model;

public final class AwardYearEntity {

    public final int id;
    public final int year;
    public final boolean isLegacy;

    public AwardYearEntity(int id, int year, boolean isLegacy) {
        this.id = id;
        this.year = year;
        this.isLegacy = isLegacy;
    }

    /**
     * isLegacy has no getter, so read the public field.
     */
    public final int getId() {
        return this.id;
    }

    public final int getYear() {
        return this.year;
    }

    public String toString() {
        return "AwardYearEntity(id=" + this.id + ", year=" + this.year + ", isLegacy=" + this.isLegacy + ")";
    }

    public int hashCode() {
        // Uses the 31-multiplier hash over id, year and isLegacy in that order. For example, id 1,
        // year 2 and false give (1*31+2)*31+1237 = 2260.
        int result = Integer.hashCode(this.id);
        result = result * 31 + Integer.hashCode(this.year);
        result = result * 31 + Boolean.hashCode(this.isLegacy);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AwardYearEntity)) {
            return false;
        } else {
            AwardYearEntity otherEntity = (AwardYearEntity)other;
            // Fields are compared in the same order as the hash, and the first mismatch returns
            // false.
            if (this.id != otherEntity.id) {
                return false;
            } else if (this.year != otherEntity.year) {
                return false;
            } else {
                return this.isLegacy == otherEntity.isLegacy;
            }
        }
    }
}
