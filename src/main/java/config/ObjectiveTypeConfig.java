/*
 * Immutable TypeConfig value holding one flag. Equality, hashing and toString all derive from that
 * flag alone.
 */
package config;

public final class ObjectiveTypeConfig extends TypeConfig {

    public final boolean isNotApplicable;

    public ObjectiveTypeConfig(boolean isNotApplicable) {
        this.isNotApplicable = isNotApplicable;
    }

    public final boolean isNotApplicable() {
        return this.isNotApplicable;
    }

    public String toString() {
        return "ObjectiveTypeConfig(isNotApplicable=" + this.isNotApplicable + ")";
    }

    /**
     * Boolean.hashCode yields 1231 for true and 1237 for false, which is consistent with equality
     * on the flag alone.
     */
    public int hashCode() {
        return Boolean.hashCode(this.isNotApplicable);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ObjectiveTypeConfig)) {
            return false;
        } else {
            ObjectiveTypeConfig otherConfig = (ObjectiveTypeConfig)other;
            // Configs are equal exactly when their flags match, so only two distinct values exist.
            return this.isNotApplicable == otherConfig.isNotApplicable;
        }
    }
}
