/*
 * Holds a present value: isPresent reports true and getValue returns the wrapped value. Equality
 * and hashing follow the wrapped value, and toString renders it as Optional.of(value).
 */
package com.garmera.morespace.app;

public final class Present extends OptionalValue {
    public final Object value;

    public Present(Object value) {
        this.value = value;
    }

    @Override // com.garmera.morespace.app.OptionalValue
    public final Object getValue() {
        return this.value;
    }

    @Override // com.garmera.morespace.app.OptionalValue
    public final boolean isPresent() {
        return true;
    }

    /**
     * Only another Present can be equal; a null wrapped value makes this throw
     * NullPointerException.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof Present) {
            Present present = (Present) object;
            return this.value.equals(present.value);
        }
        return false;
    }

    /**
     * The fixed offset keeps the result distinct from the wrapped value's own hash.
     */
    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }
}
