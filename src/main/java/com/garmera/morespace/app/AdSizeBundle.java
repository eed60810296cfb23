/*
 * Immutable value holding an ad's width, height and fluid-height flag, each mapped to a JSON key
 * by its JsonField annotation, with value-based equality, hashing and a readable string form.
 */
package com.garmera.morespace.app;

public final class AdSizeBundle {
    @JsonField(value = "height")
    public final int height;
    @JsonField(value = "is_fluid_height")
    public final boolean fluid;
    @JsonField(value = "width")
    public final int width;

    public AdSizeBundle(int width, int height, boolean fluid) {
        super();
        
        this.width = width;
        this.height = height;
        this.fluid = fluid;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdSizeBundle)) {
            return false;
        }
        AdSizeBundle bundle = (AdSizeBundle) other;
        if (this.width != bundle.width) {
            return false;
        }
        if (this.height != bundle.height) {
            return false;
        }
        // All three fields must match; because hashCode uses the same three fields, equal bundles
        // share a hash code.
        return this.fluid == bundle.fluid;
    }

    @java.lang.Override
    public final int hashCode() {
        // Width is hashed and scaled by 31 before HashUtil.mix folds in height, and the fluid flag
        // then adds 1 to the mixed value.
        int result = HashUtil.mix(this.height, Integer.hashCode(this.width) * 31);
        return result + (this.fluid ? 1 : 0);
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return StringUtil.concat("AdSizeBundle(width=", this.width, ", height=", this.height, ", isFluid=")
                .append(this.fluid).append(")").toString();
    }
}
